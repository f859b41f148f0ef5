// Stand-in for the host game client: the kinds of container GUI.
package unnamed;

public enum GuiType
{
    DEFAULT
}
