// Stand-in for the host game client: a view of the world inside a box, from one corner to the
// other, both included; outside it everything reads as air.
package unnamed;

public class ChunkCache implements BlockAccess
{
    private final World world;
    private final BlockPos from;
    private final BlockPos to;
    private final boolean empty;

    /**
     * Unlike the real class, which widens its chunk range by border and reads whole chunks, this
     * stub ignores border and treats everything outside the exact box as air.
     */
    public ChunkCache(World world, BlockPos from, BlockPos to, int border)
    {
        this.world = world;
        this.from = from;
        this.to = to;
        boolean allAir = true;

        for (int y = from.getY(); y <= to.getY() && allAir; ++y)
        {
            for (int z = from.getZ(); z <= to.getZ() && allAir; ++z)
            {
                for (int x = from.getX(); x <= to.getX() && allAir; ++x)
                {
                    allAir = world.isAirBlock(new BlockPos(x, y, z));
                }
            }
        }

        this.empty = allAir;
    }

    private boolean contains(BlockPos pos)
    {
        return pos.getX() >= from.getX() && pos.getY() >= from.getY() && pos.getZ() >= from.getZ() && pos.getX() <= to.getX() && pos.getY() <= to.getY() && pos.getZ() <= to.getZ();
    }

    @Override
    public Block getBlock(BlockPos pos)
    {
        return contains(pos) ? world.getBlock(pos) : Blocks.AIR;
    }

    @Override
    public int getBlockMetadata(BlockPos pos)
    {
        return contains(pos) ? world.getBlockMetadata(pos) : 0;
    }

    @Override
    public TileEntity getTileEntity(BlockPos pos)
    {
        return contains(pos) ? world.getTileEntity(pos) : null;
    }

    @Override
    public boolean isEmpty()
    {
        return empty;
    }
}
