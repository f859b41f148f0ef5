package unnamed;

/**
 * A slot of the twelve-entry bound arrays (BlockRenderer's faceBounds and facePixelBounds,
 * AmbientOcclusionRenderer's brightness): by facing index, the bound on that face's axis (DOWN is
 * minY, EAST is maxX), then the FLIP_ slots, 6 on, hold one minus the same bound.
 */
public enum FaceVertexOffset
{
    DOWN(EnumFacing.DOWN, 0),
    UP(EnumFacing.UP, 0),
    NORTH(EnumFacing.NORTH, 0),
    SOUTH(EnumFacing.SOUTH, 0),
    WEST(EnumFacing.WEST, 0),
    EAST(EnumFacing.EAST, 0),
    FLIP_DOWN(EnumFacing.DOWN, 6),
    FLIP_UP(EnumFacing.UP, 6),
    FLIP_NORTH(EnumFacing.NORTH, 6),
    FLIP_SOUTH(EnumFacing.SOUTH, 6),
    FLIP_WEST(EnumFacing.WEST, 6),
    FLIP_EAST(EnumFacing.EAST, 6);

    public final int vertexIndex;

    FaceVertexOffset(EnumFacing facing, int flipOffset)
    {
        this.vertexIndex = facing.getIndex() + flipOffset;
    }

    /**
     * The slot holding one minus this one's bound.
     */
    public FaceVertexOffset flip()
    {
        return values()[(this.ordinal() + 6) % 12];
    }
}
