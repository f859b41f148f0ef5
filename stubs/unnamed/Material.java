// Stand-in for the host game client: a block's material, which is also the render layer that
// RenderChunk compiles it into, in this order.
package unnamed;

public enum Material
{
    AIR(false, false),
    ROCK(true, true),
    WOOD(true, true),
    PLANT(false, false),
    UNCONNECTABLE(true, true),
    TRANSLUCENT(false, false);

    private final boolean opaque;
    private final boolean solid;

    Material(boolean opaque, boolean solid)
    {
        this.opaque = opaque;
        this.solid = solid;
    }

    public boolean isOpaque()
    {
        return opaque;
    }

    public boolean isSolid()
    {
        return solid;
    }
}
