// Stand-in for the host game client: what dealt some damage.
package unnamed;

public class DamageSource
{
    public final String name;

    public DamageSource(String name)
    {
        this.name = name;
    }
}
