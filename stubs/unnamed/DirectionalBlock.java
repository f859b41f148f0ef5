// Stand-in for the host game client: a block facing one of the four horizontal ways, kept in
// metadata bits 0-1 as the horizontal index.
package unnamed;

public abstract class DirectionalBlock extends Block
{
    public static final Property FACING = Property.create("facing");

    protected DirectionalBlock(Material material)
    {
        super(material);
    }

    public static EnumFacing getFacing(int meta)
    {
        return EnumFacing.getHorizontal(meta & 3);
    }
}
