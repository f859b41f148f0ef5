/*
 * Selects one of three preset renderers by comparing the given block by reference with two known
 * blocks. It then hands that renderer to the shared Renderer at offset zero, and any other block
 * gets the normal renderer.
 */
package unnamed;

public class BlockBreakRenderer
{

    /**
     * Shared instance, so its three renderers are created once and reused on every call.
     */
    public static BlockBreakRenderer INSTANCE = new BlockBreakRenderer();

    private TextureRenderer normalRenderer = new TextureRenderer(0);
    private TextureRenderer translucentRenderer = new TextureRenderer(1);
    private OverlayRenderer overlayRenderer = new OverlayRenderer();

    public void renderBlockBreak(Block block, int blockDestroyStage, float partialTicks)
    {
        if (block == Blocks.overlayBlock)
        {
            Renderer.INSTANCE.render(overlayRenderer, 0.0D, 0.0D, 0.0D, 0.0F);
        }
        else if (block == Blocks.translucentBlock)
        {
            Renderer.INSTANCE.render(translucentRenderer, 0.0D, 0.0D, 0.0D, 0.0F);
        }
        else
        {
            Renderer.INSTANCE.render(normalRenderer, 0.0D, 0.0D, 0.0D, 0.0F);
        }
    }

}
