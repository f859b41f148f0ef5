// Stand-in for the host game client: stairs. Metadata bits 0-1 give the side the tall half faces
// (east, west, south, north) and bit 2 the upper half. A stair meeting another of the same half
// turned a quarter is a corner: inner when that stair stands in front, outer when behind.
package unnamed;

public class BlockStairs extends Block
{
    private static final EnumFacing[] FACINGS = {EnumFacing.EAST, EnumFacing.WEST, EnumFacing.SOUTH, EnumFacing.NORTH};

    public BlockStairs(Material material)
    {
        super(material);
        setFullCube(false);
    }

    public boolean hasUpper(BlockAccess access, BlockPos pos)
    {
        return getUpperShape(access, pos) != 0;
    }

    public int getUpperShape(BlockAccess access, BlockPos pos)
    {
        return cornerShape(access, pos, FACINGS[access.getBlockMetadata(pos) & 3].getOpposite());
    }

    public int getLowerShape(BlockAccess access, BlockPos pos)
    {
        return cornerShape(access, pos, FACINGS[access.getBlockMetadata(pos) & 3]);
    }

    /**
     * 1 when the stair on that side is turned a quarter clockwise, 2 anticlockwise, 0 otherwise.
     */
    private int cornerShape(BlockAccess access, BlockPos pos, EnumFacing side)
    {
        int meta = access.getBlockMetadata(pos);
        BlockPos other = pos.offset(side);
        int otherMeta = access.getBlockMetadata(other);

        if (!(access.getBlock(other) instanceof BlockStairs) || (otherMeta & 4) != (meta & 4))
        {
            return 0;
        }

        int turn = FACINGS[otherMeta & 3].getHorizontalIndex() - FACINGS[meta & 3].getHorizontalIndex() & 3;
        return turn == 1 ? 1 : (turn == 3 ? 2 : 0);
    }
}
