/*
 * Sender with a fixed name and display component. getName yields the component's unformatted text
 * and getGuiId the raw name; hasCustomName is always true, and creating a container is refused.
 */
package unnamed;

public class CommandSenderImpl implements CommandSender
{
    private String name;
    private ChatComponent displayName;

    public CommandSenderImpl(String name, ChatComponent displayName)
    {
        this.name = name;
        this.displayName = displayName;
    }

    @Override
    public Container createContainer(InventoryPlayer playerInventory, Entity player)
    {
        // Throws on every call, so this sender can't open a container.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getName()
    {
        return displayName.getUnformattedText();
    }

    @Override
    public boolean hasCustomName()
    {
        return true;
    }

    @Override
    public String getGuiId()
    {
        return name;
    }

    @Override
    public ChatComponent getDisplayName()
    {
        return displayName;
    }
}
