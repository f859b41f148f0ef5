package unnamed;

/**
 * The display component supplies getName, while the plain name string supplies getGuiId.
 */
public class CommandSenderImpl implements CommandSender
{
    private String name;
    private ChatComponent profile;

    public CommandSenderImpl(String name, ChatComponent profile)
    {
        this.name = name;
        this.profile = profile;
    }

    @Override
    public Container createContainer(InventoryPlayer playerInventory, Entity player)
    {
        // This sender has no container; any call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getName()
    {
        return profile.getUnformattedText();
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
        return profile;
    }
}
