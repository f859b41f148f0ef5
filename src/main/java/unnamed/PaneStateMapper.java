/*
 * Picks one of sixteen variants for a pane-like block by which of its four horizontal neighbours
 * it joins. The constructor builds the variant list from the block's registry name, and select
 * turns the four neighbour checks into a bit index into it, so list order and bit values must stay
 * in step.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class PaneStateMapper implements StateMapper {
	/**
	 * Entry i is the variant for bitmask i, so the list holds 16 entries, indices 0 to 15.
	 */
	private final List models = Lists.newArrayList();

	public PaneStateMapper(Block paneBlock) {
		String key = Block.REGISTRY.getNameForObject(paneBlock);
		// Entry order is the connection bitmask: north 8, south 4, east 2, west 1.
		this.models.add(new BlockStateModel(key, "none"));
		this.models.add(new BlockStateModel(key, "w"));
		this.models.add(new BlockStateModel(key, "e"));
		this.models.add(new BlockStateModel(key, "ew"));
		this.models.add(new BlockStateModel(key, "s"));
		this.models.add(new BlockStateModel(key, "sw"));
		this.models.add(new BlockStateModel(key, "es"));
		this.models.add(new BlockStateModel(key, "sew"));
		this.models.add(new BlockStateModel(key, "n"));
		this.models.add(new BlockStateModel(key, "nw"));
		this.models.add(new BlockStateModel(key, "ne"));
		this.models.add(new BlockStateModel(key, "new"));
		this.models.add(new BlockStateModel(key, "ns"));
		this.models.add(new BlockStateModel(key, "swn"));
		this.models.add(new BlockStateModel(key, "nse"));
		this.models.add(new BlockStateModel(key, "nsew"));
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		// Connection checks use the block placed at pos, not the block given to the constructor.
		Block block = blockAccess.getBlock(pos);
		int i = 0;
		// Blocks that are not connectable always get "none".
		if (block instanceof PaneBlock) {
			PaneBlock connectable = (PaneBlock)block;
			// North and east give 8|2 = 10, the "ne" entry, and all four sides give 15, "nsew".
			i = (connectable.canPaneConnectTo(blockAccess, pos.north()) ? 8 : 0) |
				(connectable.canPaneConnectTo(blockAccess, pos.south()) ? 4 : 0) |
				(connectable.canPaneConnectTo(blockAccess, pos.east()) ? 2 : 0) |
				(connectable.canPaneConnectTo(blockAccess, pos.west()) ? 1 : 0);
		}
		// i is at most 8|4|2|1 = 15, so the lookup stays within the list.
		return (BlockStateModel)this.models.get(i);
	}
}
