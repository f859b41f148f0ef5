package unnamed;

/**
 * Bakes smooth lighting for one block face. Results land in four-slot arrays, one slot per quad
 * corner. Every call overwrites them, so read them before baking the next face.
 */
class FaceBaker
{
    /**
     * Per-corner tint. bakeFace always writes the same value to R, G and B, so the result is grey.
     */
    final float[] colorR;
    final float[] colorG;
    final float[] colorB;
    /**
     * Per-corner packed brightness, with two 8-bit channels at bits 16-23 and 0-7.
     */
    final int[] vertexColors;
    final AmbientOcclusionRenderer blockModel;

    public FaceBaker(AmbientOcclusionRenderer model)
    {
        this.blockModel = model;
        this.colorR = new float[4];
        this.colorG = new float[4];
        this.colorB = new float[4];
        this.vertexColors = new int[4];
    }

    /**
     * Samples the four edge neighbours of the face, up to four diagonal neighbours and the centre,
     * then averages them for each corner.
     */
    public void bakeFace(Block block, BlockPos pos, EnumFacing facing)
    {
        // When flag 0 is set, sampling starts one block out along facing instead of at pos.
        BlockPos blockpos = this.blockModel.flags.get(0) ? pos.offset(facing) : pos;
        FaceOrientation faceorientation = FaceOrientation.fromFacing(facing);
        BlockPos blockpos1 = blockpos.offset(faceorientation.faceNeighbors[0]);
        BlockPos blockpos2 = blockpos.offset(faceorientation.faceNeighbors[1]);
        BlockPos blockpos3 = blockpos.offset(faceorientation.faceNeighbors[2]);
        BlockPos blockpos4 = blockpos.offset(faceorientation.faceNeighbors[3]);
        int i = block.getMixedBrightness(this.blockModel.blockAccess, blockpos1);
        int j = block.getMixedBrightness(this.blockModel.blockAccess, blockpos2);
        int k = block.getMixedBrightness(this.blockModel.blockAccess, blockpos3);
        int l = block.getMixedBrightness(this.blockModel.blockAccess, blockpos4);
        float f = this.blockModel.blockAccess.getBlockState(blockpos1).getAmbientOcclusionLightValue();
        float f1 = this.blockModel.blockAccess.getBlockState(blockpos2).getAmbientOcclusionLightValue();
        float f2 = this.blockModel.blockAccess.getBlockState(blockpos3).getAmbientOcclusionLightValue();
        float f3 = this.blockModel.blockAccess.getBlockState(blockpos4).getAmbientOcclusionLightValue();
        // Whether the block one step further out along facing from each edge neighbour lets light
        // through. These decide whether each diagonal is sampled.
        boolean flag = this.blockModel.blockAccess.getBlockState(blockpos1.offset(facing)).isTranslucent();
        boolean flag1 = this.blockModel.blockAccess.getBlockState(blockpos2.offset(facing)).isTranslucent();
        boolean flag2 = this.blockModel.blockAccess.getBlockState(blockpos3.offset(facing)).isTranslucent();
        boolean flag3 = this.blockModel.blockAccess.getBlockState(blockpos4.offset(facing)).isTranslucent();
        float f4;
        int i1;

        // If neither adjacent edge's outward block lets light through, the diagonal is not read
        // and that edge's values are reused. Otherwise the diagonal at edge 0 plus edge 2 is
        // sampled. The three blocks below follow the same rule for the other corners.
        if (!flag2 && !flag)
        {
            f4 = f;
            i1 = i;
        }
        else
        {
            BlockPos blockpos5 = blockpos1.offset(faceorientation.faceNeighbors[2]);
            f4 = this.blockModel.blockAccess.getBlockState(blockpos5).getAmbientOcclusionLightValue();
            i1 = block.getMixedBrightness(this.blockModel.blockAccess, blockpos5);
        }

        float f5;
        int j1;

        if (!flag3 && !flag)
        {
            f5 = f;
            j1 = i;
        }
        else
        {
            BlockPos blockpos6 = blockpos1.offset(faceorientation.faceNeighbors[3]);
            f5 = this.blockModel.blockAccess.getBlockState(blockpos6).getAmbientOcclusionLightValue();
            j1 = block.getMixedBrightness(this.blockModel.blockAccess, blockpos6);
        }

        float f6;
        int k1;

        if (!flag2 && !flag1)
        {
            f6 = f1;
            k1 = j;
        }
        else
        {
            BlockPos blockpos7 = blockpos2.offset(faceorientation.faceNeighbors[2]);
            f6 = this.blockModel.blockAccess.getBlockState(blockpos7).getAmbientOcclusionLightValue();
            k1 = block.getMixedBrightness(this.blockModel.blockAccess, blockpos7);
        }

        float f7;
        int l1;

        if (!flag3 && !flag1)
        {
            f7 = f1;
            l1 = j;
        }
        else
        {
            BlockPos blockpos8 = blockpos2.offset(faceorientation.faceNeighbors[3]);
            f7 = this.blockModel.blockAccess.getBlockState(blockpos8).getAmbientOcclusionLightValue();
            l1 = block.getMixedBrightness(this.blockModel.blockAccess, blockpos8);
        }

        // Centre brightness defaults to pos itself. It is replaced by the block in front of the
        // face when flag 0 is set or that block lets light through.
        int i3 = block.getMixedBrightness(this.blockModel.blockAccess, pos);

        if (this.blockModel.flags.get(0) || this.blockModel.blockAccess.getBlockState(pos.offset(facing)).isTranslucent())
        {
            i3 = block.getMixedBrightness(this.blockModel.blockAccess, pos.offset(facing));
        }

        // Centre occlusion value, taken from the same block that sampling started at.
        float f8 = this.blockModel.flags.get(0) ? this.blockModel.blockAccess.getBlockState(blockpos).getAmbientOcclusionLightValue() : this.blockModel.blockAccess.getBlockState(pos).getAmbientOcclusionLightValue();
        FaceCorner faceCorner = FaceCorner.fromFacing(facing);

        // Each corner value averages two edges, one diagonal and the centre, e.g. 0.2, 1, 1, 1
        // gives 0.8. The shaded path then mixes the four averages for each output corner.
        if (this.blockModel.flags.get(1) && faceorientation.shaded)
        {
            float f15 = (f3 + f + f5 + f8) * 0.25F;
            float f16 = (f2 + f + f4 + f8) * 0.25F;
            float f17 = (f2 + f1 + f6 + f8) * 0.25F;
            float f18 = (f3 + f1 + f7 + f8) * 0.25F;
            // Each output corner is a weighted sum of the four averages. Each weight is a product
            // of two brightness entries chosen by the orientation's vertex offsets, so every
            // vertexOffsets array needs eight entries.
            this.colorR[faceCorner.cornerIndex0] = this.colorG[faceCorner.cornerIndex0] = this.colorB[faceCorner.cornerIndex0] = (float)((double)f15 * this.blockModel.brightness[faceorientation.vertexOffsetsA[0].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsA[1].vertexIndex] + (double)f16 * this.blockModel.brightness[faceorientation.vertexOffsetsA[2].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsA[3].vertexIndex] + (double)f17 * this.blockModel.brightness[faceorientation.vertexOffsetsA[4].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsA[5].vertexIndex] + (double)f18 * this.blockModel.brightness[faceorientation.vertexOffsetsA[6].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsA[7].vertexIndex]);
            this.colorR[faceCorner.cornerIndex1] = this.colorG[faceCorner.cornerIndex1] = this.colorB[faceCorner.cornerIndex1] = (float)((double)f15 * this.blockModel.brightness[faceorientation.vertexOffsetsB[0].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsB[1].vertexIndex] + (double)f16 * this.blockModel.brightness[faceorientation.vertexOffsetsB[2].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsB[3].vertexIndex] + (double)f17 * this.blockModel.brightness[faceorientation.vertexOffsetsB[4].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsB[5].vertexIndex] + (double)f18 * this.blockModel.brightness[faceorientation.vertexOffsetsB[6].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsB[7].vertexIndex]);
            this.colorR[faceCorner.cornerIndex2] = this.colorG[faceCorner.cornerIndex2] = this.colorB[faceCorner.cornerIndex2] = (float)((double)f15 * this.blockModel.brightness[faceorientation.vertexOffsetsC[0].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsC[1].vertexIndex] + (double)f16 * this.blockModel.brightness[faceorientation.vertexOffsetsC[2].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsC[3].vertexIndex] + (double)f17 * this.blockModel.brightness[faceorientation.vertexOffsetsC[4].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsC[5].vertexIndex] + (double)f18 * this.blockModel.brightness[faceorientation.vertexOffsetsC[6].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsC[7].vertexIndex]);
            this.colorR[faceCorner.cornerIndex3] = this.colorG[faceCorner.cornerIndex3] = this.colorB[faceCorner.cornerIndex3] = (float)((double)f15 * this.blockModel.brightness[faceorientation.vertexOffsetsD[0].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsD[1].vertexIndex] + (double)f16 * this.blockModel.brightness[faceorientation.vertexOffsetsD[2].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsD[3].vertexIndex] + (double)f17 * this.blockModel.brightness[faceorientation.vertexOffsetsD[4].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsD[5].vertexIndex] + (double)f18 * this.blockModel.brightness[faceorientation.vertexOffsetsD[6].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsD[7].vertexIndex]);
            // Brightness uses the same corner grouping as the occlusion averages above, then the
            // same weights.
            int k3 = this.blendBrightness(l, i, j1, i3);
            int l3 = this.blendBrightness(k, i, i1, i3);
            int i4 = this.blendBrightness(k, j, k1, i3);
            int j4 = this.blendBrightness(l, j, l1, i3);
            this.vertexColors[faceCorner.cornerIndex0] = this.blendColor(k3, l3, i4, j4, (double)this.blockModel.brightness[faceorientation.vertexOffsetsA[0].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsA[1].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsA[2].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsA[3].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsA[4].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsA[5].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsA[6].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsA[7].vertexIndex]);
            this.vertexColors[faceCorner.cornerIndex1] = this.blendColor(k3, l3, i4, j4, (double)this.blockModel.brightness[faceorientation.vertexOffsetsB[0].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsB[1].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsB[2].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsB[3].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsB[4].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsB[5].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsB[6].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsB[7].vertexIndex]);
            this.vertexColors[faceCorner.cornerIndex2] = this.blendColor(k3, l3, i4, j4, (double)this.blockModel.brightness[faceorientation.vertexOffsetsC[0].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsC[1].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsC[2].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsC[3].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsC[4].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsC[5].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsC[6].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsC[7].vertexIndex]);
            this.vertexColors[faceCorner.cornerIndex3] = this.blendColor(k3, l3, i4, j4, (double)this.blockModel.brightness[faceorientation.vertexOffsetsD[0].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsD[1].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsD[2].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsD[3].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsD[4].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsD[5].vertexIndex], (double)this.blockModel.brightness[faceorientation.vertexOffsetsD[6].vertexIndex] * this.blockModel.brightness[faceorientation.vertexOffsetsD[7].vertexIndex]);
        }
        else
        {
            float f9 = (f3 + f + f5 + f8) * 0.25F;
            float f10 = (f2 + f + f4 + f8) * 0.25F;
            float f11 = (f2 + f1 + f6 + f8) * 0.25F;
            float f12 = (f3 + f1 + f7 + f8) * 0.25F;
            // Without shading, each corner takes its averaged values directly; FaceCorner maps
            // corners to slots.
            this.vertexColors[faceCorner.cornerIndex0] = this.blendBrightness(l, i, j1, i3);
            this.vertexColors[faceCorner.cornerIndex1] = this.blendBrightness(k, i, i1, i3);
            this.vertexColors[faceCorner.cornerIndex2] = this.blendBrightness(k, j, k1, i3);
            this.vertexColors[faceCorner.cornerIndex3] = this.blendBrightness(l, j, l1, i3);
            this.colorR[faceCorner.cornerIndex0] = this.colorG[faceCorner.cornerIndex0] = this.colorB[faceCorner.cornerIndex0] = f9;
            this.colorR[faceCorner.cornerIndex1] = this.colorG[faceCorner.cornerIndex1] = this.colorB[faceCorner.cornerIndex1] = f10;
            this.colorR[faceCorner.cornerIndex2] = this.colorG[faceCorner.cornerIndex2] = this.colorB[faceCorner.cornerIndex2] = f11;
            this.colorR[faceCorner.cornerIndex3] = this.colorG[faceCorner.cornerIndex3] = this.colorB[faceCorner.cornerIndex3] = f12;
        }
    }

