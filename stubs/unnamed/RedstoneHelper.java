// Stand-in for the host game client: what redstone wire joins.
package unnamed;

public class RedstoneHelper
{
    /**
     * Wire joins other wire and blocks that give power.
     */
    public static boolean canConnect(BlockAccess access, BlockPos pos, EnumFacing facing)
    {
        Block block = access.getBlock(pos);
        return block == Blocks.REDSTONE_WIRE || block.canProvidePower();
    }

    /**
     * True where wire lies, so wire one step up or down joins it.
     */
    public static boolean isRedstoneSolid(BlockAccess access, BlockPos pos)
    {
        return access.getBlock(pos) == Blocks.REDSTONE_WIRE;
    }
}
