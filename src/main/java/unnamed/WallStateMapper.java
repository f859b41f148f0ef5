/*
 * Picks a cobblestone wall model from 64 entries indexed by six flags: four neighbour connections,
 * a mossy bit and whether the block above is not air. The constructor builds 32 base models, then
 * doubles them so the not-air half reuses the same models. It then swaps in four "above" models,
 * only for straight north-south and east-west runs. select computes the flags and returns the
 * matching entry, or entry 0 for a block that is not a BlockWall.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class WallStateMapper implements StateMapper
{
    private final List stateList = Lists.newArrayList();

    public WallStateMapper()
    {
        String blockName = Block.REGISTRY.getNameForObject(Blocks.COBBLESTONE_WALL);
        // Entries 0 to 15 follow the low four index bits, w for 1, e for 2, s for 4 and n for 8,
        // so "sew" sits at 1 + 2 + 4 = 7.
        this.stateList.add(new BlockStateModel(blockName, "none"));
        this.stateList.add(new BlockStateModel(blockName, "w"));
        this.stateList.add(new BlockStateModel(blockName, "e"));
        this.stateList.add(new BlockStateModel(blockName, "ew"));
        this.stateList.add(new BlockStateModel(blockName, "s"));
        this.stateList.add(new BlockStateModel(blockName, "sw"));
        this.stateList.add(new BlockStateModel(blockName, "es"));
        this.stateList.add(new BlockStateModel(blockName, "sew"));
        this.stateList.add(new BlockStateModel(blockName, "n"));
        this.stateList.add(new BlockStateModel(blockName, "nw"));
        this.stateList.add(new BlockStateModel(blockName, "ne"));
        this.stateList.add(new BlockStateModel(blockName, "new"));
        this.stateList.add(new BlockStateModel(blockName, "ns"));
        this.stateList.add(new BlockStateModel(blockName, "swn"));
        this.stateList.add(new BlockStateModel(blockName, "nse"));
        this.stateList.add(new BlockStateModel(blockName, "nsew"));
        // Entries 16 to 31 repeat that order for mossy bit 16.
        this.stateList.add(new BlockStateModel(blockName, "mossy_none"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_w"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_e"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_ew"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_s"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_sw"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_es"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_sew"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_n"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_nw"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_ne"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_new"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_ns"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_swn"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_nse"));
        this.stateList.add(new BlockStateModel(blockName, "mossy_nsew"));
        // Copies entries 0 to 31 into positions 32 to 63, so an index with bit 32 set gets the
        // same model as without it, unless one is replaced below.
        this.stateList.addAll(this.stateList);
        // 44 is 32 + 8 + 4, north and south with something above; 35 is 32 + 2 + 1, east and west;
        // 60 and 51 are the same with mossy bit 16 added.
        this.stateList.set(44, new BlockStateModel(blockName, "above_ns"));
        this.stateList.set(35, new BlockStateModel(blockName, "above_ew"));
        this.stateList.set(60, new BlockStateModel(blockName, "above_mossy_ns"));
        this.stateList.set(51, new BlockStateModel(blockName, "above_mossy_ew"));
    }

    @Override
    public BlockStateModel select(BlockAccess blockAccess, BlockPos pos)
    {
        Block block = blockAccess.getBlock(pos);
        // Stays 0 for a block that is not a BlockWall, which selects the "none" model.
        int index = 0;

        if (block instanceof BlockWall)
        {
            BlockWall wall = (BlockWall)block;
            // Index bits: 32 not air above, 16 mossy, 8 north, 4 south, 2 east, 1 west
            int aboveBit = blockAccess.isAirBlock(pos.up()) ? 0 : 32;
            int northBit = wall.canConnectTo(blockAccess, pos.north()) ? 8 : 0;
            int southBit = wall.canConnectTo(blockAccess, pos.south()) ? 4 : 0;
            int eastBit = wall.canConnectTo(blockAccess, pos.east()) ? 2 : 0;
            int westBit = wall.canConnectTo(blockAccess, pos.west()) ? 1 : 0;
            int mossyBit = StoneBrickType.byMetadata(blockAccess.getBlockMetadata(pos)) == StoneBrickType.MOSSY ? 16 : 0;
            index = aboveBit | mossyBit | northBit | southBit | eastBit | westBit;
        }

        // For example, a mossy wall joined north and south with a non-air block above gives 32 |
        // 16 | 8 | 4 = 60, "above_mossy_ns"; with air above it gives 28, "mossy_ns".
        return (BlockStateModel)this.stateList.get(index);
    }
}
