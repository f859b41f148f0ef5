package unnamed;

public class BakedQuadUtil
{
    /**
     * The vertex data of an element's face, as QuadTransformer reads it: 7 ints a vertex, x, y, z
     * in block units at 0-2, colour (white) at 3, u, v in sixteenths at 4-5. The vertices follow
     * FaceVertexIndices; a face without uv takes the part of the sprite its box gives
     * (FaceGeometry's corners).
     */
    public static int[] extractVertexData(QuadInfo quadInfo)
    {
        // The box in sixteenths in FaceVertexOffset's twelve slots.
        float[] pixels = new float[12];
        pixels[EnumFacing.DOWN.getIndex()] = quadInfo.from[1];
        pixels[EnumFacing.UP.getIndex()] = quadInfo.to[1];
        pixels[EnumFacing.NORTH.getIndex()] = quadInfo.from[2];
        pixels[EnumFacing.SOUTH.getIndex()] = quadInfo.to[2];
        pixels[EnumFacing.WEST.getIndex()] = quadInfo.from[0];
        pixels[EnumFacing.EAST.getIndex()] = quadInfo.to[0];

        for (int i = 0; i < 6; ++i)
        {
            pixels[i + 6] = 16.0F - pixels[i];
        }

        float[] uv = quadInfo.uv;

        if (uv == null)
        {
            FaceGeometry.UvCorners corners = FaceGeometry.forFacing(quadInfo.side).corners;
            uv = new float[] {pixels[corners.uStart.vertexIndex], pixels[corners.vStart.vertexIndex], pixels[corners.uEnd.vertexIndex], pixels[corners.vEnd.vertexIndex]};
        }

        FaceVertexIndices.Vertex[] vertices = FaceVertexIndices.forFacing(quadInfo.side).vertices();
        int[] vertexData = new int[28];

        for (int i = 0; i < 4; ++i)
        {
            int[] indices = vertices[i].indices;
            vertexData[7 * i] = Float.floatToRawIntBits(pixels[indices[0]] / 16.0F);
            vertexData[7 * i + 1] = Float.floatToRawIntBits(pixels[indices[1]] / 16.0F);
            vertexData[7 * i + 2] = Float.floatToRawIntBits(pixels[indices[2]] / 16.0F);
            vertexData[7 * i + 3] = -1;
            // UV corners 0 and 2 take u1, 1 and 3 take u2; 0 and 1 take v1, 2 and 3 take v2.
            vertexData[7 * i + 4] = Float.floatToRawIntBits(indices[3] % 2 == 0 ? uv[0] : uv[2]);
            vertexData[7 * i + 5] = Float.floatToRawIntBits(indices[3] < 2 ? uv[1] : uv[3]);
        }

        return vertexData;
    }
}
