// Stand-in for the host game client: stone brick types by metadata.
package unnamed;

public enum StoneBrickType
{
    DEFAULT,
    MOSSY,
    CRACKED,
    CHISELED;

    public static StoneBrickType byMetadata(int meta)
    {
        return meta >= 0 && meta < values().length ? values()[meta] : DEFAULT;
    }
}
