package unnamed;

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Draws a baked model's quads (render type 3). A quad is lit smoothly, through FaceBaker, when it
 * asks for ambient occlusion, the block gives no light and smooth lighting is on in the client's
 * settings; otherwise flat, with one brightness and its face's shade. Each quad takes the block's
 * sprite for the way it points, or the override sprite. flags, brightness and blockAccess are what
 * FaceBaker reads: bit 0 set when the face lies on the block's side, bit 1 when it does not cover
 * all of it, and the face's bounds in the twelve FaceVertexOffset slots.
 */
public class AmbientOcclusionRenderer extends BlockRenderer
{
    final BitSet flags = new BitSet(2);
    final float[] brightness = new float[12];
    private final FaceBaker baker = new FaceBaker(this);
    private BakedModel model;

    public void setModel(BakedModel model)
    {
        this.model = model;
    }

    void setFaceBounds(double[] bounds, EnumFacing facing, boolean partial)
    {
        for (int i = 0; i < this.brightness.length; ++i)
        {
            this.brightness[i] = (float)bounds[i];
        }

        this.flags.set(0, onSide(bounds, facing));
        this.flags.set(1, partial);
    }

    /**
     * True when the bound in that facing's slot lies on the block's side.
     */
    private static boolean onSide(double[] bounds, EnumFacing facing)
    {
        double bound = bounds[facing.getIndex()];
        return facing.getAxisDirection() == AxisDirection.POSITIVE ? bound >= 0.9999D : bound <= 0.0001D;
    }

    /**
     * Draws the quads of each face the neighbour leaves open, then the general quads. A model with
     * random offsets is moved by up to a quarter block sideways and a fifth down, by amounts the
     * position decides.
     */
    @Override
    public boolean renderBlock(Block block, BlockPos pos)
    {
        long seed = (long)pos.getX() * 3129871L ^ (long)pos.getZ() * 116129781L ^ (long)pos.getY();
        seed = seed * seed * 42317861L + seed * 11L;
        double x = pos.getX() + (this.model.isRandomOffsetX() ? ((seed >> 16 & 15L) / 15.0D - 0.5D) * 0.5D : 0.0D);
        double y = pos.getY() + (this.model.isRandomOffsetY() ? ((seed >> 20 & 15L) / 15.0D - 1.0D) * 0.2D : 0.0D);
        double z = pos.getZ() + (this.model.isRandomOffsetZ() ? ((seed >> 24 & 15L) / 15.0D - 0.5D) * 0.5D : 0.0D);
        boolean rendered = false;

        for (int i = 0; i <= EnumFacing.values().length; ++i)
        {
            EnumFacing face = i < EnumFacing.values().length ? EnumFacing.values()[i] : null;
            List quads = this.model.getFaceQuads(face);

            if (!quads.isEmpty() && (face == null || this.alwaysRender || block.shouldSideBeRendered(this.blockAccess, pos.offset(face), face)))
            {
                for (QuadTransformer quad : (List<QuadTransformer>)quads)
                {
                    AtlasSprite sprite = this.hasOverrideSprite() ? this.overrideSprite : this.getFaceSprite(block, this.blockAccess, pos, quad.getOrientation());
                    this.renderQuad(block, pos, quad, sprite, x, y, z);
                }

                rendered = true;
            }
        }

        return rendered;
    }

    private void renderQuad(Block block, BlockPos pos, QuadTransformer quad, AtlasSprite sprite, double x, double y, double z)
    {
        Tessellator tessellator = Tessellator.instance;
        int[] vertexData = quad.getVertexData();
        EnumFacing orientation = quad.getOrientation();
        float shade = quad.isShaded() ? ((Float)BakedModel.LIGHT_BY_FACING.get(orientation)).floatValue() : 1.0F;
        boolean smooth = Minecraft.isAmbientOcclusionEnabled() && block.getLightValue() == 0 && quad.hasAmbientOcclusion();

        if (smooth)
        {
            this.bakeQuadLight(block, pos, vertexData, orientation);
        }
        else
        {
            tessellator.setBrightness(block.getMixedBrightness(this.blockAccess, quad.getFace() == null ? pos : pos.offset(quad.getFace())));
            tessellator.setColorOpaque(shade, shade, shade);
        }

        for (int i = 0; i < 4; ++i)
        {
            float vertexX = Float.intBitsToFloat(vertexData[7 * i]);
            float vertexY = Float.intBitsToFloat(vertexData[7 * i + 1]);
            float vertexZ = Float.intBitsToFloat(vertexData[7 * i + 2]);

            if (smooth)
            {
                int slot = this.cornerSlot(orientation, vertexX, vertexY, vertexZ);
                tessellator.setColorOpaque(this.baker.colorR[slot] * shade, this.baker.colorG[slot] * shade, this.baker.colorB[slot] * shade);
                tessellator.setBrightness(this.baker.vertexBrightness[slot]);
            }

            tessellator.addVertexWithUV(x + vertexX, y + vertexY, z + vertexZ, sprite.getInterpolatedU(Float.intBitsToFloat(vertexData[7 * i + 4])), sprite.getInterpolatedV(Float.intBitsToFloat(vertexData[7 * i + 5])));
        }
    }

