package unnamed;

/**
 * A face's four vertices in drawing order: each is {x, y, z, corner}, the first three the facing
 * indexes whose bounds give its position (WEST/EAST for x, DOWN/UP for y, NORTH/SOUTH for z), the
 * last its UV corner (0 top left, 1 top right, 2 bottom left, 3 bottom right of the sprite part).
 * Vertex i sits at the corner FaceBaker writes to slot i, so it takes that light, and the four run
 * anticlockwise seen from outside.
 */
public enum FaceVertexIndices
{
    DOWN(vertex(EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.SOUTH, 0), vertex(EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.NORTH, 2), vertex(EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.NORTH, 3), vertex(EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.SOUTH, 1)),
    UP(vertex(EnumFacing.WEST, EnumFacing.UP, EnumFacing.NORTH, 0), vertex(EnumFacing.WEST, EnumFacing.UP, EnumFacing.SOUTH, 2), vertex(EnumFacing.EAST, EnumFacing.UP, EnumFacing.SOUTH, 3), vertex(EnumFacing.EAST, EnumFacing.UP, EnumFacing.NORTH, 1)),
    NORTH(vertex(EnumFacing.EAST, EnumFacing.UP, EnumFacing.NORTH, 0), vertex(EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.NORTH, 2), vertex(EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.NORTH, 3), vertex(EnumFacing.WEST, EnumFacing.UP, EnumFacing.NORTH, 1)),
    SOUTH(vertex(EnumFacing.WEST, EnumFacing.UP, EnumFacing.SOUTH, 0), vertex(EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.SOUTH, 2), vertex(EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.SOUTH, 3), vertex(EnumFacing.EAST, EnumFacing.UP, EnumFacing.SOUTH, 1)),
    WEST(vertex(EnumFacing.WEST, EnumFacing.UP, EnumFacing.NORTH, 0), vertex(EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.NORTH, 2), vertex(EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.SOUTH, 3), vertex(EnumFacing.WEST, EnumFacing.UP, EnumFacing.SOUTH, 1)),
    EAST(vertex(EnumFacing.EAST, EnumFacing.UP, EnumFacing.SOUTH, 0), vertex(EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.SOUTH, 2), vertex(EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.NORTH, 3), vertex(EnumFacing.EAST, EnumFacing.UP, EnumFacing.NORTH, 1));

    final Vertex vertex0;
    final Vertex vertex1;
    final Vertex vertex2;
    final Vertex vertex3;

    static class Vertex
    {
        final int[] indices;

        Vertex(int[] indices)
        {
            this.indices = indices;
        }
    }

    FaceVertexIndices(Vertex vertex0, Vertex vertex1, Vertex vertex2, Vertex vertex3)
    {
        this.vertex0 = vertex0;
        this.vertex1 = vertex1;
        this.vertex2 = vertex2;
        this.vertex3 = vertex3;
    }

    private static Vertex vertex(EnumFacing x, EnumFacing y, EnumFacing z, int corner)
    {
        return new Vertex(new int[] {x.getIndex(), y.getIndex(), z.getIndex(), corner});
    }

    public Vertex[] vertices()
    {
        return new Vertex[] {this.vertex0, this.vertex1, this.vertex2, this.vertex3};
    }

    public static FaceVertexIndices forFacing(EnumFacing facing)
    {
        return values()[facing.getIndex()];
    }
}
