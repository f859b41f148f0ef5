// Stand-in for the host game client: an inventory with a title and a number of slots.
package unnamed;

public class ContainerBase
{
    private final ChatComponent title;
    private final ItemStack[] slots;

    public ContainerBase(ChatComponent title, int slotCount)
    {
        this.title = title;
        this.slots = new ItemStack[slotCount];
    }

    public int getSizeInventory()
    {
        return slots.length;
    }

    public String getName()
    {
        return title.getUnformattedText();
    }

    public boolean hasCustomName()
    {
        return true;
    }

    public ChatComponent getDisplayName()
    {
        return title;
    }
}
