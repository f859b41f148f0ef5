package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class DoublePlantStateMapper implements StateMapper {
	/**
	 * The plant types by the lower half's metadata.
	 */
	private static final String[] TYPES = {"sunflower", "syringa", "double_grass", "double_fern", "double_rose", "paeonia"};
	private final List models = Lists.newArrayList();

	public DoublePlantStateMapper() {
		String key = Block.REGISTRY.getNameForObject(Blocks.DOUBLE_PLANT);
		for (String type : TYPES) {
			models.add(new BlockStateModel(key, type + "_bottom"));
			models.add(new BlockStateModel(key, type + "_top"));
		}
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		// Metadata bit 8 marks the upper half, which takes its type from the half below. A
		// rose's upper half (lower metadata 4) gives 4 * 2 + 1 = 9, "double_rose_top".
		int meta = blockAccess.getBlockMetadata(pos);
		boolean upper = (meta & 8) != 0;
		int type = (upper ? blockAccess.getBlockMetadata(pos.down()) : meta) & 7;
		return (BlockStateModel)models.get(type * 2 + (upper ? 1 : 0));
	}
}
