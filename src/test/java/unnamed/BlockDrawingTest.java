package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Blocks drawn through BlockModelShapes into the stand-in Tessellator, under a real GL context.
 */
class BlockDrawingTest
{
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    private static final double EPSILON = 1.0E-5D;
    private final World world = new World();
    private BlockModelShapes shapes;
    private TextureAtlas atlas;

    private void client(int ambientOcclusion)
    {
        TestSupport.requireDisplay();
        Minecraft minecraft = TestSupport.exampleClient(ambientOcclusion);
        shapes = minecraft.getBlockRendererDispatcher();
        atlas = (TextureAtlas)minecraft.getTextureManager().getTexture(TextureAtlas.LOCATION_BLOCKS_TEXTURE);
    }

    /**
     * The vertices of the block at pos as the section renderer tessellates it.
     */
    private List tesselate(BlockPos pos)
    {
        Tessellator.instance.startDrawingQuads();
        shapes.tesselateBlock(world.getBlock(pos), pos, world);
        return drawn();
    }

    private static List drawn()
    {
        Tessellator.instance.draw();
        return (List)Tessellator.instance.batches.get(Tessellator.instance.batches.size() - 1);
    }

    private static Tessellator.Vertex vertex(List vertices, int i)
    {
        return (Tessellator.Vertex)vertices.get(i);
    }

    private static void assertVertex(double x, double y, double z, Tessellator.Vertex vertex)
    {
        assertEquals(x, vertex.x, EPSILON);
        assertEquals(y, vertex.y, EPSILON);
        assertEquals(z, vertex.z, EPSILON);
    }

    @Test
    void drawsACubesOpenFacesFlat()
    {
        client(0);
        world.setBlock(ORIGIN, Blocks.STONE, 0);
        world.setBlock(ORIGIN.east(), Blocks.STONE, 0);
        AtlasSprite stone = atlas.getAtlasSprite("stone");

        List vertices = tesselate(ORIGIN);

        // Down, up, north, south and west: the east face is hidden.
        assertEquals(20, vertices.size());
        Tessellator.Vertex first = vertex(vertices, 0);
        assertVertex(0, 0, 1, first);
        assertVertex(0, 0, 0, vertex(vertices, 1));
        assertVertex(1, 0, 0, vertex(vertices, 2));
        assertEquals(stone.getMinU(), first.u, EPSILON);
        assertEquals(stone.getMinV(), first.v, EPSILON);
        assertEquals(stone.getMaxV(), vertex(vertices, 1).v, EPSILON);
        assertEquals(0x7F7F7F, first.color);
        assertEquals(15 << 20, first.brightness);
        assertVertex(0, 1, 0, vertex(vertices, 16));
        assertEquals(0x999999, vertex(vertices, 16).color);
    }

    @Test
    void smoothLightingDarkensTheCornersNextToABlock()
    {
        client(2);
        world.setBlock(ORIGIN, Blocks.STONE, 0);
        world.setBlock(new BlockPos(1, 1, 0), Blocks.STONE, 0);

        List vertices = tesselate(ORIGIN);

        // The top face: its west corners see open sky, its east corners the block beside them.
        for (int i = 4; i < 8; ++i)
        {
            Tessellator.Vertex vertex = vertex(vertices, i);
            assertEquals(1, vertex.y, EPSILON);
            assertEquals(vertex.x == 0 ? 0xFFFFFF : 0xCCCCCC, vertex.color);
        }

        // A block only at the diagonal darkens the one corner next to it.
        world.setBlock(new BlockPos(1, 1, 0), Blocks.AIR, 0);
        world.setBlock(new BlockPos(1, 1, 1), Blocks.STONE, 0);
        vertices = tesselate(ORIGIN);

        for (int i = 4; i < 8; ++i)
        {
            Tessellator.Vertex vertex = vertex(vertices, i);
            assertEquals(vertex.x == 1 && vertex.z == 1 ? 0xCCCCCC : 0xFFFFFF, vertex.color);
        }
    }

    @Test
    void drawsAModelBlockFromItsQuads()
    {
        client(2);
        world.setBlock(ORIGIN, Blocks.LADDER, 3);
        AtlasSprite ladder = atlas.getAtlasSprite("ladder");

        List vertices = tesselate(ORIGIN);

        // The south ladder is the north one turned half round: a plane near the north side, lit
        // flat, unshaded.
        assertEquals(8, vertices.size());

        for (Object object : vertices)
        {
            Tessellator.Vertex vertex = (Tessellator.Vertex)object;
            assertEquals(0.05D, vertex.z, EPSILON);
            assertEquals(0xFFFFFF, vertex.color);
            TestSupport.assertInSprite(ladder, vertex);
        }
    }

