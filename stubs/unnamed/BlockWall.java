// Stand-in for the host game client: a cobblestone wall (metadata 1 is mossy).
package unnamed;

public class BlockWall extends Block
{
    public BlockWall()
    {
        super(Material.ROCK);
        setFullCube(false);
    }

    /**
     * Walls join other walls, fence gates and opaque cubes.
     */
    public boolean canConnectTo(BlockAccess access, BlockPos pos)
    {
        Block block = access.getBlock(pos);
        return block instanceof BlockWall || block instanceof FenceGateBlock || block.isOpaqueCube();
    }
}
