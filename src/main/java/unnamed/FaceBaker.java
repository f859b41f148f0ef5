/*
 * Computes smooth lighting for one block face: four colour factors, equal in R, G and B, plus four
 * packed brightness values. They are kept in arrays that every call overwrites, so results must be
 * read before the next bakeFace. bakeFace samples occlusion and mixed brightness at four edge
 * neighbours of a sample position, at up to four diagonals and at the centre. It averages these
 * per corner and stores each result at the vertex slot FaceCorner gives for the facing. It reads
 * renderer.flags bits 0 and 1, renderer.blockAccess and renderer.brightness, so the renderer must
 * be set up before any call.
 */
package unnamed;

class FaceBaker
{
    /**
     * Indexed by vertex slot from FaceCorner, not by corner number; the three colour arrays always
     * receive the same value per slot.
     */
    final float[] colorR;
    final float[] colorG;
    final float[] colorB;
    /**
     * Each entry packs two 8-bit fields at bits 16-23 and 0-7, which is the layout blendBrightness
     * and blendBrightnessWeighted produce.
     */
    final int[] vertexBrightness;
    final AmbientOcclusionRenderer renderer;

    public FaceBaker(AmbientOcclusionRenderer renderer)
    {
        this.renderer = renderer;
        this.colorR = new float[4];
        this.colorG = new float[4];
        this.colorB = new float[4];
        this.vertexBrightness = new int[4];
    }

