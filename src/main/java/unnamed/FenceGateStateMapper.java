package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class FenceGateStateMapper implements StateMapper {
	private final List models = Lists.newArrayList();

	public FenceGateStateMapper() {
		String key = Block.REGISTRY.getNameForObject(Blocks.OAK_FENCE_GATE);
		for (String name : (List<String>) Blocks.OAK_FENCE_GATE.getVariantNames()) {
			models.add(new BlockStateModel(key, name));
		}
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		// Entry 0 is the inventory model. Then metadata bits 0-2 pick the facing (south, west,
		// north, east) and open, and a gate between two cobblestone walls adds 8 for the "wall_"
		// entries. Metadata 6 (north, open) in a wall gives 1 + 6 + 8 = 15, "wall_open_north".
		int meta = blockAccess.getBlockMetadata(pos);
		// A gate facing north or south spans west to east, so its walls stand there.
		boolean alongX = FenceGateBlock.getFacing(meta).getAxis() == EnumAxis.Z;
		Block side1 = blockAccess.getBlock(alongX ? pos.west() : pos.north());
		Block side2 = blockAccess.getBlock(alongX ? pos.east() : pos.south());
		boolean inWall = side1 == Blocks.COBBLESTONE_WALL && side2 == Blocks.COBBLESTONE_WALL;
		return (BlockStateModel)models.get(1 + (meta & 7) + (inWall ? 8 : 0));
	}
}
