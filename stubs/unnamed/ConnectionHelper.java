// Stand-in for the host game client: what a tripwire joins.
package unnamed;

public class ConnectionHelper
{
    /**
     * A tripwire at pos with that metadata joins, on that side, a tripwire hung at the same
     * height (metadata bit 2) or a hook facing it.
     */
    public static boolean shouldConnectTo(BlockAccess access, BlockPos pos, int meta, EnumFacing facing)
    {
        BlockPos other = pos.offset(facing);
        Block block = access.getBlock(other);
        int otherMeta = access.getBlockMetadata(other);
        return block == Blocks.TRIPWIRE ? (otherMeta & 2) == (meta & 2) : block == Blocks.TRIPWIRE_HOOK && EnumFacing.getHorizontal(otherMeta) == facing.getOpposite();
    }
}
