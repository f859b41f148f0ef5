/*
 * Chooses a stairs model from the block's metadata and the shapes its BlockStairs reports. The low
 * two metadata bits pick the facing, and bit 4 moves to the second half of the 40-entry list. The
 * upper or lower shape then adds a corner offset. The constructor keeps the block as BlockStairs
 * so select can ask it for those shapes.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class StairsModel implements StateMapper {
	private final List models = Lists.newArrayList();
	/**
	 * Set from the constructor argument; the cast throws ClassCastException for a block that is
	 * not a BlockStairs.
	 */
	private final BlockStairs stairs;

	public StairsModel(Block stairsBlock) {
		stairs = (BlockStairs)stairsBlock;
		String key = Block.REGISTRY.getNameForObject(stairsBlock);
		// Entries come in groups of four facings: plain, outer corner, outer corner alt, inner
		// corner and inner corner alt. The same five groups then repeat for the upper variants,
		// starting at 20.
		models.add(new BlockStateModel(key, "east"));
		models.add(new BlockStateModel(key, "west"));
		models.add(new BlockStateModel(key, "south"));
		models.add(new BlockStateModel(key, "north"));
		models.add(new BlockStateModel(key, "outer_corner_east"));
		models.add(new BlockStateModel(key, "outer_corner_west"));
		models.add(new BlockStateModel(key, "outer_corner_south"));
		models.add(new BlockStateModel(key, "outer_corner_north"));
		models.add(new BlockStateModel(key, "outer_corner_alt_east"));
		models.add(new BlockStateModel(key, "outer_corner_alt_west"));
		models.add(new BlockStateModel(key, "outer_corner_alt_south"));
		models.add(new BlockStateModel(key, "outer_corner_alt_north"));
		models.add(new BlockStateModel(key, "inner_corner_east"));
		models.add(new BlockStateModel(key, "inner_corner_west"));
		models.add(new BlockStateModel(key, "inner_corner_south"));
		models.add(new BlockStateModel(key, "inner_corner_north"));
		models.add(new BlockStateModel(key, "inner_corner_alt_east"));
		models.add(new BlockStateModel(key, "inner_corner_alt_west"));
		models.add(new BlockStateModel(key, "inner_corner_alt_south"));
		models.add(new BlockStateModel(key, "inner_corner_alt_north"));
		models.add(new BlockStateModel(key, "upper_east"));
		models.add(new BlockStateModel(key, "upper_west"));
		models.add(new BlockStateModel(key, "upper_south"));
		models.add(new BlockStateModel(key, "upper_north"));
		models.add(new BlockStateModel(key, "outer_corner_upper_east"));
		models.add(new BlockStateModel(key, "outer_corner_upper_west"));
		models.add(new BlockStateModel(key, "outer_corner_upper_south"));
		models.add(new BlockStateModel(key, "outer_corner_upper_north"));
		models.add(new BlockStateModel(key, "outer_corner_alt_upper_east"));
		models.add(new BlockStateModel(key, "outer_corner_alt_upper_west"));
		models.add(new BlockStateModel(key, "outer_corner_alt_upper_south"));
		models.add(new BlockStateModel(key, "outer_corner_alt_upper_north"));
		models.add(new BlockStateModel(key, "inner_corner_upper_east"));
		models.add(new BlockStateModel(key, "inner_corner_upper_west"));
		models.add(new BlockStateModel(key, "inner_corner_upper_south"));
		models.add(new BlockStateModel(key, "inner_corner_upper_north"));
		models.add(new BlockStateModel(key, "inner_corner_alt_upper_east"));
		models.add(new BlockStateModel(key, "inner_corner_alt_upper_west"));
		models.add(new BlockStateModel(key, "inner_corner_alt_upper_south"));
		models.add(new BlockStateModel(key, "inner_corner_alt_upper_north"));
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		// Only bits 0 to 2 are kept, so higher metadata bits cannot push the index past 39.
		int metadata = blockAccess.getBlockMetadata(pos) & 7;
		int index = metadata & 3;
		if ((metadata & 4) != 0) {
			index += 20;
		}
		// When hasUpper holds, the lower shape is never read. Here, shapes 1 and 2 pick the inner
		// corner groups, and below they pick the outer corner groups; any other value leaves the
		// plain stair.
		if (stairs.hasUpper(blockAccess, pos)) {
			switch (stairs.getUpperShape(blockAccess, pos)) {
			case 1:
				index += 12;
				break;
			case 2:
				index += 16;
			}
		}
		else {
			switch (stairs.getLowerShape(blockAccess, pos)) {
			case 1:
				index += 4;
				break;
			case 2:
				index += 8;
			}
		}
		// Example: metadata 6 gives facing 2 plus 20 for bit 4, which is 22. With no upper and
		// lower shape 1, adding 4 gives 26, "outer_corner_upper_south".
		return (BlockStateModel)models.get(index);
	}
}
