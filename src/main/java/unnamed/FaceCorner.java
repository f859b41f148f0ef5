/*
 * Maps each facing to the four vertex slots that receive corner values 0 to 3 in FaceBaker. Lookup
 * goes through an array indexed by EnumFacing.getIndex and filled in the static block. For
 * example, for UP, corner 0 lands in slot 2 and corner 2 in slot 0.
 */
package unnamed;

enum FaceCorner
{
    DOWN(0, 1, 2, 3),
    UP(2, 3, 0, 1),
    NORTH(3, 0, 1, 2),
    SOUTH(0, 1, 2, 3),
    WEST(3, 0, 1, 2),
    EAST(1, 2, 3, 0);

    final int cornerIndex0;
    final int cornerIndex1;
    final int cornerIndex2;
    final int cornerIndex3;
    /**
     * Sized for six facings; a getIndex outside 0..5 makes fromFacing throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final FaceCorner[] BY_FACING = new FaceCorner[6];

    private FaceCorner(int corner0, int corner1, int corner2, int corner3)
    {
        this.cornerIndex0 = corner0;
        this.cornerIndex1 = corner1;
        this.cornerIndex2 = corner2;
        this.cornerIndex3 = corner3;
    }

    public static FaceCorner fromFacing(EnumFacing facingIn)
    {
        // A null facing throws NullPointerException.
        return BY_FACING[facingIn.getIndex()];
    }

    static {
        BY_FACING[EnumFacing.DOWN.getIndex()] = DOWN;
        BY_FACING[EnumFacing.UP.getIndex()] = UP;
        BY_FACING[EnumFacing.NORTH.getIndex()] = NORTH;
        BY_FACING[EnumFacing.SOUTH.getIndex()] = SOUTH;
        BY_FACING[EnumFacing.WEST.getIndex()] = WEST;
        BY_FACING[EnumFacing.EAST.getIndex()] = EAST;
    }
}
