// Stand-in for the host game client: the item form of a block.
package unnamed;

public class ItemBlock extends Item
{
    final Block block;

    public ItemBlock(Block block)
    {
        super(0);
        this.block = block;
    }
}
