/*
 * Picks one of 64 tripwire models for a block position by packing six yes/no facts into a list
 * index. The constructor fills the list once, in an order where each entry's position equals the
 * bit pattern its name describes. select computes that pattern from four neighbour connection
 * checks and two metadata bits. Every combination from 0 to 63 has an entry, so select needs no
 * bounds check. Reordering or dropping any add call would shift every later model to the wrong
 * index.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class TripwireStateMapper implements StateMapper
{
    /**
     * Holds the 64 models; insertion order is the contract with select, since each entry's
     * position is the index select builds.
     */
    private final List stateList = Lists.newArrayList();

    public TripwireStateMapper()
    {
        // Entries 0 to 15 have neither metadata flag. Within each group of 16 the suffix letters
        // follow the low bits, n for 1, s for 2, e for 4 and w for 8, so "nse" sits at 1 + 2 + 4 =
        // 7.
        this.stateList.add(new BlockStateModel("tripwire", "none"));
        this.stateList.add(new BlockStateModel("tripwire", "n"));
        this.stateList.add(new BlockStateModel("tripwire", "s"));
        this.stateList.add(new BlockStateModel("tripwire", "ns"));
        this.stateList.add(new BlockStateModel("tripwire", "e"));
        this.stateList.add(new BlockStateModel("tripwire", "ne"));
        this.stateList.add(new BlockStateModel("tripwire", "se"));
        this.stateList.add(new BlockStateModel("tripwire", "nse"));
        this.stateList.add(new BlockStateModel("tripwire", "w"));
        this.stateList.add(new BlockStateModel("tripwire", "nw"));
        this.stateList.add(new BlockStateModel("tripwire", "sw"));
        this.stateList.add(new BlockStateModel("tripwire", "nsw"));
        this.stateList.add(new BlockStateModel("tripwire", "ew"));
        this.stateList.add(new BlockStateModel("tripwire", "new"));
        this.stateList.add(new BlockStateModel("tripwire", "sew"));
        this.stateList.add(new BlockStateModel("tripwire", "nsew"));
        // Entries 16 to 31 repeat the same connection order with bit 16 added, which select sets
        // when metadata bit 2 is set.
        this.stateList.add(new BlockStateModel("tripwire", "suspended_none"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_n"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_s"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_ns"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_e"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_ne"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_se"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_nse"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_w"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_nw"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_sw"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_nsw"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_ew"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_new"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_sew"));
        this.stateList.add(new BlockStateModel("tripwire", "suspended_nsew"));
        // Entries 32 to 47 are for metadata bit 4 alone, which becomes index bit 32.
        this.stateList.add(new BlockStateModel("tripwire", "attached_none"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_n"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_s"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_ns"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_e"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_ne"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_se"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_nse"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_w"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_nw"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_sw"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_nsw"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_ew"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_new"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_sew"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_nsew"));
        // Entries 48 to 63 have both metadata flags, 16 + 32.
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_none"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_n"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_s"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_ns"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_e"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_ne"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_se"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_nse"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_w"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_nw"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_sw"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_nsw"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_ew"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_new"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_sew"));
        this.stateList.add(new BlockStateModel("tripwire", "attached_suspended_nsew"));
    }

    @Override
    public BlockStateModel select(BlockAccess blockAccess, BlockPos pos)
    {
        // The metadata is read once and passed to every connection check, as well as masked for
        // the two flags.
        int metadata = blockAccess.getBlockMetadata(pos);
        // Index bits: 1 north, 2 south, 4 east, 8 west, 16 suspended, 32 attached
        int index = (ConnectionHelper.shouldConnectTo(blockAccess, pos, metadata, EnumFacing.NORTH) ? 1 : 0) | (ConnectionHelper.shouldConnectTo(blockAccess, pos, metadata, EnumFacing.SOUTH) ? 2 : 0) | (ConnectionHelper.shouldConnectTo(blockAccess, pos, metadata, EnumFacing.EAST) ? 4 : 0) | (ConnectionHelper.shouldConnectTo(blockAccess, pos, metadata, EnumFacing.WEST) ? 8 : 0) | ((metadata & 2) != 0 ? 16 : 0);
        // For example, north and east connected with metadata 4 give 1 | 4 | 32 = 37, which is
        // "attached_ne"; the largest possible index, 63, is the last entry.
        return (BlockStateModel)this.stateList.get(index | ((metadata & 4) != 0 ? 32 : 0));
    }
}
