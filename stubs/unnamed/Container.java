// Stand-in for the host game client: the server side of an open GUI.
package unnamed;

public class Container
{
}
