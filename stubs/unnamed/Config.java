// Stand-in for the host game client: the render settings' owner, which the crash report details
// read the client through.
package unnamed;

public class Config
{
    public static boolean anaglyph;
    public final Minecraft minecraft;

    public Config(Minecraft minecraft)
    {
        this.minecraft = minecraft;
    }
}
