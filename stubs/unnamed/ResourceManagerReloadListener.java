// Stand-in for the host game client: told each time the resources are reloaded.
package unnamed;

public interface ResourceManagerReloadListener
{
    void onResourceManagerReload(ResourceManager resourceManager);
}
