package unnamed;

/**
 * Render type 1: a fluid, drawn as a block whose top is lowered by its level, metadata bits 0-2:
 * level 0 is full and each level is an eighth lower.
 */
public class FluidBlockRenderer extends BlockRenderer
{
    @Override
    public boolean renderBlock(Block block, BlockPos pos)
    {
        double height = 1.0D - (double)(this.blockAccess.getBlockMetadata(pos) & 7) / 8.0D;
        this.setBlockBounds(0.0D, 0.0D, 0.0D, 1.0D, height, 1.0D);
        // Culling asks the block about its own bounds: while drawn they hold the lowered top, so a
        // top inside the cell is drawn whatever is above it.
        block.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, (float)height, 1.0F);
        boolean rendered = this.renderStandardBlock(block, pos);
        block.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        this.clearBlockBounds();
        return rendered;
    }
}
