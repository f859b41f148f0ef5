// Stand-in for the host game client: the six block faces, indexed 0-5 in this order. The
// horizontal index runs south, west, north, east.
package unnamed;

public enum EnumFacing
{
    DOWN(-1, EnumAxis.Y, 0, -1, 0),
    UP(-1, EnumAxis.Y, 0, 1, 0),
    NORTH(2, EnumAxis.Z, 0, 0, -1),
    SOUTH(0, EnumAxis.Z, 0, 0, 1),
    WEST(1, EnumAxis.X, -1, 0, 0),
    EAST(3, EnumAxis.X, 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int horizontalIndex;
    private final EnumAxis axis;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    EnumFacing(int horizontalIndex, EnumAxis axis, int offsetX, int offsetY, int offsetZ)
    {
        this.horizontalIndex = horizontalIndex;
        this.axis = axis;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int getIndex()
    {
        return ordinal();
    }

    public int getHorizontalIndex()
    {
        return horizontalIndex;
    }

    public static EnumFacing getHorizontal(int index)
    {
        // For a negative index this stub differs from the real class, which takes the absolute
        // remainder: -1 gives EAST here but WEST there.
        return HORIZONTALS[index & 3];
    }

    public EnumAxis getAxis()
    {
        return axis;
    }

    public AxisDirection getAxisDirection()
    {
        return offsetX + offsetY + offsetZ > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
    }

    public EnumFacing getOpposite()
    {
        return values()[ordinal() ^ 1];
    }

    public int getFrontOffsetX()
    {
        return offsetX;
    }

    public int getFrontOffsetY()
    {
        return offsetY;
    }

    public int getFrontOffsetZ()
    {
        return offsetZ;
    }
}
