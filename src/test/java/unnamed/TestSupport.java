package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Assumptions;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * A GL context for the tests that draw, and resource packs written by a test.
 */
final class TestSupport
{
    private static boolean displayCreated;

    private TestSupport()
    {
    }

    /**
     * Makes a GL context current, once for all tests. LWJGL 2.9.3 has no natives for Arm, so
     * there the calling test is skipped.
     */
    static void requireDisplay()
    {
        String arch = System.getProperty("os.arch");
        Assumptions.assumeFalse(arch.startsWith("arm") || arch.startsWith("aarch"), "Skipped: this test needs a display, and LWJGL 2.9.3 has no natives for " + arch);

        if (!displayCreated)
        {
            try
            {
                Display.setDisplayMode(new DisplayMode(64, 64));
                Display.create();
            }
            catch (LWJGLException e)
            {
                throw new IllegalStateException("No GL display: run the tests under Xvfb", e);
            }

            displayCreated = true;
        }
    }

    /**
     * Asserts that the vertex's UV lies inside the sprite's region of the atlas.
     */
    static void assertInSprite(AtlasSprite sprite, Tessellator.Vertex vertex)
    {
        Assertions.assertTrue(vertex.u >= sprite.getMinU() && vertex.u <= sprite.getMaxU() && vertex.v >= sprite.getMinV() && vertex.v <= sprite.getMaxV(), sprite.getName() + " at " + vertex.u + ", " + vertex.v);
    }

    static void write(Path pack, String path, String json)
    {
        try
        {
            Path file = pack.resolve(path);
            Files.createDirectories(file.getParent());
            Files.write(file, json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The client over the example's resource pack, with smooth lighting as given.
     */
    static Minecraft exampleClient(int ambientOcclusion)
    {
        Minecraft minecraft = new Minecraft(new File("stubs/pack"));
        minecraft.gameSettings.ambientOcclusion = ambientOcclusion;
        return minecraft;
    }
}
