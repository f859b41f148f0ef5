/*
 * Chooses a stem model. With no fruit direction, the metadata indexes the eight growth models
 * directly; otherwise a fruit direction of 1 to 4 maps through 7 + fruit to the fruit models at 8
 * to 11.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class StemModel implements StateMapper {
	private final List models = Lists.newArrayList();

	public StemModel(Block stem) {
		String key = Block.REGISTRY.getNameForObject(stem);
		models.add(new BlockStateModel(key, "growth0"));
		models.add(new BlockStateModel(key, "growth1"));
		models.add(new BlockStateModel(key, "growth2"));
		models.add(new BlockStateModel(key, "growth3"));
		models.add(new BlockStateModel(key, "growth4"));
		models.add(new BlockStateModel(key, "growth5"));
		models.add(new BlockStateModel(key, "growth6"));
		models.add(new BlockStateModel(key, "growth7"));
		models.add(new BlockStateModel(key, "fruit_west"));
		models.add(new BlockStateModel(key, "fruit_east"));
		models.add(new BlockStateModel(key, "fruit_north"));
		models.add(new BlockStateModel(key, "fruit_south"));
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		// The cast requires the block at pos to be a BlockStem, otherwise it throws
		// ClassCastException.
		int fruit = ((BlockStem)blockAccess.getBlock(pos)).getFruitDirection(blockAccess, pos);
		if (fruit == 0) {
			// Relies on metadata staying within 0 to 7 to land on a growth entry.
			return (BlockStateModel)models.get(blockAccess.getBlockMetadata(pos));
		}
		else {
			return (BlockStateModel)models.get(7 + fruit);
		}
	}
}
