// Stand-in for the host game client: an immutable block position.
package unnamed;

public class BlockPos
{
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z)
    {
        this(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public int getZ()
    {
        return z;
    }

    public BlockPos add(int dx, int dy, int dz)
    {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos offset(EnumFacing facing)
    {
        return add(facing.getFrontOffsetX(), facing.getFrontOffsetY(), facing.getFrontOffsetZ());
    }

    public BlockPos up()
    {
        return offset(EnumFacing.UP);
    }

    public BlockPos down()
    {
        return offset(EnumFacing.DOWN);
    }

    public BlockPos north()
    {
        return offset(EnumFacing.NORTH);
    }

    public BlockPos south()
    {
        return offset(EnumFacing.SOUTH);
    }

    public BlockPos west()
    {
        return offset(EnumFacing.WEST);
    }

    public BlockPos east()
    {
        return offset(EnumFacing.EAST);
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof BlockPos))
        {
            return false;
        }

        BlockPos pos = (BlockPos)other;
        return x == pos.x && y == pos.y && z == pos.z;
    }

    @Override
    public int hashCode()
    {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString()
    {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
