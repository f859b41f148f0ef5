// Stand-in for the host game client: read access to the blocks of a world or a part of one.
package unnamed;

public interface BlockAccess
{
    Block getBlock(BlockPos pos);

    int getBlockMetadata(BlockPos pos);

    TileEntity getTileEntity(BlockPos pos);

    BlockState getBlockState(BlockPos pos);

    boolean isAirBlock(BlockPos pos);

    /**
     * True when every block it reaches is air.
     */
    boolean isEmpty();
}
