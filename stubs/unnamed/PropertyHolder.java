// Stand-in for the host game client: a container with numbered properties and a GUI type.
package unnamed;

public interface PropertyHolder extends CommandSender
{
    int getProperty(int id);

    void setProperty(int id, int value);

    int getPropertyCount();

    boolean isLocked();

    void setGuiType(GuiType guiType);

    GuiType getGuiType();
}
