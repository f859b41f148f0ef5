// Stand-in for the host game client: the in-game overlay, which holds the chat box.
package unnamed;

public class GuiIngame
{
    private final GuiNewChat chat = new GuiNewChat();

    public GuiNewChat getChatGUI()
    {
        return chat;
    }
}
