package unnamed;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Reads block models from the resources and bakes them. A model key's name gives its blockstate
 * file, blockstates/NAME.json, whose "variants" name for each variant the model file
 * (models/MODEL.json, in the form BlockModelDeserializer reads) and its "x" and "y" turns in
 * quarter turns. Each model is read and baked once and kept until the resources are reloaded.
 * What the resource pack lacks is read from this project's own resources, which hold "missingno".
 */
public class ModelManager implements ResourceManagerReloadListener
{
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(BlockModel.class, new BlockModelDeserializer()).create();
    private ResourceManager resourceManager;
    private final Map models = Maps.newHashMap();

    public ModelManager(ResourceManager resourceManager)
    {
        this.resourceManager = resourceManager;
    }

    /**
     * The baked model for the key's name and variant, or null when the resources have none.
     */
    public BakedModel getModel(BlockStateModel key)
    {
        if (!this.models.containsKey(key))
        {
            this.models.put(key, this.loadModel(key));
        }

        return (BakedModel)this.models.get(key);
    }

    private BakedModel loadModel(BlockStateModel key)
    {
        JsonObject blockState = (JsonObject)this.read("blockstates/" + key.getName() + ".json", JsonObject.class);
        JsonObject variants = blockState == null ? null : blockState.getAsJsonObject("variants");
        JsonObject variant = variants == null ? null : variants.getAsJsonObject(key.getVariant());

        if (variant == null)
        {
            return null;
        }

        String modelName = variant.get("model").getAsString();
        BlockModel model = (BlockModel)this.read("models/" + modelName + ".json", BlockModel.class);
        ModelRotation rotation = ModelRotation.byQuarterTurns(quarterTurns(variant, "x"), quarterTurns(variant, "y"));
        return model == null ? null : model.bake(new ModelLocation(modelName, key.getVariant(), rotation));
    }

    private static int quarterTurns(JsonObject variant, String axis)
    {
        return variant.has(axis) ? variant.get(axis).getAsInt() : 0;
    }

    private Object read(String path, Class type)
    {
        try (InputStream in = this.open(path))
        {
            return in == null ? null : GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException("Reading " + path, e);
        }
    }

    private InputStream open(String path) throws IOException
    {
        InputStream in = this.resourceManager.getResource(path);
        return in != null ? in : ModelManager.class.getResourceAsStream("/assets/" + path);
    }

    /**
     * Forgets every model, so each is read again from the reloaded resources.
     */
    @Override
    public void onResourceManagerReload(ResourceManager resourceManager)
    {
        this.resourceManager = resourceManager;
        this.models.clear();
    }
}