    public void bakeFace(Block block, BlockPos pos, EnumFacing facing)
    {
        // With flag 0 set, neighbours are sampled in the layer in front of the face; otherwise
        // they are sampled in the block's own layer.
        BlockPos samplePos = this.renderer.flags.get(0) ? pos.offset(facing) : pos;
        FaceOrientation orientation = FaceOrientation.fromFacing(facing);
        // The four in-plane neighbours of the sample position, in the order FaceOrientation gives
        // for this facing; later code pairs 0 or 1 with 2 or 3 to form corners.
        BlockPos edge0Pos = samplePos.offset(orientation.faceNeighbors[0]);
        BlockPos edge1Pos = samplePos.offset(orientation.faceNeighbors[1]);
        BlockPos edge2Pos = samplePos.offset(orientation.faceNeighbors[2]);
        BlockPos edge3Pos = samplePos.offset(orientation.faceNeighbors[3]);
        // Mixed brightness is read through the block being lit, not through the neighbour, for
        // every sample.
        int edge0Brightness = block.getMixedBrightness(this.renderer.blockAccess, edge0Pos);
        int edge1Brightness = block.getMixedBrightness(this.renderer.blockAccess, edge1Pos);
        int edge2Brightness = block.getMixedBrightness(this.renderer.blockAccess, edge2Pos);
        int edge3Brightness = block.getMixedBrightness(this.renderer.blockAccess, edge3Pos);
        // Occlusion comes from each neighbour's own block state.
        float edge0Occlusion = this.renderer.blockAccess.getBlockState(edge0Pos).getAmbientOcclusionLightValue();
        float edge1Occlusion = this.renderer.blockAccess.getBlockState(edge1Pos).getAmbientOcclusionLightValue();
        float edge2Occlusion = this.renderer.blockAccess.getBlockState(edge2Pos).getAmbientOcclusionLightValue();
        float edge3Occlusion = this.renderer.blockAccess.getBlockState(edge3Pos).getAmbientOcclusionLightValue();
        // Whether the block one step further out along facing from each edge neighbour lets light
        // through. These decide whether each diagonal is sampled.
        boolean edge0Open = this.renderer.blockAccess.getBlockState(edge0Pos.offset(facing)).isTranslucent();
        boolean edge1Open = this.renderer.blockAccess.getBlockState(edge1Pos.offset(facing)).isTranslucent();
        boolean edge2Open = this.renderer.blockAccess.getBlockState(edge2Pos.offset(facing)).isTranslucent();
        boolean edge3Open = this.renderer.blockAccess.getBlockState(edge3Pos.offset(facing)).isTranslucent();
        float diagonal02Occlusion;
        int diagonal02Brightness;

        // If neither adjacent edge's outward block lets light through, the diagonal is not read
        // and that edge's values are reused. Otherwise the diagonal at edge 0 plus edge 2 is
        // sampled. The three blocks below follow the same rule for the other corners.
        if (!edge2Open && !edge0Open)
        {
            // The fallback takes edge 0's values, not edge 2's.
            diagonal02Occlusion = edge0Occlusion;
            diagonal02Brightness = edge0Brightness;
        }
        else
        {
            BlockPos diagonal02Pos = edge0Pos.offset(orientation.faceNeighbors[2]);
            diagonal02Occlusion = this.renderer.blockAccess.getBlockState(diagonal02Pos).getAmbientOcclusionLightValue();
            diagonal02Brightness = block.getMixedBrightness(this.renderer.blockAccess, diagonal02Pos);
        }

        float diagonal03Occlusion;
        int diagonal03Brightness;

        if (!edge3Open && !edge0Open)
        {
            // As above, the fallback reuses edge 0 here, while the two blocks below fall back to
            // edge 1.
            diagonal03Occlusion = edge0Occlusion;
            diagonal03Brightness = edge0Brightness;
        }
        else
        {
            BlockPos diagonal03Pos = edge0Pos.offset(orientation.faceNeighbors[3]);
            diagonal03Occlusion = this.renderer.blockAccess.getBlockState(diagonal03Pos).getAmbientOcclusionLightValue();
            diagonal03Brightness = block.getMixedBrightness(this.renderer.blockAccess, diagonal03Pos);
        }

        float diagonal12Occlusion;
        int diagonal12Brightness;

        if (!edge2Open && !edge1Open)
        {
            diagonal12Occlusion = edge1Occlusion;
            diagonal12Brightness = edge1Brightness;
        }
        else
        {
            BlockPos diagonal12Pos = edge1Pos.offset(orientation.faceNeighbors[2]);
            diagonal12Occlusion = this.renderer.blockAccess.getBlockState(diagonal12Pos).getAmbientOcclusionLightValue();
            diagonal12Brightness = block.getMixedBrightness(this.renderer.blockAccess, diagonal12Pos);
        }

        float diagonal13Occlusion;
        int diagonal13Brightness;

        if (!edge3Open && !edge1Open)
        {
            diagonal13Occlusion = edge1Occlusion;
            diagonal13Brightness = edge1Brightness;
        }
        else
        {
            BlockPos diagonal13Pos = edge1Pos.offset(orientation.faceNeighbors[3]);
            diagonal13Occlusion = this.renderer.blockAccess.getBlockState(diagonal13Pos).getAmbientOcclusionLightValue();
            diagonal13Brightness = block.getMixedBrightness(this.renderer.blockAccess, diagonal13Pos);
        }

        // Centre brightness defaults to pos itself. It is replaced by the block in front of the
        // face when flag 0 is set or that block lets light through.
        int centreBrightness = block.getMixedBrightness(this.renderer.blockAccess, pos);

        if (this.renderer.flags.get(0) || this.renderer.blockAccess.getBlockState(pos.offset(facing)).isTranslucent())
        {
            centreBrightness = block.getMixedBrightness(this.renderer.blockAccess, pos.offset(facing));
        }

        // samplePos already equals pos when flag 0 is clear, so both branches read the occlusion
        // at samplePos.
        float centreOcclusion = this.renderer.flags.get(0) ? this.renderer.blockAccess.getBlockState(samplePos).getAmbientOcclusionLightValue() : this.renderer.blockAccess.getBlockState(pos).getAmbientOcclusionLightValue();
        // Maps corner numbers 0 to 3 onto the vertex slots used for this facing.
        FaceCorner faceCorner = FaceCorner.fromFacing(facing);

        // The weighted path runs only when flag 1 is set and the orientation is marked shaded;
        // otherwise each vertex takes just its own corner's values.
        if (this.renderer.flags.get(1) && orientation.shaded)
        {
            // Each corner averages two edges, the diagonal between them and the centre; e.g. 1.0,
            // 1.0, 0.2 and 1.0 give 3.2 × 0.25 = 0.8.
            float cornerOcclusion0 = (edge3Occlusion + edge0Occlusion + diagonal03Occlusion + centreOcclusion) * 0.25F;
            float cornerOcclusion1 = (edge2Occlusion + edge0Occlusion + diagonal02Occlusion + centreOcclusion) * 0.25F;
            float cornerOcclusion2 = (edge2Occlusion + edge1Occlusion + diagonal12Occlusion + centreOcclusion) * 0.25F;
            float cornerOcclusion3 = (edge3Occlusion + edge1Occlusion + diagonal13Occlusion + centreOcclusion) * 0.25F;
            // Each vertex mixes all four corners. Each corner's weight is the product of two
            // renderer.brightness entries picked by vertexOffsetsA; the B, C and D lines do the
            // same for the other three slots.
            this.colorR[faceCorner.cornerIndex0] = this.colorG[faceCorner.cornerIndex0] = this.colorB[faceCorner.cornerIndex0] = (float)((double)cornerOcclusion0 * this.renderer.brightness[orientation.vertexOffsetsA[0].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsA[1].vertexIndex] + (double)cornerOcclusion1 * this.renderer.brightness[orientation.vertexOffsetsA[2].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsA[3].vertexIndex] + (double)cornerOcclusion2 * this.renderer.brightness[orientation.vertexOffsetsA[4].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsA[5].vertexIndex] + (double)cornerOcclusion3 * this.renderer.brightness[orientation.vertexOffsetsA[6].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsA[7].vertexIndex]);
            this.colorR[faceCorner.cornerIndex1] = this.colorG[faceCorner.cornerIndex1] = this.colorB[faceCorner.cornerIndex1] = (float)((double)cornerOcclusion0 * this.renderer.brightness[orientation.vertexOffsetsB[0].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsB[1].vertexIndex] + (double)cornerOcclusion1 * this.renderer.brightness[orientation.vertexOffsetsB[2].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsB[3].vertexIndex] + (double)cornerOcclusion2 * this.renderer.brightness[orientation.vertexOffsetsB[4].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsB[5].vertexIndex] + (double)cornerOcclusion3 * this.renderer.brightness[orientation.vertexOffsetsB[6].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsB[7].vertexIndex]);
            this.colorR[faceCorner.cornerIndex2] = this.colorG[faceCorner.cornerIndex2] = this.colorB[faceCorner.cornerIndex2] = (float)((double)cornerOcclusion0 * this.renderer.brightness[orientation.vertexOffsetsC[0].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsC[1].vertexIndex] + (double)cornerOcclusion1 * this.renderer.brightness[orientation.vertexOffsetsC[2].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsC[3].vertexIndex] + (double)cornerOcclusion2 * this.renderer.brightness[orientation.vertexOffsetsC[4].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsC[5].vertexIndex] + (double)cornerOcclusion3 * this.renderer.brightness[orientation.vertexOffsetsC[6].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsC[7].vertexIndex]);
            this.colorR[faceCorner.cornerIndex3] = this.colorG[faceCorner.cornerIndex3] = this.colorB[faceCorner.cornerIndex3] = (float)((double)cornerOcclusion0 * this.renderer.brightness[orientation.vertexOffsetsD[0].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsD[1].vertexIndex] + (double)cornerOcclusion1 * this.renderer.brightness[orientation.vertexOffsetsD[2].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsD[3].vertexIndex] + (double)cornerOcclusion2 * this.renderer.brightness[orientation.vertexOffsetsD[4].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsD[5].vertexIndex] + (double)cornerOcclusion3 * this.renderer.brightness[orientation.vertexOffsetsD[6].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsD[7].vertexIndex]);
            // Corner brightnesses are grouped exactly like the corner occlusions above, so corner
            // n always uses the same four samples in both.
            int cornerBrightness0 = this.blendBrightness(edge3Brightness, edge0Brightness, diagonal03Brightness, centreBrightness);
            int cornerBrightness1 = this.blendBrightness(edge2Brightness, edge0Brightness, diagonal02Brightness, centreBrightness);
            int cornerBrightness2 = this.blendBrightness(edge2Brightness, edge1Brightness, diagonal12Brightness, centreBrightness);
            int cornerBrightness3 = this.blendBrightness(edge3Brightness, edge1Brightness, diagonal13Brightness, centreBrightness);
            // Packed brightness is blended with the same weight products as the colour, so light
            // and occlusion vary across the face in the same way.
            this.vertexBrightness[faceCorner.cornerIndex0] = this.blendBrightnessWeighted(cornerBrightness0, cornerBrightness1, cornerBrightness2, cornerBrightness3, (double)this.renderer.brightness[orientation.vertexOffsetsA[0].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsA[1].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsA[2].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsA[3].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsA[4].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsA[5].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsA[6].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsA[7].vertexIndex]);
            this.vertexBrightness[faceCorner.cornerIndex1] = this.blendBrightnessWeighted(cornerBrightness0, cornerBrightness1, cornerBrightness2, cornerBrightness3, (double)this.renderer.brightness[orientation.vertexOffsetsB[0].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsB[1].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsB[2].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsB[3].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsB[4].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsB[5].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsB[6].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsB[7].vertexIndex]);
            this.vertexBrightness[faceCorner.cornerIndex2] = this.blendBrightnessWeighted(cornerBrightness0, cornerBrightness1, cornerBrightness2, cornerBrightness3, (double)this.renderer.brightness[orientation.vertexOffsetsC[0].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsC[1].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsC[2].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsC[3].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsC[4].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsC[5].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsC[6].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsC[7].vertexIndex]);
            this.vertexBrightness[faceCorner.cornerIndex3] = this.blendBrightnessWeighted(cornerBrightness0, cornerBrightness1, cornerBrightness2, cornerBrightness3, (double)this.renderer.brightness[orientation.vertexOffsetsD[0].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsD[1].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsD[2].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsD[3].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsD[4].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsD[5].vertexIndex], (double)this.renderer.brightness[orientation.vertexOffsetsD[6].vertexIndex] * this.renderer.brightness[orientation.vertexOffsetsD[7].vertexIndex]);
        }
        else
        {
            // Flat path: each vertex gets its own corner's average and nothing is blended between
            // corners.
            float cornerOcclusion0 = (edge3Occlusion + edge0Occlusion + diagonal03Occlusion + centreOcclusion) * 0.25F;
            float cornerOcclusion1 = (edge2Occlusion + edge0Occlusion + diagonal02Occlusion + centreOcclusion) * 0.25F;
            float cornerOcclusion2 = (edge2Occlusion + edge1Occlusion + diagonal12Occlusion + centreOcclusion) * 0.25F;
            float cornerOcclusion3 = (edge3Occlusion + edge1Occlusion + diagonal13Occlusion + centreOcclusion) * 0.25F;
            // Corner 0 uses edges 3 and 0, corner 1 uses 2 and 0, corner 2 uses 2 and 1, and
            // corner 3 uses 3 and 1.
            this.vertexBrightness[faceCorner.cornerIndex0] = this.blendBrightness(edge3Brightness, edge0Brightness, diagonal03Brightness, centreBrightness);
            this.vertexBrightness[faceCorner.cornerIndex1] = this.blendBrightness(edge2Brightness, edge0Brightness, diagonal02Brightness, centreBrightness);
            this.vertexBrightness[faceCorner.cornerIndex2] = this.blendBrightness(edge2Brightness, edge1Brightness, diagonal12Brightness, centreBrightness);
            this.vertexBrightness[faceCorner.cornerIndex3] = this.blendBrightness(edge3Brightness, edge1Brightness, diagonal13Brightness, centreBrightness);
            this.colorR[faceCorner.cornerIndex0] = this.colorG[faceCorner.cornerIndex0] = this.colorB[faceCorner.cornerIndex0] = cornerOcclusion0;
            this.colorR[faceCorner.cornerIndex1] = this.colorG[faceCorner.cornerIndex1] = this.colorB[faceCorner.cornerIndex1] = cornerOcclusion1;
            this.colorR[faceCorner.cornerIndex2] = this.colorG[faceCorner.cornerIndex2] = this.colorB[faceCorner.cornerIndex2] = cornerOcclusion2;
            this.colorR[faceCorner.cornerIndex3] = this.colorG[faceCorner.cornerIndex3] = this.colorB[faceCorner.cornerIndex3] = cornerOcclusion3;
        }
    }

