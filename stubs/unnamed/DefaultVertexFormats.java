// Stand-in for the host game client: the vertex layouts the Tessellator can be set to.
package unnamed;

public enum DefaultVertexFormats
{
    BLOCK
}
