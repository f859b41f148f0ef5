/*
 * Chooses the flower pot model from the item and data stored in the block's tile entity. The
 * constructor fills a fixed list of 22 pot models, indices 0 to 21. select maps each recognised
 * block and data value onto one of those indices, and anything it does not recognise falls back to
 * index 0, the empty pot.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class FlowerPotModel implements StateMapper {
	/**
	 * select hard-codes positions in this list, so inserting or reordering entries shifts every
	 * mapping after that point.
	 */
	private final List models = Lists.newArrayList();

	public FlowerPotModel() {
		this.models.add(new BlockStateModel("flower_pot", "empty"));
		this.models.add(new BlockStateModel("flower_pot", "rose"));
		this.models.add(new BlockStateModel("flower_pot", "orchid"));
		this.models.add(new BlockStateModel("flower_pot", "allium"));
		this.models.add(new BlockStateModel("flower_pot", "houstonia"));
		this.models.add(new BlockStateModel("flower_pot", "tulip_red"));
		this.models.add(new BlockStateModel("flower_pot", "tulip_orange"));
		this.models.add(new BlockStateModel("flower_pot", "tulip_white"));
		this.models.add(new BlockStateModel("flower_pot", "tulip_pink"));
		this.models.add(new BlockStateModel("flower_pot", "daisy"));
		this.models.add(new BlockStateModel("flower_pot", "dandelion"));
		this.models.add(new BlockStateModel("flower_pot", "oak"));
		this.models.add(new BlockStateModel("flower_pot", "spruce"));
		this.models.add(new BlockStateModel("flower_pot", "birch"));
		this.models.add(new BlockStateModel("flower_pot", "jungle"));
		this.models.add(new BlockStateModel("flower_pot", "acacia"));
		this.models.add(new BlockStateModel("flower_pot", "dark_oak"));
		this.models.add(new BlockStateModel("flower_pot", "mushroom_red"));
		this.models.add(new BlockStateModel("flower_pot", "mushroom_brown"));
		this.models.add(new BlockStateModel("flower_pot", "dead_bush"));
		this.models.add(new BlockStateModel("flower_pot", "fern"));
		this.models.add(new BlockStateModel("flower_pot", "cactus"));
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		// Stays 0 unless a branch below matches. That covers a missing tile entity, a non-block
		// item, an unlisted block and any data value without a case.
		int index = 0;
		TileEntity tileEntity = (TileEntity)blockAccess.getTileEntity(pos);
		if (tileEntity == null) {
			return (BlockStateModel)this.models.get(index);
		}
		Item item = tileEntity.getItem();
		int data = tileEntity.getData();
		// Items that are not ItemBlock instances skip every branch and keep index 0.
		if (item instanceof ItemBlock) {
			Block block = Block.getBlockFromItem(item);
			if (block == Blocks.SAPLING) {
				// Sapling data 0 to 5 map in order onto the six tree slots 11 to 16; any other
				// data value keeps 0.
				switch (data) {
				case 0:
					index = 11;
					break;
				case 1:
					index = 12;
					break;
				case 2:
					index = 13;
					break;
				case 3:
					index = 14;
					break;
				case 4:
					index = 15;
					break;
				case 5:
					index = 16;
				}
			}
			else if (block == Blocks.TALLGRASS) {
				// Tall grass data 0 shares slot 19 with the dead bush branch, data 2 takes fern at
				// 20, and any other data value leaves index 0.
				switch (data) {
				case 0:
					index = 19;
					break;
				case 2:
					index = 20;
				}
			}
			else if (block == Blocks.YELLOW_FLOWER) {
				index = 10;
			}
			else if (block == Blocks.RED_FLOWER) {
				// getTypeForMeta turns red-flower data into a flower type; the nine listed types
				// map to slots 1 to 9, and any type not listed keeps 0.
				switch (BlockFlower.getTypeForMeta(FlowerColor.RED, data)) {
				case POPPY:
					index = 1;
					break;
				case ORCHID:
					index = 2;
					break;
				case ALLIUM:
					index = 3;
					break;
				case HOUSTONIA:
					index = 4;
					break;
				case TULIP_RED:
					index = 5;
					break;
				case TULIP_ORANGE:
					index = 6;
					break;
				case TULIP_WHITE:
					index = 7;
					break;
				case TULIP_PINK:
					index = 8;
					break;
				case OXEYE:
					index = 9;
				}
			}
			else if (block == Blocks.RED_MUSHROOM) {
				index = 17;
			}
			else if (block == Blocks.BROWN_MUSHROOM) {
				index = 18;
			}
			else if (block == Blocks.DEADBUSH) {
				index = 19;
			}
			else if (block == Blocks.CACTUS) {
				index = 21;
			}
		}
		return (BlockStateModel)this.models.get(index);
	}
}
