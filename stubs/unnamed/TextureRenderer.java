// Stand-in for the host game client: a chest-like tile entity drawn from a texture, of a type.
package unnamed;

public class TextureRenderer extends TileEntity
{
    public final int type;

    public TextureRenderer(int type)
    {
        super(null, 0);
        this.type = type;
    }
}
