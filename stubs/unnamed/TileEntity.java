// Stand-in for the host game client: a tile entity, with the item and data a flower pot holds.
package unnamed;

public class TileEntity
{
    private final Item item;
    private final int data;

    public TileEntity(Item item, int data)
    {
        this.item = item;
        this.data = data;
    }

    public Item getItem()
    {
        return item;
    }

    public int getData()
    {
        return data;
    }
}
