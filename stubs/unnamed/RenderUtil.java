// Stand-in for the host game client: drawing helpers.
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderUtil
{
    /**
     * Draws the box's twelve edges as GL lines.
     */
    public static void drawOutlinedBoundingBox(AxisAlignedBB box)
    {
        double[] xs = {box.minX, box.maxX, box.maxX, box.minX};
        double[] zs = {box.minZ, box.minZ, box.maxZ, box.maxZ};
        GL11.glBegin(GL11.GL_LINES);

        for (int i = 0; i < 4; ++i)
        {
            int next = (i + 1) % 4;
            GL11.glVertex3d(xs[i], box.minY, zs[i]);
            GL11.glVertex3d(xs[next], box.minY, zs[next]);
            GL11.glVertex3d(xs[i], box.maxY, zs[i]);
            GL11.glVertex3d(xs[next], box.maxY, zs[next]);
            GL11.glVertex3d(xs[i], box.minY, zs[i]);
            GL11.glVertex3d(xs[i], box.maxY, zs[i]);
        }

        GL11.glEnd();
    }
}
