/*
 * Picks a vine model from the vine block's own variant names, indexed by its metadata plus 16 when
 * the block above is solid.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class VineStateMapper implements StateMapper
{
    private final List stateList = Lists.newArrayList();

    public VineStateMapper()
    {
        String blockName = Block.REGISTRY.getNameForObject(Blocks.VINE);

        for (String variantName : (List<String>) Blocks.VINE.getVariantNames())
        {
            this.stateList.add(new BlockStateModel(blockName, variantName));
        }
    }

    @Override
    public BlockStateModel select(BlockAccess blockAccess, BlockPos pos)
    {
        // Bit 16 is set when the block above is solid; the rest is the metadata
        int index = (blockAccess.getBlock(pos.up()).isSolidBlock() ? 16 : 0) | blockAccess.getBlockMetadata(pos);
        // The index is shifted down by one and floored at 0, so metadata 0 and 1 share entry 0,
        // and metadata 3 under a solid block gives 19, which is entry 18.
        return (BlockStateModel)this.stateList.get(Math.max(index - 1, 0));
    }
}
