/*
 * Callable that formats the scaled mouse position captured at construction together with the
 * absolute position read from LWJGL's Mouse.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.lwjgl.input.Mouse;

class MouseInfoReporter implements Callable
{
    final int scaledMouseX;
    final int scaledMouseY;
    final Config owner;

    MouseInfoReporter(Config config, int scaledX, int scaledY)
    {
        this.owner = config;
        this.scaledMouseX = scaledX;
        this.scaledMouseY = scaledY;
    }

    public String getMouseInfo()
    {
        // The absolute pair is read when call runs, so it can differ from the scaled pair captured
        // earlier.
        return String.format("Scaled: (%d, %d). Absolute: (%d, %d)", this.scaledMouseX, this.scaledMouseY, Mouse.getX(), Mouse.getY());
    }

    @Override
    public Object call()
    {
        return this.getMouseInfo();
    }
}
