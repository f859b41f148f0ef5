package unnamed;

/**
 * Which model file a block state variant uses, and how it is turned.
 */
public class ModelLocation
{
    private final String path;
    private final String variant;
    private final ModelRotation rotation;

    public ModelLocation(String path, String variant, ModelRotation rotation)
    {
        this.path = path;
        this.variant = variant;
        this.rotation = rotation;
    }

    public String getPath()
    {
        return this.path;
    }

    public String getVariant()
    {
        return this.variant;
    }

    public ModelRotation getRotation()
    {
        return this.rotation;
    }
}
