package unnamed;

import javax.vecmath.Matrix4d;
import javax.vecmath.Vector3d;

/**
 * A model variant's turn in quarter turns about X, then about Y. Each turn is clockwise seen from
 * the positive end of its axis, so Y90 turns north to east.
 */
public enum ModelRotation
{
    X0_Y0(0, 0),
    X0_Y90(0, 1),
    X0_Y180(0, 2),
    X0_Y270(0, 3),
    X90_Y0(1, 0),
    X90_Y90(1, 1),
    X90_Y180(1, 2),
    X90_Y270(1, 3),
    X180_Y0(2, 0),
    X180_Y90(2, 1),
    X180_Y180(2, 2),
    X180_Y270(2, 3),
    X270_Y0(3, 0),
    X270_Y90(3, 1),
    X270_Y180(3, 2),
    X270_Y270(3, 3);

    private final Matrix4d matrix = new Matrix4d();

    ModelRotation(int quarterTurnsX, int quarterTurnsY)
    {
        Matrix4d turnX = new Matrix4d();
        turnX.rotX(-Math.PI / 2.0D * quarterTurnsX);
        this.matrix.rotY(-Math.PI / 2.0D * quarterTurnsY);
        this.matrix.mul(turnX);

        // Quarter turns hold only -1, 0 and 1; rounding drops the sine's tiny remainders.
        for (int row = 0; row < 4; ++row)
        {
            for (int column = 0; column < 4; ++column)
            {
                this.matrix.setElement(row, column, Math.rint(this.matrix.getElement(row, column)));
            }
        }
    }

    public static ModelRotation byQuarterTurns(int x, int y)
    {
        return values()[(x & 3) * 4 + (y & 3)];
    }

    public Matrix4d getMatrix()
    {
        return this.matrix;
    }

    /**
     * The way a face points after the turn; null stays null.
     */
    public EnumFacing rotate(EnumFacing facing)
    {
        if (facing == null)
        {
            return null;
        }

        Vector3d direction = new Vector3d(facing.getFrontOffsetX(), facing.getFrontOffsetY(), facing.getFrontOffsetZ());
        this.matrix.transform(direction);

        for (EnumFacing turned : EnumFacing.values())
        {
            if (turned.getFrontOffsetX() == direction.x && turned.getFrontOffsetY() == direction.y && turned.getFrontOffsetZ() == direction.z)
            {
                return turned;
            }
        }

        throw new IllegalStateException("Not a quarter turn: " + this);
    }
}
