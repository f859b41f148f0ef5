package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class FenceStateMapper implements StateMapper {
	private final List models = Lists.newArrayList();
	private final Block fence;

	public FenceStateMapper(Block fence) {
		this.fence = fence;
		String key = Block.REGISTRY.getNameForObject(fence);
		// Entry order is the connection bitmask, as in PaneStateMapper: north 8, south 4, east 2, west 1.
		for (String name : new String[] {"none", "w", "e", "ew", "s", "sw", "es", "sew", "n", "nw", "ne", "new", "ns", "swn", "nse", "nsew"}) {
			models.add(new BlockStateModel(key, name));
		}
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		int i = (joins(blockAccess, pos.north()) ? 8 : 0) |
			(joins(blockAccess, pos.south()) ? 4 : 0) |
			(joins(blockAccess, pos.east()) ? 2 : 0) |
			(joins(blockAccess, pos.west()) ? 1 : 0);
		return (BlockStateModel)models.get(i);
	}

	/**
	 * A fence joins fences of its own kind, fence gates and opaque full cubes.
	 */
	private boolean joins(BlockAccess blockAccess, BlockPos pos) {
		Block block = blockAccess.getBlock(pos);
		return block == fence || block instanceof FenceGateBlock || block.isOpaqueCube() && block.isFullCube();
	}
}
