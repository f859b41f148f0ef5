// Stand-in for the host game client: the properties a block's states are made of. The stand-in
// keeps no list of them: a state holds whatever values it is given.
package unnamed;

public class BlockStateContainer
{
    final Block block;

    public BlockStateContainer(Block block, Property[] properties)
    {
        this.block = block;
    }
}
