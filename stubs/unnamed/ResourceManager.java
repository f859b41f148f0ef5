// Stand-in for the host game client: the resources of one pack, read from a folder, and the
// listeners told, in the order registered, when they are reloaded.
package unnamed;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ResourceManager
{
    private final File folder;
    private final List listeners = Lists.newArrayList();

    public ResourceManager(File folder)
    {
        this.folder = folder;
    }

    /**
     * The resource at that path inside the pack, or null when the pack has none.
     */
    public InputStream getResource(String path) throws IOException
    {
        File file = new File(folder, path);
        return file.isFile() ? new FileInputStream(file) : null;
    }

    public void registerReloadListener(ResourceManagerReloadListener listener)
    {
        listeners.add(listener);
    }

    public void reload()
    {
        for (Object listener : listeners)
        {
            ((ResourceManagerReloadListener)listener).onResourceManagerReload(this);
        }
    }
}
