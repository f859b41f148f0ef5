// Stand-in for the host game client: something placed in the world at a column x, z.
package unnamed;

public class RenderEntry
{
    public final int x;
    public final int z;

    public RenderEntry(int x, int z)
    {
        this.x = x;
        this.z = z;
    }
}