    /**
     * Averages four packed brightness values. A zero sample is replaced by br4, the centre, so an
     * unlit neighbour doesn't darken the corner. br4 itself is never replaced.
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

        // The shift binds before the mask. Example: 0, 0x00400040, 0x00800080, 0x00C000C0 becomes
        // 0xC0+0x40+0x80+0xC0 = 0x280 per channel, shifted to 0xA0. The mask 0x00FF00FF clears
        // bits that spill between channels.
        return br1 + br2 + br3 + br4 >> 2 & 16711935;
    }

    /**
     * Weighted sum of two 8-bit channels. The int cast truncates toward zero, and & 255 keeps only
     * the low 8 bits, so a sum above 255 wraps rather than clamps.
     */
    private int blendColor(int color1, int color2, int color3, int color4, double w1, double w2, double w3, double w4)
    {
        int i = (int)((double)(color1 >> 16 & 255) * w1 + (double)(color2 >> 16 & 255) * w2 + (double)(color3 >> 16 & 255) * w3 + (double)(color4 >> 16 & 255) * w4) & 255;
        int j = (int)((double)(color1 & 255) * w1 + (double)(color2 & 255) * w2 + (double)(color3 & 255) * w3 + (double)(color4 & 255) * w4) & 255;
        return i << 16 | j;
    }
}
