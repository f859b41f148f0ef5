/*
 * Callable that reports the scaled width, scaled height and scale factor of a captured
 * ScaledResolution next to the owner's current display size.
 */
package unnamed;

import java.util.concurrent.Callable;

class ScaleInfoReporter implements Callable
{
    final ScaledResolution scaledResolution;
    final Config owner;

    ScaleInfoReporter(Config config, ScaledResolution scaledResolution)
    {
        this.owner = config;
        this.scaledResolution = scaledResolution;
    }

    public String getScaleInfo()
    {
        // The display size is read at call time, while the scaled figures come from the resolution
        // object given at construction.
        return String.format("Scaled: (%d, %d). Absolute: (%d, %d). Scale factor of %d", this.scaledResolution.getScaledWidth(), this.scaledResolution.getScaledHeight(), owner.minecraft.displayWidth, owner.minecraft.displayHeight, this.scaledResolution.getScaleFactor());
    }

    @Override
    public Object call()
    {
        return this.getScaleInfo();
    }
}
