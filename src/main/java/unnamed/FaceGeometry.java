package unnamed;

/**
 * Which bound slots give a face's UV corners, following QuadTransformer.computeVertexUv: on the
 * top U runs with x and V with z, on the sides V runs down from the top. The start slot gives
 * the smaller value for a full face, so an inset face takes the matching part of its sprite.
 */
public enum FaceGeometry
{
    DOWN(FaceVertexOffset.WEST, FaceVertexOffset.EAST, FaceVertexOffset.FLIP_SOUTH, FaceVertexOffset.FLIP_NORTH),
    UP(FaceVertexOffset.WEST, FaceVertexOffset.EAST, FaceVertexOffset.NORTH, FaceVertexOffset.SOUTH),
    NORTH(FaceVertexOffset.FLIP_EAST, FaceVertexOffset.FLIP_WEST, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_DOWN),
    SOUTH(FaceVertexOffset.WEST, FaceVertexOffset.EAST, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_DOWN),
    WEST(FaceVertexOffset.NORTH, FaceVertexOffset.SOUTH, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_DOWN),
    EAST(FaceVertexOffset.FLIP_SOUTH, FaceVertexOffset.FLIP_NORTH, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_DOWN);

    final UvCorners corners;
    /**
     * The corners of the texture turned a quarter anticlockwise: U runs up the face, V from left
     * to right. BlockRenderer completes this turn with its U swap, swapUFlip.
     */
    final UvCorners ccwCorners;
    /**
     * Turned a quarter clockwise: U runs down the face, V from right to left, completed by the V
     * swap, swapVFlip.
     */
    final UvCorners cwCorners;
    final UvCorners halfTurnCorners;
    final FaceFlip swapUFlip = FaceFlip.FLIP_CCW;
    final FaceFlip swapVFlip = FaceFlip.FLIP_CW;

    /**
     * The slots that give U at the face's left and right ends and V at its top and bottom.
     */
    static class UvCorners
    {
        final FaceVertexOffset uStart;
        final FaceVertexOffset uEnd;
        final FaceVertexOffset vStart;
        final FaceVertexOffset vEnd;

        UvCorners(FaceVertexOffset uStart, FaceVertexOffset uEnd, FaceVertexOffset vStart, FaceVertexOffset vEnd)
        {
            this.uStart = uStart;
            this.uEnd = uEnd;
            this.vStart = vStart;
            this.vEnd = vEnd;
        }
    }

    FaceGeometry(FaceVertexOffset uStart, FaceVertexOffset uEnd, FaceVertexOffset vStart, FaceVertexOffset vEnd)
    {
        this.corners = new UvCorners(uStart, uEnd, vStart, vEnd);
        this.ccwCorners = new UvCorners(vEnd.flip(), vStart.flip(), uStart, uEnd);
        this.cwCorners = new UvCorners(vStart, vEnd, uEnd.flip(), uStart.flip());
        this.halfTurnCorners = new UvCorners(uStart.flip(), uEnd.flip(), vStart.flip(), vEnd.flip());
    }

    public static FaceGeometry forFacing(EnumFacing facing)
    {
        return values()[facing.getIndex()];
    }
}
