// Stand-in for the host game client: a block with values for its properties.
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

public class BlockState
{
    private final BlockStateContainer container;
    private final Map values;

    BlockState(BlockStateContainer container, Map values)
    {
        this.container = container;
        this.values = ImmutableMap.copyOf(values);
    }

    public Block getBlock()
    {
        return container.block;
    }

    public Object getValue(Property property)
    {
        return values.get(property);
    }

    public BlockState withValues(Map newValues)
    {
        Map merged = new HashMap(values);
        merged.putAll(newValues);
        return new BlockState(container, merged);
    }

    public boolean isOpaqueCube()
    {
        return getBlock().isOpaqueCube();
    }

    public boolean isTranslucent()
    {
        return !getBlock().isOpaqueCube();
    }

    /**
     * How much light reaches a corner past this block: little past an opaque cube.
     */
    public float getAmbientOcclusionLightValue()
    {
        return getBlock().isOpaqueCube() ? 0.2F : 1.0F;
    }
}
