// Stand-in for the host game client: which way along its axis a facing points.
package unnamed;

public enum AxisDirection
{
    NEGATIVE,
    POSITIVE
}
