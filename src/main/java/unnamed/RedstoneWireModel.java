/*
 * Chooses a redstone wire model from how the wire connects on each horizontal side. Each side gets
 * one of three states (none, flat or climbing), and the four states form a base-3 number. That
 * number indexes an 81-entry list that the constructor builds in the same order. The list is
 * filled once at construction and only read afterwards.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class RedstoneWireModel implements StateMapper {
	/**
	 * Holds 81 = 3^4 models, and select can produce any index from 0 to 80, so every entry must be
	 * present.
	 */
	private final List models = Lists.newArrayList();

	/**
	 * Entries run in base-3 order with north as the lowest digit, then south, east and west. A
	 * digit of 1 adds the side's letter and a digit of 2 adds "u" plus the letter. For example,
	 * index 5 = 2 + 1 * 3 is north climbing and south flat, named "uns".
	 */
	public RedstoneWireModel() {
		models.add(new BlockStateModel("redstone_wire", "none"));
		models.add(new BlockStateModel("redstone_wire", "n"));
		models.add(new BlockStateModel("redstone_wire", "un"));
		models.add(new BlockStateModel("redstone_wire", "s"));
		models.add(new BlockStateModel("redstone_wire", "ns"));
		models.add(new BlockStateModel("redstone_wire", "uns"));
		models.add(new BlockStateModel("redstone_wire", "us"));
		models.add(new BlockStateModel("redstone_wire", "nus"));
		models.add(new BlockStateModel("redstone_wire", "unus"));
		models.add(new BlockStateModel("redstone_wire", "e"));
		models.add(new BlockStateModel("redstone_wire", "ne"));
		models.add(new BlockStateModel("redstone_wire", "une"));
		models.add(new BlockStateModel("redstone_wire", "se"));
		models.add(new BlockStateModel("redstone_wire", "nse"));
		models.add(new BlockStateModel("redstone_wire", "unse"));
		models.add(new BlockStateModel("redstone_wire", "use"));
		models.add(new BlockStateModel("redstone_wire", "nuse"));
		models.add(new BlockStateModel("redstone_wire", "unuse"));
		models.add(new BlockStateModel("redstone_wire", "ue"));
		models.add(new BlockStateModel("redstone_wire", "nue"));
		models.add(new BlockStateModel("redstone_wire", "unue"));
		models.add(new BlockStateModel("redstone_wire", "sue"));
		models.add(new BlockStateModel("redstone_wire", "nsue"));
		models.add(new BlockStateModel("redstone_wire", "unsue"));
		models.add(new BlockStateModel("redstone_wire", "usue"));
		models.add(new BlockStateModel("redstone_wire", "nusue"));
		models.add(new BlockStateModel("redstone_wire", "unusue"));
		models.add(new BlockStateModel("redstone_wire", "w"));
		models.add(new BlockStateModel("redstone_wire", "nw"));
		models.add(new BlockStateModel("redstone_wire", "unw"));
		models.add(new BlockStateModel("redstone_wire", "sw"));
		models.add(new BlockStateModel("redstone_wire", "nsw"));
		models.add(new BlockStateModel("redstone_wire", "unsw"));
		models.add(new BlockStateModel("redstone_wire", "usw"));
		models.add(new BlockStateModel("redstone_wire", "nusw"));
		models.add(new BlockStateModel("redstone_wire", "unusw"));
		models.add(new BlockStateModel("redstone_wire", "ew"));
		models.add(new BlockStateModel("redstone_wire", "new"));
		models.add(new BlockStateModel("redstone_wire", "unew"));
		models.add(new BlockStateModel("redstone_wire", "sew"));
		models.add(new BlockStateModel("redstone_wire", "nsew"));
		models.add(new BlockStateModel("redstone_wire", "unsew"));
		models.add(new BlockStateModel("redstone_wire", "usew"));
		models.add(new BlockStateModel("redstone_wire", "nusew"));
		models.add(new BlockStateModel("redstone_wire", "unusew"));
		models.add(new BlockStateModel("redstone_wire", "uew"));
		models.add(new BlockStateModel("redstone_wire", "nuew"));
		models.add(new BlockStateModel("redstone_wire", "unuew"));
		models.add(new BlockStateModel("redstone_wire", "suew"));
		models.add(new BlockStateModel("redstone_wire", "nsuew"));
		models.add(new BlockStateModel("redstone_wire", "unsuew"));
		models.add(new BlockStateModel("redstone_wire", "usuew"));
		models.add(new BlockStateModel("redstone_wire", "nusuew"));
		models.add(new BlockStateModel("redstone_wire", "unusuew"));
		models.add(new BlockStateModel("redstone_wire", "uw"));
		models.add(new BlockStateModel("redstone_wire", "nuw"));
		models.add(new BlockStateModel("redstone_wire", "unuw"));
		models.add(new BlockStateModel("redstone_wire", "suw"));
		models.add(new BlockStateModel("redstone_wire", "nsuw"));
		models.add(new BlockStateModel("redstone_wire", "unsuw"));
		models.add(new BlockStateModel("redstone_wire", "usuw"));
		models.add(new BlockStateModel("redstone_wire", "nusuw"));
		models.add(new BlockStateModel("redstone_wire", "unusuw"));
		models.add(new BlockStateModel("redstone_wire", "euw"));
		models.add(new BlockStateModel("redstone_wire", "neuw"));
		models.add(new BlockStateModel("redstone_wire", "uneuw"));
		models.add(new BlockStateModel("redstone_wire", "seuw"));
		models.add(new BlockStateModel("redstone_wire", "nseuw"));
		models.add(new BlockStateModel("redstone_wire", "unseuw"));
		models.add(new BlockStateModel("redstone_wire", "useuw"));
		models.add(new BlockStateModel("redstone_wire", "nuseuw"));
		models.add(new BlockStateModel("redstone_wire", "unuseuw"));
		models.add(new BlockStateModel("redstone_wire", "ueuw"));
		models.add(new BlockStateModel("redstone_wire", "nueuw"));
		models.add(new BlockStateModel("redstone_wire", "unueuw"));
		models.add(new BlockStateModel("redstone_wire", "sueuw"));
		models.add(new BlockStateModel("redstone_wire", "nsueuw"));
		models.add(new BlockStateModel("redstone_wire", "unsueuw"));
		models.add(new BlockStateModel("redstone_wire", "usueuw"));
		models.add(new BlockStateModel("redstone_wire", "nusueuw"));
		models.add(new BlockStateModel("redstone_wire", "unusueuw"));
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		BlockPos west = pos.west();
		BlockPos east = pos.east();
		BlockPos north = pos.north();
		BlockPos south = pos.south();
		// && binds tighter than ||, so a side connects flat when canConnect accepts the neighbour
		// in that direction, or when the neighbour is not a normal cube and the block under it is
		// redstone-solid.
		boolean connectNorth = RedstoneHelper.canConnect(blockAccess, north, EnumFacing.NORTH) || !blockAccess.getBlock(north).isNormalCube() && RedstoneHelper.isRedstoneSolid(blockAccess, north.down());
		boolean connectSouth = RedstoneHelper.canConnect(blockAccess, south, EnumFacing.SOUTH) || !blockAccess.getBlock(south).isNormalCube() && RedstoneHelper.isRedstoneSolid(blockAccess, south.down());
		boolean connectEast = RedstoneHelper.canConnect(blockAccess, east, EnumFacing.EAST) || !blockAccess.getBlock(east).isNormalCube() && RedstoneHelper.isRedstoneSolid(blockAccess, east.down());
		boolean connectWest = RedstoneHelper.canConnect(blockAccess, west, EnumFacing.WEST) || !blockAccess.getBlock(west).isNormalCube() && RedstoneHelper.isRedstoneSolid(blockAccess, west.down());
		// per side: 0 = none, 1 = flat, 2 = climbing up
		int northState = connectNorth ? 1 : 0;
		int southState = connectSouth ? 1 : 0;
		int eastState = connectEast ? 1 : 0;
		int westState = connectWest ? 1 : 0;
		// Climbing is only checked when the block above the wire is not a normal cube; with a
		// normal cube overhead, every side stays at 0 or 1.
		if (!blockAccess.getBlock(pos.up()).isNormalCube()) {
			// A side climbs when its neighbour is a normal cube and the block above that neighbour
			// is redstone-solid. This overrides a flat result, and it can also set 2 on a side
			// that did not connect flat.
			if (blockAccess.getBlock(north).isNormalCube() && RedstoneHelper.isRedstoneSolid(blockAccess, north.up())) {
				northState = 2;
			}
			if (blockAccess.getBlock(south).isNormalCube() && RedstoneHelper.isRedstoneSolid(blockAccess, south.up())) {
				southState = 2;
			}
			if (blockAccess.getBlock(east).isNormalCube() && RedstoneHelper.isRedstoneSolid(blockAccess, east.up())) {
				eastState = 2;
			}
			if (blockAccess.getBlock(west).isNormalCube() && RedstoneHelper.isRedstoneSolid(blockAccess, west.up())) {
				westState = 2;
			}
		}
		// Example: north flat (1), south none (0), east climbing (2) and west flat (1) give 1 + 0
		// + 18 + 27 = 46, the "nuew" entry; the maximum is 2 + 6 + 18 + 54 = 80.
		int index = northState * 1 + southState * 3 + eastState * 9 + westState * 27;
		return (BlockStateModel)models.get(index);
	}
}
