package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;

class DoorStateMapper implements StateMapper {
	private final List models = Lists.newArrayList();

	/**
	 * Index bits: 0-1 the facing (south, west, north, east), 4 open, 8 hinge on the right, 16
	 * powered and 32 the upper half. Index 45 = 32 + 8 + 4 + 1 is "upper_west_open_right".
	 */
	public DoorStateMapper(Block door) {
		String key = Block.REGISTRY.getNameForObject(door);
		for (int i = 0; i < 64; ++i) {
			String facing = EnumFacing.getHorizontal(i & 3).name().toLowerCase(Locale.ROOT);
			models.add(new BlockStateModel(key, ((i & 32) != 0 ? "upper_" : "lower_") + facing + ((i & 4) != 0 ? "_open" : "") + ((i & 8) != 0 ? "_right" : "") + ((i & 16) != 0 ? "_powered" : "")));
		}
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		// Metadata bit 8 marks the upper half. The lower half holds the facing (bits 0-1) and
		// open (4); the upper half holds the hinge (1) and powered (2).
		int meta = blockAccess.getBlockMetadata(pos);
		boolean upper = (meta & 8) != 0;
		int lower = upper ? blockAccess.getBlockMetadata(pos.down()) : meta;
		int top = upper ? meta : blockAccess.getBlockMetadata(pos.up());
		return (BlockStateModel)models.get((lower & 7) | (top & 3) << 3 | (upper ? 32 : 0));
	}
}
