// Stand-in for the host game client: the registry of blocks by name.
package unnamed;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Collection;

public class BlockRegistry
{
    private final BiMap names = HashBiMap.create();

    /**
     * Names only; the game's block registry also gives each block a numeric id.
     */
    public Block register(String name, Block block)
    {
        names.put(name, block);
        return block;
    }

    public String getNameForObject(Block block)
    {
        return (String)names.inverse().get(block);
    }

    public Block getObject(String name)
    {
        return (Block)names.get(name);
    }

    public Collection getBlocks()
    {
        return names.values();
    }
}
