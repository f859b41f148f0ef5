/*
 * Builds a small resource pack in a temporary directory and checks the models that ModelManager
 * bakes from it. The pack holds one blockstate file with three variants over two half-block models
 * that differ only in rotateVariantTextures. Each test looks models up through getModel with a
 * BlockStateModel key. The vertex helper unpacks a baked quad's position and UV so faces can be
 * compared number by number. Caching, reloads, missing files and the built-in fallback model are
 * covered after the baking cases.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParseException;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModelManagerTest
{
    @TempDir
    Path pack;
    private ResourceManager resources;
    private ModelManager models;

    @BeforeEach
    void setUp()
    {
        resources = new ResourceManager(pack.toFile());
        models = new ModelManager(resources);
        // The manager is registered as a reload listener so that resources.reload() reaches it.
        // The keepsAModelUntilTheResourcesReload test depends on this.
        resources.registerReloadListener(models);
        // TestSupport.write swaps the single quotes for double ones, so these strings become valid
        // JSON on disk.
        TestSupport.write(pack, "blockstates/box.json", "{'variants': {'plain': {'model': 'half'}, 'turned': {'model': 'half', 'y': 1}, 'locked': {'model': 'locked', 'y': 1}}}");
        // One element spans x 0 to 8 and the full height and depth. It has an up face with no uv,
        // and a north face with a uv and a north cullface. The %s slot lets the second model
        // insert one extra key.
        String half = "{'useAmbientOcclusion': false, %s'elements': [{'from': [0, 0, 0], 'to': [8, 16, 16], 'faces': {"
            + "'up': {}, 'north': {'uv': [0, 0, 16, 8], 'cullface': 'north'}}}]}";
        TestSupport.write(pack, "models/half.json", String.format(half, ""));
        TestSupport.write(pack, "models/locked.json", String.format(half, "'rotateVariantTextures': false, "));
    }

    private static float[] vertex(QuadTransformer quad, int vertex)
    {
        // Each vertex takes seven ints. The first three are the x, y and z floats, and entries
        // four and five are u and v; the entry between them is not compared.
        int[] data = quad.getVertexData();
        float[] values = new float[5];

        for (int i = 0; i < 3; ++i)
        {
            values[i] = Float.intBitsToFloat(data[7 * vertex + i]);
        }

        values[3] = Float.intBitsToFloat(data[7 * vertex + 4]);
        values[4] = Float.intBitsToFloat(data[7 * vertex + 5]);
        return values;
    }

    private static QuadTransformer only(List quads)
    {
        // Fails the test unless the list holds exactly one quad.
        assertEquals(1, quads.size());
        return (QuadTransformer)quads.get(0);
    }

    @Test
    void readsAndBakesAModel()
    {
        BakedModel model = models.getModel(new BlockStateModel("box", "plain"));

        // The baked model's name joins the model name and the variant name.
        assertEquals("half_plain", model.getName());
        assertFalse(model.isAmbientOcclusion());
        assertTrue(model.isGui3d());
        assertFalse(model.hasRandomOffset());
        // getFaceQuads(null) holds the quads without a cullface, so the up face lands there, while
        // the culled north face is listed under NORTH.
        QuadTransformer up = only(model.getFaceQuads(null));
        QuadTransformer north = only(model.getFaceQuads(EnumFacing.NORTH));
        assertEquals(EnumFacing.UP, up.getOrientation());
        assertTrue(up.isShaded());
        assertFalse(up.hasAmbientOcclusion());
        // Without uv, the top takes the part its box gives: u with x (0 to 8), v with z.
        assertArrayEquals(new float[] {0, 1, 0, 0, 0}, vertex(up, 0));
        // Vertex 2 is the opposite corner, at x 0.5 and z 1 in block units. Its default UV of 8
        // and 16 comes from the box's x and z extents.
        assertArrayEquals(new float[] {0.5F, 1, 1, 8, 16}, vertex(up, 2));
        // The north face runs east to west as seen from outside, with the uv it was given.
        assertArrayEquals(new float[] {0.5F, 1, 0, 0, 0}, vertex(north, 0));
        // Vertex 2 sits at the bottom corner at x 0 and takes the far end of the given uv, 16 and
        // 8.
        assertArrayEquals(new float[] {0, 0, 0, 16, 8}, vertex(north, 2));
    }

    private static void assertArrayEquals(float[] expected, float[] actual)
    {
        // Compares float arrays with a tolerance of 1.0E-6 per entry.
        org.junit.jupiter.api.Assertions.assertArrayEquals(expected, actual, 1.0E-6F);
    }

    @Test
    void turnsAVariantAndKeepsOrRecomputesItsUvs()
    {
        BakedModel turned = models.getModel(new BlockStateModel("box", "turned"));
        QuadTransformer east = only(turned.getFaceQuads(EnumFacing.EAST));

        // After the turn nothing is left under NORTH, because the north face's quad is now listed
        // under EAST.
        assertTrue(turned.getFaceQuads(EnumFacing.NORTH).isEmpty());
        assertEquals(EnumFacing.EAST, east.getOrientation());
        // Its first corner, at the x 1 edge with z 0.5, starts the face at uv 0, 0.
        assertArrayEquals(new float[] {1, 1, 0.5F, 0, 0}, vertex(east, 0));
        // The top's first corner moves from (0, 0) to (1, 0): its UV stays with it by default,
        // and follows its new position when the model asks for that.
        assertArrayEquals(new float[] {1, 1, 0, 0, 0}, vertex(only(turned.getFaceQuads(null)), 0));
        BakedModel locked = models.getModel(new BlockStateModel("box", "locked"));
        // In the locked model, the same turned corner reads u 16 instead.
        assertArrayEquals(new float[] {1, 1, 0, 16, 0}, vertex(only(locked.getFaceQuads(null)), 0));
    }

    @Test
    void rejectsAModelWithoutElements()
    {
        TestSupport.write(pack, "models/half.json", "{'useAmbientOcclusion': true}");

        // A model without an elements list fails while baking, with this exact message, rather
        // than yielding null.
        JsonParseException e = assertThrows(JsonParseException.class, () -> models.getModel(new BlockStateModel("box", "plain")));
        assertEquals("Invalid model: Could not find a list of elements.", e.getMessage());
    }

    @Test
    void answersNullForWhatTheResourcesLack()
    {
        // An unknown blockstate and an unknown variant both give null.
        assertNull(models.getModel(new BlockStateModel("nothing", "plain")));
        assertNull(models.getModel(new BlockStateModel("box", "nothing")));
        TestSupport.write(pack, "blockstates/box.json", "{'variants': {'plain': {'model': 'nothing'}}}");
        // Once the blockstate points at a model file that does not exist and the pack is reloaded,
        // the lookup gives null as well.
        resources.reload();
        assertNull(models.getModel(new BlockStateModel("box", "plain")));
    }

    @Test
    void keepsAModelUntilTheResourcesReload()
    {
        BlockStateModel key = new BlockStateModel("box", "plain");
        BakedModel first = models.getModel(key);
        TestSupport.write(pack, "models/half.json", "{'elements': []}");

        // The model file changed on disk, but the cached bake is returned until the reload.
        assertEquals(first, models.getModel(key));
        resources.reload();
        BakedModel reloaded = models.getModel(key);
        assertTrue(reloaded.getFaceQuads(null).isEmpty());
        // The rewritten file names no useAmbientOcclusion, and the reloaded model reports ambient
        // occlusion on.
        assertTrue(reloaded.isAmbientOcclusion());
    }

    @Test
    void fallsBackToTheBuiltInMissingModel()
    {
        // A key built from the name missingno alone gives the missing model. That model has
        // exactly one quad facing each direction.
        BakedModel missing = models.getModel(new BlockStateModel("missingno"));

        for (EnumFacing facing : EnumFacing.values())
        {
            assertEquals(facing, only(missing.getFaceQuads(facing)).getOrientation());
        }
    }
}
