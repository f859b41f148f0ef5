/*
 * Maps a repeater in the world to a variant model, built in the block's variant-name order and
 * picked by index from its metadata and isUpper.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class RepeaterStateMapper implements StateMapper {
	private final List models = Lists.newArrayList();

	public RepeaterStateMapper(Block repeater) {
		String key = Block.REGISTRY.getNameForObject(repeater);
		for (String name : (List<String>) repeater.getVariantNames()) {
			this.models.add(new BlockStateModel(key, name));
		}
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		BlockVariant repeater = (BlockVariant)blockAccess.getBlock(pos);
		int metadata = blockAccess.getBlockMetadata(pos);
		int flags = repeater.isUpper(blockAccess, pos, metadata) ? 0x10 : 0;
		// Upper adds 16, so metadata 3 picks index 3, or 19 when upper.
		return (BlockStateModel)models.get(flags | metadata);
	}
}
