// Stand-in for the host game client: the three axes of the block grid.
package unnamed;

public enum EnumAxis
{
    X,
    Y,
    Z;

    public boolean isVertical()
    {
        return this == Y;
    }
}
