/*
 * Picks between the two portal models from the axis in the block's metadata. When the metadata
 * yields no axis, a portal block to the west or east means X, and anything else means Z.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class PortalModel implements StateMapper {
	private final List models = Lists.newArrayList();

	public PortalModel() {
		this.models.add(new BlockStateModel("portal", "eastwest"));
		this.models.add(new BlockStateModel("portal", "northsouth"));
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		EnumAxis axis = BlockPortal.getAxis(blockAccess.getBlockMetadata(pos));
		if (axis == null) {
			if (blockAccess.getBlock(pos.west()) == Blocks.PORTAL || blockAccess.getBlock(pos.east()) == Blocks.PORTAL) {
				axis = EnumAxis.X;
			}
			else {
				axis = EnumAxis.Z;
			}
		}
		// X selects index 1, "northsouth"; Z selects index 0, "eastwest".
		return axis == EnumAxis.X ? (BlockStateModel)this.models.get(1) : (BlockStateModel)this.models.get(0);
	}
}