    /**
     * Has FaceBaker light the quad from its own bounds.
     */
    private void bakeQuadLight(Block block, BlockPos pos, int[] vertexData, EnumFacing orientation)
    {
        double[] bounds = new double[12];

        for (EnumFacing facing : EnumFacing.values())
        {
            bounds[facing.getIndex()] = facing.getAxisDirection() == AxisDirection.NEGATIVE ? Double.MAX_VALUE : -Double.MAX_VALUE;
        }

        for (int i = 0; i < 4; ++i)
        {
            this.widen(bounds, EnumFacing.WEST, EnumFacing.EAST, Float.intBitsToFloat(vertexData[7 * i]));
            this.widen(bounds, EnumFacing.DOWN, EnumFacing.UP, Float.intBitsToFloat(vertexData[7 * i + 1]));
            this.widen(bounds, EnumFacing.NORTH, EnumFacing.SOUTH, Float.intBitsToFloat(vertexData[7 * i + 2]));
        }

        boolean partial = false;

        for (EnumFacing facing : EnumFacing.values())
        {
            bounds[facing.getIndex() + 6] = 1.0D - bounds[facing.getIndex()];
            partial |= facing.getAxis() != orientation.getAxis() && !onSide(bounds, facing);
        }

        this.setFaceBounds(bounds, orientation, partial);
        this.baker.bakeFace(block, pos, orientation);
    }

    private void widen(double[] bounds, EnumFacing low, EnumFacing high, double value)
    {
        bounds[low.getIndex()] = Math.min(bounds[low.getIndex()], value);
        bounds[high.getIndex()] = Math.max(bounds[high.getIndex()], value);
    }

    /**
     * FaceBaker's slot for the vertex at this position: the slot of FaceVertexIndices' vertex at
     * the same corner of the quad, since a turned model's quad may list its corners from another
     * one.
     */
    private int cornerSlot(EnumFacing orientation, float x, float y, float z)
    {
        int[] corner = {this.nearer(x, EnumFacing.WEST, EnumFacing.EAST), this.nearer(y, EnumFacing.DOWN, EnumFacing.UP), this.nearer(z, EnumFacing.NORTH, EnumFacing.SOUTH)};
        corner[orientation.getAxis().ordinal()] = orientation.getIndex();
        FaceVertexIndices.Vertex[] vertices = FaceVertexIndices.forFacing(orientation).vertices();

        int slot = 0;

        while (slot < 3 && !Arrays.equals(Arrays.copyOf(vertices[slot].indices, 3), corner))
        {
            ++slot;
        }

        return slot;
    }

    private int nearer(float value, EnumFacing low, EnumFacing high)
    {
        return Math.abs(value - this.brightness[high.getIndex()]) < Math.abs(value - this.brightness[low.getIndex()]) ? high.getIndex() : low.getIndex();
    }

    /**
     * Draws the model's item form centred on the origin, every quad with the sprite for its
     * metadata (or the override sprite) and the block's colour, one quad per batch with its own
     * normal.
     */
    @Override
    public void renderInventoryBlock(Block block, int meta, float brightness)
    {
        Tessellator tessellator = Tessellator.instance;
        this.applyBlockColor(block, meta, brightness);
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);

        for (int i = 0; i <= EnumFacing.values().length; ++i)
        {
            for (QuadTransformer quad : (List<QuadTransformer>)this.model.getQuadList(i))
            {
                EnumFacing orientation = quad.getOrientation();
                int[] vertexData = quad.getVertexData();
                AtlasSprite sprite = this.hasOverrideSprite() ? this.overrideSprite : this.getFaceSpriteForMeta(block, orientation, meta);
                tessellator.startDrawingQuads();
                tessellator.setNormal(orientation.getFrontOffsetX(), orientation.getFrontOffsetY(), orientation.getFrontOffsetZ());

                for (int vertex = 0; vertex < 4; ++vertex)
                {
                    tessellator.addVertexWithUV(Float.intBitsToFloat(vertexData[7 * vertex]), Float.intBitsToFloat(vertexData[7 * vertex + 1]), Float.intBitsToFloat(vertexData[7 * vertex + 2]), sprite.getInterpolatedU(Float.intBitsToFloat(vertexData[7 * vertex + 4])), sprite.getInterpolatedV(Float.intBitsToFloat(vertexData[7 * vertex + 5])));
                }

                tessellator.draw();
            }
        }

        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
    }
}
