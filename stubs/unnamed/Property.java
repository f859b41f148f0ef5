// Stand-in for the host game client: a named block state property.
package unnamed;

public class Property
{
    private final String name;

    private Property(String name)
    {
        this.name = name;
    }

    public static Property create(String name)
    {
        return new Property(name);
    }

    @Override
    public String toString()
    {
        return name;
    }
}
