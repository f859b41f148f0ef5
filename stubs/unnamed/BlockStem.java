// Stand-in for the host game client: a melon or pumpkin stem, which turns to its fruit once grown.
package unnamed;

public class BlockStem extends Block
{
    private static final EnumFacing[] FRUIT_SIDES = {EnumFacing.WEST, EnumFacing.EAST, EnumFacing.NORTH, EnumFacing.SOUTH};
    private final Block fruit;

    public BlockStem(Block fruit)
    {
        super(Material.PLANT);
        setFullCube(false);
        this.fruit = fruit;
    }

    /**
     * 1 to 4 for fruit to the west, east, north or south of a fully grown stem (metadata 7); 0
     * for none.
     */
    public int getFruitDirection(BlockAccess access, BlockPos pos)
    {
        if (access.getBlockMetadata(pos) == 7)
        {
            for (int i = 0; i < FRUIT_SIDES.length; ++i)
            {
                if (access.getBlock(pos.offset(FRUIT_SIDES[i])) == fruit)
                {
                    return i + 1;
                }
            }
        }

        return 0;
    }
}
