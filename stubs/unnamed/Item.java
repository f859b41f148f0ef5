// Stand-in for the host game client: an item, with how long it takes to use (eat, say).
package unnamed;

public class Item
{
    private final int maxItemUseDuration;

    public Item(int maxItemUseDuration)
    {
        this.maxItemUseDuration = maxItemUseDuration;
    }

    public int getMaxItemUseDuration(ItemStack stack)
    {
        return maxItemUseDuration;
    }
}
