// Stand-in for the host game client: a block state property, known by its name.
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
    public boolean equals(Object other)
    {
        return other instanceof Property && ((Property)other).name.equals(name);
    }

    @Override
    public int hashCode()
    {
        return name.hashCode();
    }

    @Override
    public String toString()
    {
        return name;
    }
}
