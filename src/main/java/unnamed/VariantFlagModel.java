package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

class VariantFlagModel implements StateMapper {
	private final List models = Lists.newArrayList();

	public VariantFlagModel(Block variant) {
		String key = Block.REGISTRY.getNameForObject(variant);
		Iterator<String> iterator = ((List<String>) variant.getVariantNames()).iterator();
		while (iterator.hasNext()) {
			String name = iterator.next();
			this.models.add(new BlockStateModel(key, name));
		}
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		// The block at pos must be a BlockVariant or the cast fails.
		BlockVariant variant = (BlockVariant)blockAccess.getBlock(pos);
		int guard = blockAccess.getBlockMetadata(pos);
		int flags = variant.isUpper(blockAccess, pos, guard) ? 0x10 : 0;
		// The index is metadata with bit 0x10 added for the upper case, so metadata 3 upper gives
		// 19; the variant list must follow that layout.
		return (BlockStateModel)models.get(flags | guard);
	}
}
