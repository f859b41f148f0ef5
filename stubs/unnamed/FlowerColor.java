// Stand-in for the host game client: the flower blocks, by colour.
package unnamed;

public enum FlowerColor
{
    RED
}
