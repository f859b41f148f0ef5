// Stand-in for the host game client: the creative inventory tabs blocks are listed under.
package unnamed;

public enum CreativeTab
{
    DECORATIONS,
    REDSTONE
}
