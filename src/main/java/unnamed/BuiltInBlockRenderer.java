package unnamed;

/**
 * Render type 2: blocks that their tile entity's renderer draws. Nothing goes into the world mesh;
 * the item form is drawn with the block's tile entity, through BlockBreakRenderer.
 */
public class BuiltInBlockRenderer extends BlockRenderer
{
    @Override
    public boolean renderBlock(Block block, BlockPos pos)
    {
        return false;
    }

    /**
     * The item form has no destroy stage and no partial tick.
     */
    @Override
    public void renderInventoryBlock(Block block, int meta, float brightness)
    {
        BlockBreakRenderer.INSTANCE.renderBlockBreak(block, 0, 0.0F);
    }
}
