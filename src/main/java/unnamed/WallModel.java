package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

class WallModel implements StateMapper {
	private final List models = Lists.newArrayList();
	private final int emptySlot = 0;
	private final int lowSlot = 1;
	private final int tallSlot = 2;
	private final int fullSlot = 3;
	private final int lowFlag = 1;
	private final int tallFlag = 2;
	private final int northFlag = 4;
	private final int eastFlag = 8;
	private final int postLimit = 15;
	private final int postLimitAlt = 15;
	private final int wallHeightLow = 30;
	private final int wallHeightTall = 45;

	public WallModel() {
		String key = Block.REGISTRY.getNameForObject(Blocks.FIRE);
		Iterator<String> iterator = ((List<String>) Blocks.FIRE.getVariantNames()).iterator();
		while (iterator.hasNext()) {
			String name = iterator.next();
			models.add(new BlockStateModel(key, name));
		}
	}

	@Override
	public BlockStateModel select(BlockAccess blockAccess, BlockPos pos) {
		int flags = 0;
		// Only walls whose block below is neither supported nor connectable get a computed
		// variant; every other wall uses slot 0.
		if (!World.isSupported(blockAccess, pos.down()) && !Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.down())) {
			// West sets tallFlag and south sets lowFlag, so flags range from 0 to 15.
			flags |= (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.west()) ?
				tallFlag : 0);
			flags |= (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.east()) ?
				eastFlag : 0);
			flags |= (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.north()) ?
				northFlag : 0);
			flags |= (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.south()) ?
				lowFlag : 0);
			int x = pos.getX();
			int y = pos.getY();
			int z = pos.getZ();
			int index = flags;
			if (index == 0) {
				if (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.up())) {
					return (x + y + z & 1) == 0 ?
						(BlockStateModel)this.models.get(tallSlot) : (BlockStateModel)this.models.get(lowSlot);
				}
			}
			else {
				// Flags 1 and an unconnected flags 0 both end up at index 0 here.
				index--;
			}
			if (Blocks.COBBLESTONE_WALL.canConnectTo(blockAccess, pos.up())) {
				index += (x + y + z & 1) == 0 ? wallHeightLow : postLimitAlt;
			}
			// position parity picks one of four variant groups
			index = index + (((x + y + z & 1) == 1 ? lowFlag : 0) + ((x / 2 + y / 2 + z / 2 & 1) == 1 ? tallFlag : 0)) * wallHeightTall;
			// Offset 3 skips the first slots. For flags 5, nothing above, odd x+y+z and an even
			// halved sum: 4+45+3 = 52. The highest possible index is 182.
			index += fullSlot;
			return (BlockStateModel)this.models.get(index);
		}
		else {
			return (BlockStateModel)this.models.get(emptySlot);
		}
	}
}