    @Test
    void lightsAModelsQuadsWhereTheirCornersEndUp(@TempDir Path pack)
    {
        TestSupport.requireDisplay();
        TestSupport.write(pack, "blockstates/stone_slab.json", "{'variants': {'stone': {'model': 'top', 'y': 1}, 'sandstone': {'model': 'half'}}}");
        TestSupport.write(pack, "blockstates/sapling.json", "{'variants': {'oak_stage0': {'model': 'wobbly'}}}");
        TestSupport.write(pack, "models/top.json", "{'elements': [{'from': [0, 0, 0], 'to': [16, 16, 16], 'faces': {'up': {}}}]}");
        TestSupport.write(pack, "models/half.json", "{'elements': [{'from': [0, 0, 0], 'to': [16, 8, 16], 'faces': {'up': {}}}]}");
        TestSupport.write(pack, "models/wobbly.json", "{'randomOffsetX': true, 'elements': [{'from': [0, 0, 0], 'to': [16, 16, 16], 'faces': {'up': {}}}]}");
        shapes = new Minecraft(pack.toFile()).getBlockRendererDispatcher();
        world.setBlock(ORIGIN, Blocks.STONE_SLAB, 0);
        world.setBlock(new BlockPos(1, 1, 0), Blocks.STONE, 0);

        // The turn lists the top's corners from another one; each still takes its own light.
        for (Object object : tesselate(ORIGIN))
        {
            Tessellator.Vertex vertex = (Tessellator.Vertex)object;
            assertEquals(vertex.x == 0 ? 0xFFFFFF : 0xCCCCCC, vertex.color);
        }

        // A top set in from the cell, under a block, takes its centre light from its own cell.
        world.setBlock(ORIGIN, Blocks.STONE_SLAB, 1);
        world.setBlock(ORIGIN.up(), Blocks.STONE, 0);

        for (Object object : tesselate(ORIGIN))
        {
            assertEquals(15 << 20, ((Tessellator.Vertex)object).brightness);
        }

        world.setBlock(ORIGIN.up(), Blocks.AIR, 0);

        // A block that gives light is lit flat, each face in its shade.
        world.setBlock(ORIGIN, Blocks.GLOWSTONE, 0);
        List glowing = tesselate(ORIGIN);
        assertEquals(0xFFFFFF, vertex(glowing, 6).color);
        assertEquals(0xCCCCCC, vertex(glowing, 8).color);

        // A model with a random offset moves by the same amount wherever its position is the same.
        BlockPos other = new BlockPos(5, 0, 9);
        world.setBlock(ORIGIN, Blocks.SAPLING, 0);
        world.setBlock(other, Blocks.SAPLING, 0);
        double offset = vertex(tesselate(ORIGIN), 0).x;
        assertEquals(offset, vertex(tesselate(ORIGIN), 0).x, 0.0D);
        double otherOffset = vertex(tesselate(other), 0).x - 5;
        assertTrue(Math.abs(offset) <= 0.25D && Math.abs(otherOffset) <= 0.25D && offset != otherOffset);
        assertEquals(0.0D, vertex(tesselate(other), 0).z - 9, EPSILON);
    }

    @Test
    void givesAnInsetFaceThePartOfItsSpriteItCovers()
    {
        client(0);
        world.setBlock(ORIGIN, Blocks.WOODEN_SLAB, 0);
        world.setBlock(ORIGIN.up(), Blocks.STONE, 0);
        AtlasSprite slab = atlas.getAtlasSprite("wooden_slab");

        List vertices = tesselate(ORIGIN);

        // The top, half way up, is drawn under the block above.
        assertEquals(24, vertices.size());
        assertVertex(0, 0.5D, 0, vertex(vertices, 4));
        // The north side takes the lower half of the sprite.
        assertVertex(1, 0.5D, 0, vertex(vertices, 8));
        assertEquals((slab.getMinV() + slab.getMaxV()) / 2.0D, vertex(vertices, 8).v, EPSILON);
        assertEquals(slab.getMaxV(), vertex(vertices, 9).v, EPSILON);
    }

