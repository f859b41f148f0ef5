// Stand-in for the host game client: a chat text. The stand-in's texts carry no formatting, so
// both forms are the text itself.
package unnamed;

public class ChatComponent
{
    private final String text;

    public ChatComponent(String text)
    {
        this.text = text;
    }

    public String getUnformattedText()
    {
        return text;
    }

    public String getFormattedText()
    {
        return text;
    }
}
