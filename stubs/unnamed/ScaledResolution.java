// Stand-in for the host game client: the GUI's size. The scale factor is the largest whole factor,
// up to the GUI scale setting (0 for no limit), that leaves at least 320 by 240 scaled pixels.
package unnamed;

public class ScaledResolution
{
    private final int scaledWidth;
    private final int scaledHeight;
    private final int scaleFactor;

    public ScaledResolution(Minecraft minecraft)
    {
        int limit = minecraft.gameSettings.guiScale;
        int factor = 1;

        while ((limit == 0 || factor < limit) && minecraft.displayWidth / (factor + 1) >= 320 && minecraft.displayHeight / (factor + 1) >= 240)
        {
            ++factor;
        }

        this.scaleFactor = factor;
        this.scaledWidth = (minecraft.displayWidth + factor - 1) / factor;
        this.scaledHeight = (minecraft.displayHeight + factor - 1) / factor;
    }

    public int getScaledWidth()
    {
        return scaledWidth;
    }

    public int getScaledHeight()
    {
        return scaledHeight;
    }

    public int getScaleFactor()
    {
        return scaleFactor;
    }
}
