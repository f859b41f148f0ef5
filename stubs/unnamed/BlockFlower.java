// Stand-in for the host game client: flower types by metadata.
package unnamed;

public class BlockFlower
{
    public enum FlowerType
    {
        POPPY,
        ORCHID,
        ALLIUM,
        HOUSTONIA,
        TULIP_RED,
        TULIP_ORANGE,
        TULIP_WHITE,
        TULIP_PINK,
        OXEYE
    }

    /**
     * The type of a flower of that colour with that metadata; metadata past the last type gives
     * the first. All types here are red.
     */
    public static FlowerType getTypeForMeta(FlowerColor color, int meta)
    {
        FlowerType[] types = FlowerType.values();
        return meta >= 0 && meta < types.length ? types[meta] : types[0];
    }
}