    @Test
    void drawsEveryFaceWithAGivenSprite()
    {
        client(2);
        world.setBlock(ORIGIN, Blocks.STONE, 0);
        AtlasSprite given = new AtlasSprite("given", 0.5F, 0.75F, 0.25F, 0.5F);

        Tessellator.instance.startDrawingQuads();
        shapes.renderBlock(Blocks.STONE, ORIGIN, given, world);
        List vertices = drawn();

        assertEquals(24, vertices.size());

        for (Object object : vertices)
        {
            TestSupport.assertInSprite(given, (Tessellator.Vertex)object);
        }
    }

    @Test
    void lowersAFluidsTopByItsLevel()
    {
        client(2);
        world.setBlock(ORIGIN, Blocks.WATER, 4);
        world.setBlock(ORIGIN.up(), Blocks.STONE, 0);

        List vertices = tesselate(ORIGIN);

        // The lowered top is drawn under the block above; a full one is hidden by it.
        assertEquals(24, vertices.size());
        assertVertex(0, 0.5D, 0, vertex(vertices, 4));
        world.setBlock(ORIGIN, Blocks.WATER, 0);
        assertEquals(20, tesselate(ORIGIN).size());
    }

    @Test
    void drawsNothingOfABuiltInBlockIntoTheWorld()
    {
        client(2);
        world.setBlock(ORIGIN, Blocks.CHEST, 0);

        Tessellator.instance.startDrawingQuads();
        assertEquals(false, shapes.tesselateBlock(Blocks.CHEST, ORIGIN, world));
        assertEquals(0, drawn().size());
    }

    @Test
    void drawsItemForms()
    {
        client(2);
        List batches = Tessellator.instance.batches;

        // A model block: its quads, one batch each.
        batches.clear();
        shapes.renderBlockDamage(Blocks.STONE_SLAB, 0, 1.0F);
        assertEquals(6, batches.size());
        // A cube: one face a batch.
        batches.clear();
        shapes.renderBlockDamage(Blocks.GRASS, 0, 1.0F);
        assertEquals(6, batches.size());
        // A built-in block: its tile entity, through the tile entity renderer.
        Renderer.INSTANCE.rendered.clear();
        shapes.renderBlockDamage(Blocks.CHEST, 0, 1.0F);
        TileEntity tileEntity = (TileEntity)((Object[])Renderer.INSTANCE.rendered.get(0))[0];
        assertEquals(0, ((TextureRenderer)tileEntity).type);
    }

    @Test
    void drawsAllSixFacesAtOneBrightness()
    {
        client(2);
        world.setBlock(ORIGIN, Blocks.STONE, 0);
        world.setBlock(ORIGIN.up(), Blocks.STONE, 0);

        BlockRenderer renderer = new BlockRenderer(world);
        renderer.setBoundsFromBlock(Blocks.STONE);
        renderer.renderBlockWithBrightness(Blocks.STONE, world, ORIGIN, 0);
        List vertices = (List)Tessellator.instance.batches.get(Tessellator.instance.batches.size() - 1);

        assertEquals(24, vertices.size());
        // Centred on the origin across, each face in its shade.
        assertVertex(-0.5D, 0, 0.5D, vertex(vertices, 0));
        assertEquals(0x7F7F7F, vertex(vertices, 0).color);
        assertEquals(0xFFFFFF, vertex(vertices, 4).color);
        assertEquals(0x999999, vertex(vertices, 20).color);
    }

    @Test
    void reportsACrashWithTheBlockItsPositionAndMetadata()
    {
        TestSupport.exampleClient(2);
        shapes = Minecraft.getMinecraft().getBlockRendererDispatcher();
        world.setBlock(ORIGIN, Blocks.STONE, 5);

        // The repeater's mapper expects a repeater at the position.
        ReportedException e = assertThrows(ReportedException.class, () -> shapes.tesselateBlock(Blocks.UNPOWERED_REPEATER, ORIGIN, world));

        String report = e.getCrashReport().getCompleteReport();
        assertTrue(e.getCause() instanceof ClassCastException);
        assertTrue(report.contains("Block type: unpowered_repeater"), report);
        assertTrue(report.contains("Block data value: 5"), report);
        assertTrue(report.contains("Block location: (0, 0, 0)"), report);
    }
}
