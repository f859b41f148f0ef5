// Stand-in for the host game client: reading typed members of a JSON object.
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JsonUtils
{
    public static boolean getBoolean(JsonObject object, String name, boolean fallback)
    {
        return object.has(name) ? object.get(name).getAsBoolean() : fallback;
    }

    public static JsonArray getJsonArray(JsonObject object, String name)
    {
        if (!object.has(name) || !object.get(name).isJsonArray())
        {
            throw new JsonSyntaxException("Expected " + name + " to be a JsonArray");
        }

        return object.getAsJsonArray(name);
    }
}
