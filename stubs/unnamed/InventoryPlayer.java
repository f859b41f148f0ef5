// Stand-in for the host game client: a player's inventory and the selected hotbar slot.
package unnamed;

public class InventoryPlayer
{
    public final ItemStack[] mainInventory = new ItemStack[36];
    public final ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;
}
