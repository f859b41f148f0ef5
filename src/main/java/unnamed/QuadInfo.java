package unnamed;

/**
 * One face of a model element. face (the cull face, null for a quad never culled) and orientation
 * are where the quad ends up after the model's rotation; side, from, to (sixteenths) and uv
 * ({u1, v1, u2, v2} in sixteenths, or null) are the element's own, before it.
 */
public class QuadInfo
{
    private final EnumFacing face;
    private final EnumFacing orientation;
    private final boolean ambientOcclusion;
    private final boolean shade;
    final EnumFacing side;
    final float[] from;
    final float[] to;
    final float[] uv;

    public QuadInfo(EnumFacing face, EnumFacing orientation, boolean ambientOcclusion, boolean shade, EnumFacing side, float[] from, float[] to, float[] uv)
    {
        this.face = face;
        this.orientation = orientation;
        this.ambientOcclusion = ambientOcclusion;
        this.shade = shade;
        this.side = side;
        this.from = from;
        this.to = to;
        this.uv = uv;
    }

    public EnumFacing getFace()
    {
        return this.face;
    }

    public EnumFacing getOrientation()
    {
        return this.orientation;
    }

    public boolean hasAmbientOcclusion()
    {
        return this.ambientOcclusion;
    }

    public boolean isShaded()
    {
        return this.shade;
    }
}
