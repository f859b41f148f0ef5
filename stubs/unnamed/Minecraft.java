// Stand-in for the host game client: the client itself. Created over a resource pack folder, it
// registers the blocks' sprites in the block atlas, creates the ModelManager and registers it for
// resource reloads, then BlockModelShapes (also registered), and gives render type 0 to a plain
// BlockRenderer. The last client created is the one getMinecraft() answers.
package unnamed;

import java.io.File;

public class Minecraft
{
    private static Minecraft instance;
    public final GameSettings gameSettings = new GameSettings();
    public final GuiIngame ingameGUI = new GuiIngame();
    public Object currentScreen;
    public int displayWidth = 854;
    public int displayHeight = 480;
    private final TextureManager textureManager = new TextureManager();
    private final ResourceManager resourceManager;
    private final BlockModelShapes blockModelShapes;

    public Minecraft(File resourcePack)
    {
        instance = this;
        TextureAtlas atlas = new TextureAtlas();
        textureManager.loadTexture(TextureAtlas.LOCATION_BLOCKS_TEXTURE, atlas);

        for (Object block : Blocks.all())
        {
            ((Block)block).registerBlockIcons(atlas);
        }

        resourceManager = new ResourceManager(resourcePack);
        ModelManager modelManager = new ModelManager(resourceManager);
        resourceManager.registerReloadListener(modelManager);
        blockModelShapes = new BlockModelShapes(modelManager);
        resourceManager.registerReloadListener(blockModelShapes);
        blockModelShapes.setModelForId(0, new BlockRenderer());
    }

    public static Minecraft getMinecraft()
    {
        return instance;
    }

    public static boolean isAmbientOcclusionEnabled()
    {
        return instance.gameSettings.ambientOcclusion != 0;
    }

    public TextureManager getTextureManager()
    {
        return textureManager;
    }

    public ResourceManager getResourceManager()
    {
        return resourceManager;
    }

    public BlockModelShapes getBlockRendererDispatcher()
    {
        return blockModelShapes;
    }
}
