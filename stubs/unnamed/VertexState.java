// Stand-in for the host game client: a copy of the Tessellator's buffered vertices.
package unnamed;

import java.util.List;

public class VertexState
{
    final List vertices;

    VertexState(List vertices)
    {
        this.vertices = vertices;
    }
}
