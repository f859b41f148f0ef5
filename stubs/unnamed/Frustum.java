// Stand-in for the host game client: a camera whose view is a box; a box is in view when the two
// overlap.
package unnamed;

public class Frustum implements ICamera
{
    private final AxisAlignedBB view;

    public Frustum(AxisAlignedBB view)
    {
        this.view = view;
    }

    @Override
    public boolean isBoundingBoxInFrustum(AxisAlignedBB box)
    {
        return view.intersectsWith(box);
    }
}
