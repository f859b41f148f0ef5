package unnamed;

/**
 * Smooth lighting of one block face for a BlockRenderer. FaceBaker samples the face's corners with
 * the block's own bounds as its twelve slots; vertex i of the face then takes slot i, tinted like
 * the flat path: the face's shade, times the colour where the block tints that face.
 */
class FaceLightingRenderer
{
    private final BlockRenderer renderer;
    /**
     * Holds what FaceBaker reads: the flags, the bounds and the world. Made on first use, since
     * it is a BlockRenderer too.
     */
    private AmbientOcclusionRenderer lighting;
    private FaceBaker baker;

    FaceLightingRenderer(BlockRenderer renderer)
    {
        this.renderer = renderer;
    }

    /**
     * Fills the renderer's red0-3, green0-3, blue0-3 and vertexLight0-3. brightness, the block's
     * own, is left to FaceBaker, which reads it for the centre itself; fullBlock false asks for the
     * corners to be weighted by where the bounds cut the face.
     */
    public void computeLighting(Block block, BlockPos pos, EnumFacing facing, int brightness, float red, float green, float blue, boolean fullBlock)
    {
        if (this.baker == null)
        {
            this.lighting = new AmbientOcclusionRenderer();
            this.baker = new FaceBaker(this.lighting);
        }

        this.lighting.blockAccess = this.renderer.blockAccess;
        this.lighting.setFaceBounds(this.renderer.faceBounds, facing, !fullBlock);
        this.baker.bakeFace(block, pos, facing);
        float shade = FaceOrientation.fromFacing(facing).shade;
        boolean tinted = block.isFaceTinted(facing);
        float redShade = tinted ? shade * red : shade;
        float greenShade = tinted ? shade * green : shade;
        float blueShade = tinted ? shade * blue : shade;
        this.renderer.red0 = this.baker.colorR[0] * redShade;
        this.renderer.red1 = this.baker.colorR[1] * redShade;
        this.renderer.red2 = this.baker.colorR[2] * redShade;
        this.renderer.red3 = this.baker.colorR[3] * redShade;
        this.renderer.green0 = this.baker.colorG[0] * greenShade;
        this.renderer.green1 = this.baker.colorG[1] * greenShade;
        this.renderer.green2 = this.baker.colorG[2] * greenShade;
        this.renderer.green3 = this.baker.colorG[3] * greenShade;
        this.renderer.blue0 = this.baker.colorB[0] * blueShade;
        this.renderer.blue1 = this.baker.colorB[1] * blueShade;
        this.renderer.blue2 = this.baker.colorB[2] * blueShade;
        this.renderer.blue3 = this.baker.colorB[3] * blueShade;
        this.renderer.vertexLight0 = this.baker.vertexBrightness[0];
        this.renderer.vertexLight1 = this.baker.vertexBrightness[1];
        this.renderer.vertexLight2 = this.baker.vertexBrightness[2];
        this.renderer.vertexLight3 = this.baker.vertexBrightness[3];
    }
}