    /**
     * Averages four packed brightness values. Any of the first three that is zero takes the value
     * of br4, the centre, so it does not pull the average down. For example, with br1 = 0 and the
     * other three at 0x000800A0, br1 becomes 0x000800A0, the sum is 0x00200280, and shifting gives
     * 0x000800A0.
     */
    private int blendBrightness(int br1, int br2, int br3, int br4)
    {
        if (br1 == 0)
        {
            br1 = br4;
        }

        if (br2 == 0)
        {
            br2 = br4;
        }

        if (br3 == 0)
        {
            br3 = br4;
        }

        // This parses as ((br1 + br2 + br3 + br4) >> 2) & 0x00FF00FF, so both fields are averaged
        // in one addition; the mask clears bits that the shift moves down from the upper field
        // into bits 14-15.
        return br1 + br2 + br3 + br4 >> 2 & 0x00FF00FF;
    }

    /**
     * Splits each input into its bits 16-23 and 0-7 fields and forms a weighted sum of each field
     * separately. Each sum is truncated to int, and & 255 keeps only its low 8 bits, so a sum
     * above 255 wraps. For example, upper fields 200 and 100 with weights 0.5, 0.5, 0 and 0 give
     * 150.
     */
    private int blendBrightnessWeighted(int color1, int color2, int color3, int color4, double w1, double w2, double w3, double w4)
    {
        int i = (int)((double)(color1 >> 16 & 255) * w1 + (double)(color2 >> 16 & 255) * w2 + (double)(color3 >> 16 & 255) * w3 + (double)(color4 >> 16 & 255) * w4) & 255;
        int j = (int)((double)(color1 & 255) * w1 + (double)(color2 & 255) * w2 + (double)(color3 & 255) * w3 + (double)(color4 & 255) * w4) & 255;
        return i << 16 | j;
    }
}
