// Stand-in for the host game client: buffers quads' vertices and hands each batch to GL in
// immediate mode, so that a display list being compiled holds them. Every batch drawn is kept,
// in order, for a caller to read. There is no lightmap: brightness is only kept with each vertex.
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator
{
    public static final Tessellator instance = new Tessellator();
    /**
     * Each draw's vertices, in the order drawn.
     */
    public final List batches = Lists.newArrayList();
    private final List buffer = Lists.newArrayList();
    private double xOffset;
    private double yOffset;
    private double zOffset;
    private int brightness;
    private int color = -1;
    private boolean hasNormal;
    private float normalX;
    private float normalY;
    private float normalZ;

    /**
     * One vertex: its position with the translation added, UV, colour (0xRRGGBB, or -1 for GL's
     * current colour) and packed brightness.
     */
    public static class Vertex
    {
        public final double x;
        public final double y;
        public final double z;
        public final double u;
        public final double v;
        public final int color;
        public final int brightness;

        Vertex(double x, double y, double z, double u, double v, int color, int brightness)
        {
            this.x = x;
            this.y = y;
            this.z = z;
            this.u = u;
            this.v = v;
            this.color = color;
            this.brightness = brightness;
        }
    }

    public void startDrawingQuads()
    {
        buffer.clear();
        color = -1;
        hasNormal = false;
    }

    /**
     * The stand-in keeps one vertex layout for every format.
     */
    public void setVertexFormat(DefaultVertexFormats format)
    {
    }

    public void setTranslation(double x, double y, double z)
    {
        xOffset = x;
        yOffset = y;
        zOffset = z;
    }

    public void setBrightness(int brightness)
    {
        this.brightness = brightness;
    }

    public void setColorOpaque(float red, float green, float blue)
    {
        color = channel(red) << 16 | channel(green) << 8 | channel(blue);
    }

    private static int channel(float value)
    {
        return Math.max(0, Math.min(255, (int)(value * 255.0F)));
    }

    public void setNormal(float x, float y, float z)
    {
        hasNormal = true;
        normalX = x;
        normalY = y;
        normalZ = z;
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v)
    {
        buffer.add(new Vertex(x + xOffset, y + yOffset, z + zOffset, u, v, color, brightness));
    }

    /**
     * Sends the buffered quads to GL and returns how many vertices they had.
     */
    public int draw()
    {
        GL11.glBegin(GL11.GL_QUADS);

        for (Object object : buffer)
        {
            Vertex vertex = (Vertex)object;

            if (vertex.color != -1)
            {
                GL11.glColor3ub((byte)(vertex.color >> 16), (byte)(vertex.color >> 8), (byte)vertex.color);
            }

            if (hasNormal)
            {
                GL11.glNormal3f(normalX, normalY, normalZ);
            }

            GL11.glTexCoord2d(vertex.u, vertex.v);
            GL11.glVertex3d(vertex.x, vertex.y, vertex.z);
        }

        GL11.glEnd();
        batches.add(ImmutableList.copyOf(buffer));
        int count = buffer.size();
        buffer.clear();
        return count;
    }

    /**
     * Sorts the buffered quads back to front as seen from the eye (in world coordinates, before
     * the translation) and returns a copy of them.
     */
    public VertexState getVertexState(float eyeX, float eyeY, float eyeZ)
    {
        final double x = eyeX + xOffset;
        final double y = eyeY + yOffset;
        final double z = eyeZ + zOffset;
        List quads = Lists.newArrayList(Lists.partition(ImmutableList.copyOf(buffer), 4));
        quads.sort(Comparator.comparingDouble(quad -> -distanceSq((List)quad, x, y, z)));
        buffer.clear();

        for (Object quad : quads)
        {
            buffer.addAll((List)quad);
        }

        return new VertexState(ImmutableList.copyOf(buffer));
    }

    private static double distanceSq(List quad, double x, double y, double z)
    {
        double dx = -x;
        double dy = -y;
        double dz = -z;

        for (Object object : quad)
        {
            Vertex vertex = (Vertex)object;
            dx += vertex.x / 4.0D;
            dy += vertex.y / 4.0D;
            dz += vertex.z / 4.0D;
        }

        return dx * dx + dy * dy + dz * dz;
    }

    public void setVertexState(VertexState state)
    {
        buffer.clear();
        buffer.addAll(state.vertices);
    }
}
