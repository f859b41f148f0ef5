// Stand-in for the host game client: a nether portal block. Metadata 1 is along X, 2 along Z.
package unnamed;

public class BlockPortal extends Block
{
    public BlockPortal()
    {
        super(Material.TRANSLUCENT);
        setFullCube(false);
    }

    /**
     * The axis the metadata gives, or null for none.
     */
    public static EnumAxis getAxis(int meta)
    {
        return (meta & 3) == 1 ? EnumAxis.X : ((meta & 3) == 2 ? EnumAxis.Z : null);
    }
}
