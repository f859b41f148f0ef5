package unnamed;

import java.util.Objects;

/**
 * The key of a model: a block state name and one of its variants. Two keys with the same name and
 * variant are equal.
 */
public class BlockStateModel
{
    /**
     * The variant of a block with a single look, given by the one-argument constructor.
     */
    public static final String DEFAULT_VARIANT = "normal";
    private final String name;
    private final String variant;

    public BlockStateModel(String name)
    {
        this(name, DEFAULT_VARIANT);
    }

    public BlockStateModel(String name, String variant)
    {
        this.name = name;
        this.variant = variant;
    }

    public String getName()
    {
        return this.name;
    }

    public String getVariant()
    {
        return this.variant;
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof BlockStateModel))
        {
            return false;
        }

        BlockStateModel model = (BlockStateModel)other;
        return this.name.equals(model.name) && this.variant.equals(model.variant);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(this.name, this.variant);
    }

    @Override
    public String toString()
    {
        return this.name + "#" + this.variant;
    }
}
