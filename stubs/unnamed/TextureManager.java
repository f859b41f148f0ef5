// Stand-in for the host game client: the loaded textures by location.
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class TextureManager
{
    private final Map textures = Maps.newHashMap();

    public void loadTexture(String location, Object texture)
    {
        textures.put(location, texture);
    }

    public Object getTexture(String location)
    {
        return textures.get(location);
    }
}
