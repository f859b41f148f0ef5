// Stand-in for the host game client: something with a name that can open a container.
package unnamed;

public interface CommandSender
{
    Container createContainer(InventoryPlayer playerInventory, Entity player);

    String getName();

    boolean hasCustomName();

    String getGuiId();

    ChatComponent getDisplayName();
}
