// Stand-in for the host game client: a repeater. Metadata bits 0-1 give its facing (horizontal
// index) and bits 2-3 its delay. A powered repeater beside it, left or right, locks it.
package unnamed;

public class BlockVariant extends Block
{
    public BlockVariant()
    {
        super(Material.PLANT);
        setFullCube(false);
    }

    public boolean isUpper(BlockAccess access, BlockPos pos, int meta)
    {
        int facing = meta & 3;
        return access.getBlock(pos.offset(EnumFacing.getHorizontal(facing + 1))) == Blocks.POWERED_REPEATER || access.getBlock(pos.offset(EnumFacing.getHorizontal(facing + 3))) == Blocks.POWERED_REPEATER;
    }
}
