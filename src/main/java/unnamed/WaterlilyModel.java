/*
 * Picks one of four waterlily rotation models from a hash of the block position, so a given
 * position always yields the same rotation.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class WaterlilyModel implements StateMapper {
	private final List models = Lists.newArrayList();

	public WaterlilyModel() {
		this.models.add(new BlockStateModel("waterlily", "rot0"));
		this.models.add(new BlockStateModel("waterlily", "rot1"));
		this.models.add(new BlockStateModel("waterlily", "rot2"));
		this.models.add(new BlockStateModel("waterlily", "rot3"));
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		int x = pos.getX();
		int y = pos.getY();
		// position hash picks one of the four rotations
		long hash = x * 3129871 ^ pos.getZ() * 116129781L ^ y;
		// + comes before >>, and >> before &. The & 3L mask keeps bits 16 and 17 of the mixed
		// hash, so the index is 0 to 3 even for negative coordinates.
		return (BlockStateModel)this.models.get((int)(hash * hash * 42317861L + hash * 11L >> 16 & 3L));
	}
}
