// Stand-in for the host game client: read access to the blocks of a world or a part of one.
package unnamed;

public interface BlockAccess
{
    Block getBlock(BlockPos pos);

    int getBlockMetadata(BlockPos pos);

    TileEntity getTileEntity(BlockPos pos);

    /**
     * The block at pos with the values its metadata and neighbours give it.
     */
    default BlockState getBlockState(BlockPos pos)
    {
        return getBlock(pos).getActualState(this, pos, getBlockMetadata(pos));
    }

    default boolean isAirBlock(BlockPos pos)
    {
        return getBlock(pos) == Blocks.AIR;
    }

    /**
     * True when every block it reaches is air.
     */
    boolean isEmpty();
}
