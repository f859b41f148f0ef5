// Stand-in for the host game client: whether a block has anything for the section renderer to
// look at. Air has NONE.
package unnamed;

public enum Potion
{
    NONE,
    VISIBLE
}
