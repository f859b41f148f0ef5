/*
 * Maps fire to one of the models built from its variant names, kept in the order getVariantNames
 * returns them. Fire over a supported or connectable block takes slot 0. Otherwise the side
 * connections, a connectable block above and two position parity bits are folded into one list
 * index. The largest index is 14 + 30 + 3 * 45 + 3 = 182, so the variant list needs at least 183
 * names.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class FireStateMapper implements StateMapper {
	private final List models = Lists.newArrayList();
	private final int groundSlot = 0;
	private final int upperOddSlot = 1;
	private final int upperEvenSlot = 2;
	private final int firstSideSlot = 3;
	private final int southFlag = 1;
	private final int westFlag = 2;
	private final int northFlag = 4;
	private final int eastFlag = 8;
	private final int upperOddOffset = 15;
	private final int upperEvenOffset = 30;
	private final int parityGroupSize = 45;

	public FireStateMapper() {
		String key = Block.REGISTRY.getNameForObject(Blocks.FIRE);
		for (String name : (List<String>) Blocks.FIRE.getVariantNames()) {
			models.add(new BlockStateModel(key, name));
		}
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		int flags = 0;
		// Only fire whose block below is neither supported nor connectable gets a computed
		// variant; all other fire uses slot 0.
		if (!World.isSupported(blockAccess, pos.down()) && !Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.down())) {
			// Each side that connects sets its flag, so flags range from 0 to 15.
			flags |= (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.west()) ?
				westFlag : 0);
			flags |= (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.east()) ?
				eastFlag : 0);
			flags |= (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.north()) ?
				northFlag : 0);
			flags |= (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.south()) ?
				southFlag : 0);
			// The parity step below uses /, which truncates toward zero, so x / 2 maps -1, 0 and 1
			// all to 0.
			int x = pos.getX();
			int y = pos.getY();
			int z = pos.getZ();
			int index = flags;
			if (index == 0) {
				if (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.up())) {
					// + binds tighter than &, so this tests the low bit of the sum, which gives
					// the parity for negative sums too.
					return (x + y + z & 1) == 0 ?
						(BlockStateModel)this.models.get(upperEvenSlot) : (BlockStateModel)this.models.get(upperOddSlot);
				}
			}
			else {
				index--;
			}
			if (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.up())) {
				// Combinations with a connectable block above come after the 15 plain ones: 15 to
				// 29 on odd sums and 30 to 44 on even sums, filling the 45-entry group.
				index += (x + y + z & 1) == 0 ? upperEvenOffset : upperOddOffset;
			}
			// position parity picks one of four variant groups
			index = index + (((x + y + z & 1) == 1 ? 1 : 0) + ((x / 2 + y / 2 + z / 2 & 1) == 1 ? 2 : 0)) * parityGroupSize;
			// Skips slots 0 to 2. Example: at (1, 0, 1) with west and north walls (flags 6) and a
			// wall above, 5 + 30 = 35, both parity bits are 0, so slot 38.
			index += firstSideSlot;
			return (BlockStateModel)this.models.get(index);
		}
		else {
			return (BlockStateModel)this.models.get(groundSlot);
		}
	}
}
