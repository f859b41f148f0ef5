// Stand-in for the host game client: the block texture atlas. It loads no images: each sprite
// name gets the next free cell of a 32 by 32 grid, so its art stays blank; "missingno" has the
// first cell.
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class TextureAtlas implements IconRegister
{
    public static final String LOCATION_BLOCKS_TEXTURE = "textures/atlas/blocks.png";
    private static final int CELLS = 32;
    private final Map sprites = Maps.newHashMap();

    public TextureAtlas()
    {
        getAtlasSprite("missingno");
    }

    public AtlasSprite getAtlasSprite(String name)
    {
        AtlasSprite sprite = (AtlasSprite)sprites.get(name);

        if (sprite == null)
        {
            int cell = sprites.size();
            float minU = (float)(cell % CELLS) / CELLS;
            float minV = (float)(cell / CELLS) / CELLS;
            sprite = new AtlasSprite(name, minU, minU + 1.0F / CELLS, minV, minV + 1.0F / CELLS);
            sprites.put(name, sprite);
        }

        return sprite;
    }

    @Override
    public AtlasSprite registerIcon(String name)
    {
        return getAtlasSprite(name);
    }
}
