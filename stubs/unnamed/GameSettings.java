// Stand-in for the host game client: the options the client reads. ambientOcclusion is 0 (off),
// 1 (smooth lighting) or 2 (smooth lighting, also on blocks smaller than a cube); guiScale 0 is
// automatic.
package unnamed;

public class GameSettings
{
    public int ambientOcclusion = 2;
    public int guiScale;
}
