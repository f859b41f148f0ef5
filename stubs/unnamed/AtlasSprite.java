// Stand-in for the host game client: a sprite's region of the block atlas, in atlas UVs.
package unnamed;

public class AtlasSprite
{
    private final String name;
    private final float minU;
    private final float maxU;
    private final float minV;
    private final float maxV;

    public AtlasSprite(String name, float minU, float maxU, float minV, float maxV)
    {
        this.name = name;
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
    }

    public String getName()
    {
        return name;
    }

    public float getMinU()
    {
        return minU;
    }

    public float getMaxU()
    {
        return maxU;
    }

    public float getMinV()
    {
        return minV;
    }

    public float getMaxV()
    {
        return maxV;
    }

    /**
     * The atlas U at a position given in sixteenths of the sprite.
     */
    public float getInterpolatedU(double sixteenths)
    {
        return minU + (maxU - minU) * (float)sixteenths / 16.0F;
    }

    public float getInterpolatedV(double sixteenths)
    {
        return minV + (maxV - minV) * (float)sixteenths / 16.0F;
    }
}
