// Stand-in for the host game client: the few math helpers the client calls.
package unnamed;

public class MathHelper
{
    public static int floor(double value)
    {
        return (int)Math.floor(value);
    }

    public static float sqrt(double value)
    {
        return (float)Math.sqrt(value);
    }
}
