// Stand-in for the host game client: a tile entity drawn with an overlay.
package unnamed;

public class OverlayRenderer extends TileEntity
{
    public OverlayRenderer()
    {
        super(null, 0);
    }
}
