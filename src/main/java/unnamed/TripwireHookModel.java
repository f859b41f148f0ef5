/*
 * Chooses a tripwire hook model by using the block's metadata directly as the list index, plus 16
 * when the block below is not supported. The 32-entry list is two halves of 16 with the same
 * layout. In the second half only the attached entries differ, taking the suspended names, while
 * the other entries repeat the first half's names.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class TripwireHookModel implements StateMapper {
	private final List models = Lists.newArrayList();

	public TripwireHookModel() {
		// Within each half, index bits 0 and 1 give the facing in the order south, west, north,
		// east. Adding 4 marks attached and adding 8 marks powered.
		models.add(new BlockStateModel("tripwire_hook", "south"));
		models.add(new BlockStateModel("tripwire_hook", "west"));
		models.add(new BlockStateModel("tripwire_hook", "north"));
		models.add(new BlockStateModel("tripwire_hook", "east"));
		models.add(new BlockStateModel("tripwire_hook", "attached_south"));
		models.add(new BlockStateModel("tripwire_hook", "attached_west"));
		models.add(new BlockStateModel("tripwire_hook", "attached_north"));
		models.add(new BlockStateModel("tripwire_hook", "attached_east"));
		models.add(new BlockStateModel("tripwire_hook", "powered_south"));
		models.add(new BlockStateModel("tripwire_hook", "powered_west"));
		models.add(new BlockStateModel("tripwire_hook", "powered_north"));
		models.add(new BlockStateModel("tripwire_hook", "powered_east"));
		models.add(new BlockStateModel("tripwire_hook", "attached_powered_south"));
		models.add(new BlockStateModel("tripwire_hook", "attached_powered_west"));
		models.add(new BlockStateModel("tripwire_hook", "attached_powered_north"));
		models.add(new BlockStateModel("tripwire_hook", "attached_powered_east"));
		models.add(new BlockStateModel("tripwire_hook", "south"));
		models.add(new BlockStateModel("tripwire_hook", "west"));
		models.add(new BlockStateModel("tripwire_hook", "north"));
		models.add(new BlockStateModel("tripwire_hook", "east"));
		models.add(new BlockStateModel("tripwire_hook", "attached_suspended_south"));
		models.add(new BlockStateModel("tripwire_hook", "attached_suspended_west"));
		models.add(new BlockStateModel("tripwire_hook", "attached_suspended_north"));
		models.add(new BlockStateModel("tripwire_hook", "attached_suspended_east"));
		models.add(new BlockStateModel("tripwire_hook", "powered_south"));
		models.add(new BlockStateModel("tripwire_hook", "powered_west"));
		models.add(new BlockStateModel("tripwire_hook", "powered_north"));
		models.add(new BlockStateModel("tripwire_hook", "powered_east"));
		models.add(new BlockStateModel("tripwire_hook", "attached_suspended_powered_south"));
		models.add(new BlockStateModel("tripwire_hook", "attached_suspended_powered_west"));
		models.add(new BlockStateModel("tripwire_hook", "attached_suspended_powered_north"));
		models.add(new BlockStateModel("tripwire_hook", "attached_suspended_powered_east"));
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		// Metadata must stay within 0 to 15, or it indexes past the half it belongs to.
		int metadata = blockAccess.getBlockMetadata(pos);
		// unsupported hooks use the suspended half of the list
		if (!World.isSupported(blockAccess, pos.down())) {
			metadata += 0x10;
		}
		// Example: metadata 6 (attached, facing north) over an unsupported block becomes 22,
		// "attached_suspended_north".
		return (BlockStateModel)models.get(metadata);
	}
}
