// Stand-in for the host game client: a world of blocks, metadata and tile entities. Changing a
// block tells its six neighbours; events played are kept in order.
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class World implements BlockAccess
{
    public boolean isRemote;
    /**
     * Each event as {id, pos, data}, in the order played.
     */
    public final List events = Lists.newArrayList();
    private final Map blocks = Maps.newHashMap();
    private final Map metadata = Maps.newHashMap();
    private final Map tileEntities = Maps.newHashMap();

    /**
     * Places a block (air removes one) and tells the neighbours which block changed here: the new
     * one, or the old one when it was removed.
     */
    public void setBlock(BlockPos pos, Block block, int meta)
    {
        Block old = getBlock(pos);

        if (block == Blocks.AIR)
        {
            blocks.remove(pos);
            metadata.remove(pos);
            tileEntities.remove(pos);
        }
        else
        {
            blocks.put(pos, block);
            metadata.put(pos, meta);
        }

        notifyNeighbors(pos, block == Blocks.AIR ? old : block);
    }

    public void setTileEntity(BlockPos pos, TileEntity tileEntity)
    {
        tileEntities.put(pos, tileEntity);
    }

    /**
     * Flag 1 tells the neighbours; flag 2 (send to clients) has no one to reach here.
     */
    public void setBlockMetadata(BlockPos pos, int meta, int flags)
    {
        metadata.put(pos, meta);

        if ((flags & 1) != 0)
        {
            notifyNeighbors(pos, getBlock(pos));
        }
    }

    private void notifyNeighbors(BlockPos pos, Block changed)
    {
        for (EnumFacing facing : EnumFacing.values())
        {
            BlockPos neighbor = pos.offset(facing);
            getBlock(neighbor).onNeighborBlockChange(this, neighbor, changed);
        }
    }

    /**
     * Powered when a neighbour gives power.
     */
    public boolean isBlockPowered(BlockPos pos)
    {
        for (EnumFacing facing : EnumFacing.values())
        {
            if (getBlock(pos.offset(facing)).canProvidePower())
            {
                return true;
            }
        }

        return false;
    }

    public void playEvent(EntityPlayer player, int id, BlockPos pos, int data)
    {
        events.add(new Object[] {id, pos, data});
    }

    /**
     * True when the block at pos has a solid top, so something can stand on it.
     */
    public static boolean isSupported(BlockAccess access, BlockPos pos)
    {
        return access.getBlock(pos).isSolidSide(access, pos, EnumFacing.UP);
    }

    @Override
    public Block getBlock(BlockPos pos)
    {
        Block block = (Block)blocks.get(pos);
        return block == null ? Blocks.AIR : block;
    }

    @Override
    public int getBlockMetadata(BlockPos pos)
    {
        Integer meta = (Integer)metadata.get(pos);
        return meta == null ? 0 : meta;
    }

    @Override
    public TileEntity getTileEntity(BlockPos pos)
    {
        return (TileEntity)tileEntities.get(pos);
    }

    @Override
    public boolean isEmpty()
    {
        return blocks.isEmpty();
    }
}
