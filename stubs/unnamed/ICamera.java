// Stand-in for the host game client: a view that boxes can be tested against.
package unnamed;

public interface ICamera
{
    boolean isBoundingBoxInFrustum(AxisAlignedBB box);
}
