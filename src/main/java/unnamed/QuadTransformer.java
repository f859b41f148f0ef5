/*
 * Edits one quad's vertex data in place. The int array from BakedQuadUtil.extractVertexData holds
 * four vertices of 7 ints: position as float bits in ints 0-2 and UV in ints 4 and 5.
 * transformVertices moves positions about an origin by a matrix and a per-axis scale. computeUvs
 * projects positions onto the face plane to rebuild UVs, and rotateAndTransform builds the matrix
 * from angles. Each of these returns this for chaining.
 */
package unnamed;

import javax.vecmath.AxisAngle4d;
import javax.vecmath.Matrix4d;
import javax.vecmath.Vector3d;

public class QuadTransformer
{
    private final QuadInfo quadInfo;
    /**
     * Ints 3 and 6 of each vertex are never read or written here.
     */
    private int[] vertexData;

    public QuadTransformer(QuadInfo quadInfo)
    {
        this.quadInfo = quadInfo;
        this.vertexData = BakedQuadUtil.extractVertexData(quadInfo);
    }

    public QuadTransformer transformVertices(Vector3d origin, Matrix4d matrix, Vector3d scale)
    {
        for (int i = 0; i < 4; ++i)
        {
            this.transformVertex(i, origin, matrix, scale);
        }

        return this;
    }

    public QuadTransformer computeUvs()
    {
        for (int i = 0; i < 4; ++i)
        {
            this.computeVertexUv(i);
        }

        return this;
    }

    private void computeVertexUv(int vertex)
    {
        // Stride of 7 ints per vertex: vertex 2 starts at 14, with its UV at 18 and 19.
        int offset = 7 * vertex;
        float x = Float.intBitsToFloat(this.vertexData[offset]);
        float y = Float.intBitsToFloat(this.vertexData[offset + 1]);
        float z = Float.intBitsToFloat(this.vertexData[offset + 2]);
        float u = 0.0F;
        float v = 0.0F;

        // Drops the axis along the orientation and scales to 0-16; e.g. NORTH with x = 0.25 and y
        // = 1 gives u = 12, v = 0. Switching on a null orientation throws NullPointerException.
        switch (this.quadInfo.getOrientation())
        {
            case DOWN:
                u = x * 16.0F;
                v = (1.0F - z) * 16.0F;
                break;
            case UP:
                u = x * 16.0F;
                v = z * 16.0F;
                break;
            case NORTH:
                u = (1.0F - x) * 16.0F;
                v = (1.0F - y) * 16.0F;
                break;
            case SOUTH:
                u = x * 16.0F;
                v = (1.0F - y) * 16.0F;
                break;
            case WEST:
                u = z * 16.0F;
                v = (1.0F - y) * 16.0F;
                break;
            case EAST:
                u = (1.0F - z) * 16.0F;
                v = (1.0F - y) * 16.0F;
        }

        this.vertexData[offset + 4] = Float.floatToRawIntBits(u);
        this.vertexData[offset + 5] = Float.floatToRawIntBits(v);
    }

    private void transformVertex(int vertex, Vector3d origin, Matrix4d matrix, Vector3d scale)
    {
        int offset = 7 * vertex;
        Vector3d pos = new Vector3d(Float.intBitsToFloat(this.vertexData[offset]), Float.intBitsToFloat(this.vertexData[offset + 1]), Float.intBitsToFloat(this.vertexData[offset + 2]));
        // The origin is removed first, so the matrix turns the vertex about origin. Scale is then
        // applied in the turned frame, and the origin is added back before the vertex is stored as
        // float bits.
        pos.sub(origin);
        matrix.transform(pos);
        pos.x *= scale.x;
        pos.y *= scale.y;
        pos.z *= scale.z;
        pos.add(origin);
        this.vertexData[offset] = Float.floatToRawIntBits((float)pos.x);
        this.vertexData[offset + 1] = Float.floatToRawIntBits((float)pos.y);
        this.vertexData[offset + 2] = Float.floatToRawIntBits((float)pos.z);
    }

    /**
     * Angles are in degrees, so 90 becomes pi/2. Zero angles are
     * skipped. m ends up as Rx·Ry·Rz, so a vertex is rotated about Z first, then Y, then X.
     */
    public QuadTransformer rotateAndTransform(Vector3d origin, Vector3d rotation, Vector3d scale)
    {
        // When all three angles are zero, m stays the identity and only scale changes the
        // vertices.
        Matrix4d m = this.identityMatrix();

        if (rotation.x != 0.0)
        {
            m.mul(rotationMatrix(new AxisAngle4d(1.0, 0.0, 0.0, Math.toRadians(rotation.x))));
        }

        if (rotation.y != 0.0)
        {
            m.mul(rotationMatrix(new AxisAngle4d(0.0, 1.0, 0.0, Math.toRadians(rotation.y))));
        }

        if (rotation.z != 0.0)
        {
            m.mul(rotationMatrix(new AxisAngle4d(0.0, 0.0, 1.0, Math.toRadians(rotation.z))));
        }

        return this.transformVertices(origin, m, scale);
    }

    protected Matrix4d rotationMatrix(AxisAngle4d aa)
    {
        // Starting from identity, the result is a pure rotation with no translation.
        Matrix4d m = identityMatrix();
        m.setRotation(aa);
        return m;
    }

    protected Matrix4d identityMatrix()
    {
        Matrix4d m = new Matrix4d();
        m.setIdentity();
        return m;
    }

    public final int[] getVertexData()
    {
        // Returns the live array, so changes made through it or by later transforms are shared.
        return this.vertexData;
    }

    public final EnumFacing getFace()
    {
        return this.quadInfo.getFace();
    }

    public final EnumFacing getOrientation()
    {
        return this.quadInfo.getOrientation();
    }

    public boolean hasAmbientOcclusion()
    {
        return this.quadInfo.hasAmbientOcclusion();
    }

    public boolean isShaded()
    {
        return this.quadInfo.isShaded();
    }
}
