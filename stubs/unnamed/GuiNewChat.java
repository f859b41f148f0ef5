// Stand-in for the host game client: the chat box; it keeps every message printed.
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class GuiNewChat
{
    public final List printed = Lists.newArrayList();

    public void printChatMessage(ChatComponent message)
    {
        printed.add(message);
    }
}
