/*
 * Gson deserializer that turns a JSON object into a BlockModel. It requires an "elements" array
 * and reads six optional boolean flags with fixed fallbacks. Each array entry is passed back to
 * the context as a BlockPart, so the Gson instance using this must also be able to build
 * BlockPart. deserialize is the Gson entry point and only forwards to deserializeModel.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BlockModelDeserializer implements JsonDeserializer
{
    public BlockModel deserializeModel(JsonElement e, Type type, JsonDeserializationContext ctx)
    {
        // Gson's getAsJsonObject throws IllegalStateException when the element is not a JSON
        // object.
        JsonObject jsonobject = e.getAsJsonObject();

        // A missing "elements" key is rejected before any flag is read.
        if (!jsonobject.has("elements"))
        {
            throw new JsonParseException("Invalid model: Could not find a list of elements.");
        }
        else {
            // The third argument is each flag's fallback: true for ambient occlusion,
            // inventoryRender3D and rotateVariantTextures, false for the three offsets.
            boolean ambientOcclusion = JsonUtils.getBoolean(jsonobject, "useAmbientOcclusion", true);
            boolean randomOffsetX = JsonUtils.getBoolean(jsonobject, "randomOffsetX", false);
            boolean randomOffsetY = JsonUtils.getBoolean(jsonobject, "randomOffsetY", false);
            boolean randomOffsetZ = JsonUtils.getBoolean(jsonobject, "randomOffsetZ", false);
            boolean inventoryRender3D = JsonUtils.getBoolean(jsonobject, "inventoryRender3D", true);
            boolean rotateVariantTextures = JsonUtils.getBoolean(jsonobject, "rotateVariantTextures", true);

            // An empty array is accepted; the model then has no parts and bakes to seven empty
            // quad lists.
            JsonArray jsonarray = JsonUtils.getJsonArray(jsonobject, "elements");
            ArrayList list = Lists.newArrayList();

            // Each entry is deserialized as a BlockPart through ctx, so element order is kept.
            for (JsonElement element : jsonarray)
            {
                list.add(ctx.deserialize(element, BlockPart.class));
            }

            return new BlockModel(ambientOcclusion, randomOffsetX, randomOffsetY, randomOffsetZ, inventoryRender3D, rotateVariantTextures, list);
        }
    }

    /**
     * Because JsonDeserializer is used raw, the return type is Object.
     */
    @Override
    public Object deserialize(JsonElement e, Type type, JsonDeserializationContext ctx)
    {
        return this.deserializeModel(e, type, ctx);
    }
}
