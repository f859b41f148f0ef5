package unnamed;

import java.util.Locale;
import java.util.Map;

/**
 * One box of a block model, read by Gson from an element of the model's JSON: from and to in
 * sixteenths, the faces it has by name ("down" … "east"), each with an optional uv ({u1, v1, u2,
 * v2}) and cullface, and shade, true unless the element says otherwise.
 */
public class BlockPart
{
    private float[] from;
    private float[] to;
    private boolean shade = true;
    private Map<String, Face> faces;

    static class Face
    {
        private float[] uv;
        private String cullface;
    }

    /**
     * Adds one quad a face, into its cull face's list or, without one, the general list. Both the
     * cull face and the way the quad points are given as the rotation leaves them; the vertices
     * are turned later, by BlockModel.bake.
     */
    public void addQuads(BakedModel model, ModelRotation rotation)
    {
        for (Map.Entry<String, Face> entry : this.faces.entrySet())
        {
            Face face = entry.getValue();
            EnumFacing side = facing(entry.getKey());
            EnumFacing cullFace = face.cullface == null ? null : rotation.rotate(facing(face.cullface));
            QuadInfo quadInfo = new QuadInfo(cullFace, rotation.rotate(side), model.isAmbientOcclusion(), this.shade, side, this.from, this.to, face.uv);
            model.getFaceQuads(cullFace).add(new QuadTransformer(quadInfo));
        }
    }

    private static EnumFacing facing(String name)
    {
        return EnumFacing.valueOf(name.toUpperCase(Locale.ROOT));
    }
}
