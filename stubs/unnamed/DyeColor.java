// Stand-in for the host game client: dye colours and the item damage value of each.
package unnamed;

public enum DyeColor
{
    BLUE(4);

    private final int dyeDamage;

    DyeColor(int dyeDamage)
    {
        this.dyeDamage = dyeDamage;
    }

    public int getDyeDamage()
    {
        return dyeDamage;
    }
}
