package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Lists;
import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

/**
 * Sections compiled into real GL display lists, and the orders sections are drawn and rebuilt in.
 */
class RenderChunkTest
{
    /**
     * A box a million blocks each way, so the frustum check accepts any section.
     */
    private static final AxisAlignedBB EVERYWHERE = new AxisAlignedBB(-1.0E6D, -1.0E6D, -1.0E6D, 1.0E6D, 1.0E6D, 1.0E6D);
    private final World world = new World();
    /**
     * Sections add their tile entities to this shared list on rebuild and remove them again.
     * Entries from elsewhere must survive.
     */
    private final List globalTileEntities = Lists.newArrayList();
    private EntityPlayer player;

    @BeforeEach
    void setUp()
    {
        // Skips on machines without native LWJGL, and otherwise creates the GL display before any
        // list is generated.
        TestSupport.requireDisplay();
        TestSupport.exampleClient(0);
        player = new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "viewer"));
    }

    private int lists;

    private RenderChunk chunk(int x, int y, int z)
    {
        // Reserves one display list per material plus one as a contiguous range. lists keeps the
        // first id, so layer n is expected at lists + n.
        lists = GL11.glGenLists(Material.values().length + 1);
        // The shared tile entity list is passed in so that rebuilds can update it.
        return new RenderChunk(world, globalTileEntities, x, y, z, lists);
    }

    private static RenderChunk rebuilt(RenderChunk chunk, EntityPlayer player)
    {
        // markDirty comes first so that rebuild recompiles even when nothing else flagged the
        // section.
        chunk.markDirty();
        chunk.rebuild(player);
        return chunk;
    }

    @Test
    void compilesEachLayerAndGathersTileEntities()
    {
        TileEntity chest = new TextureRenderer(0);
        Object elsewhere = new Object();
        globalTileEntities.add(elsewhere);
        world.setBlock(new BlockPos(1, 1, 1), Blocks.STONE, 0);
        world.setBlock(new BlockPos(3, 1, 1), Blocks.GLASS, 0);
        world.setBlock(new BlockPos(5, 1, 1), Blocks.CHEST, 0);
        world.setTileEntity(new BlockPos(5, 1, 1), chest);
        RenderChunk chunk = chunk(0, 0, 0);
        // updateCount is static and shared across tests, so each test compares against the value
        // it read before rebuilding.
        int updates = RenderChunk.updateCount;

        assertFalse(chunk.isEmpty());
        // The frustum check runs after the rebuild so that getDisplayList below hands out lists
        // for a section in view.
        rebuilt(chunk, player).setFrustumCheck(new Frustum(EVERYWHERE));

        assertEquals(updates + 1, RenderChunk.updateCount);
        assertFalse(chunk.needsUpdate);
        assertFalse(chunk.isEmpty());
        // The chest is its tile entity's to draw, so its layer stays empty.
        for (Material layer : Material.values())
        {
            // Stone draws in ROCK and glass in TRANSLUCENT. Every other layer, the chest's
            // included, stays empty and returns -1.
            boolean drawn = layer == Material.ROCK || layer == Material.TRANSLUCENT;
            assertEquals(!drawn, chunk.layerEmpty[layer.ordinal()], layer.name());
            assertEquals(drawn ? lists + layer.ordinal() : -1, chunk.getDisplayList(layer.ordinal()), layer.name());
        }

        // The id returned is a real GL list, which is why these tests need a display.
        assertTrue(GL11.glIsList(chunk.getDisplayList(Material.ROCK.ordinal())));
        assertEquals(Lists.newArrayList(chest), chunk.tileEntities);
        // The chest joins the global list after the entry that was already there.
        assertEquals(Lists.newArrayList(elsewhere, chest), globalTileEntities);

        // Gone from the world, the chest leaves both lists at the next rebuild; others stay.
        world.setBlock(new BlockPos(5, 1, 1), Blocks.AIR, 0);
        rebuilt(chunk, player);
        assertTrue(chunk.tileEntities.isEmpty());
        // Only the chest is removed from the global list, and the other entry stays.
        assertEquals(Lists.newArrayList(elsewhere), globalTileEntities);
    }

    @Test
    void leavesASectionOfAirEmpty()
    {
        // x 40 lies outside a 16-block section at the origin, so the section holds only air.
        world.setBlock(new BlockPos(40, 1, 1), Blocks.STONE, 0);
        RenderChunk chunk = chunk(0, 0, 0);
        int updates = RenderChunk.updateCount;

        rebuilt(chunk, player);

        assertTrue(chunk.isEmpty());
        // An empty rebuild does not count as an update.
        assertEquals(updates, RenderChunk.updateCount);
    }

    @Test
    void splitsItsPositionIntoRegionAndLocal()
    {
        RenderChunk chunk = chunk(0, 0, 0);
        // Each coordinate splits into a multiple of 1024 and a remainder: 1040 is 1024 plus 16,
        // and -16 is -1024 plus 1008.
        chunk.setPosition(1040, 16, -16);

        assertEquals(16, chunk.localX);
        assertEquals(1024, chunk.regionX);
        assertEquals(16, chunk.localY);
        assertEquals(0, chunk.regionY);
        assertEquals(1008, chunk.localZ);
        assertEquals(-1024, chunk.regionZ);
        // The centre is the corner plus 8, so 1040 + 8 = 1048.
        assertEquals(1048, chunk.centerX);
        // Moving the section marks it for an update.
        assertTrue(chunk.needsUpdate);

        chunk.rebuild(player);
        chunk.setPosition(1040, 16, -16);
        // Setting the same position again after a rebuild does not mark it.
        assertFalse(chunk.needsUpdate);
    }

    @Test
    void resortsTranslucentQuadsFromANewEye()
    {
        world.setBlock(new BlockPos(1, 1, 1), Blocks.GLASS, 0);
        world.setBlock(new BlockPos(10, 1, 1), Blocks.GLASS, 0);
        // The viewer stands west of both panes, at x -20.
        player.setPosition(-20.0D, 0.0D, 1.5D);
        RenderChunk chunk = rebuilt(chunk(0, 0, 0), player);
        List batches = Tessellator.instance.batches;

        // Back to front: the farthest quad, the east side of the far pane, comes first.
        assertEquals(11.0D, ((Tessellator.Vertex)((List)batches.get(batches.size() - 1)).get(0)).x, 1.0E-6D);
        player.setPosition(30.0D, 0.0D, 1.5D);
        chunk.resortTranslucent(player);
        List resorted = (List)batches.get(batches.size() - 1);
        // 48 vertices: two glass blocks, each with six quads of four vertices, resorted in place
        // of the last batch.
        assertEquals(48, resorted.size());
        // Seen from x 30, the near pane's west face is farthest away and comes first.
        assertEquals(1.0D, ((Tessellator.Vertex)resorted.get(0)).x, 1.0E-6D);
    }

    @Test
    void drawsNothingOutsideTheView()
    {
        world.setBlock(new BlockPos(1, 1, 1), Blocks.STONE, 0);
        RenderChunk chunk = rebuilt(chunk(0, 0, 0), player);

        // The section's box reaches 6 blocks past it.
        chunk.setFrustumCheck(new Frustum(new AxisAlignedBB(23, 0, 0, 30, 10, 10)));
        // A view that starts at x 23 misses the box, which ends at 22.
        assertFalse(chunk.inFrustum);
        // Outside the view a layer gives -1 even though it was compiled.
        assertEquals(-1, chunk.getDisplayList(Material.ROCK.ordinal()));
        chunk.setFrustumCheck(new Frustum(new AxisAlignedBB(21, 0, 0, 30, 10, 10)));
        // A view starting at 21 overlaps the box, so the section counts as in view.
        assertTrue(chunk.inFrustum);
    }

    @Test
    void ordersSectionsAndEntries()
    {
        RenderChunk near = chunk(0, 0, 0);
        RenderChunk far = chunk(32, 0, 0);
        RenderChunk alsoNear = chunk(0, 0, -16);
        // The section centres are (8, 8, 8) for near, (40, 8, 8) for far and (8, 8, -8) for
        // alsoNear. So near and alsoNear are both 8 from the player.
        player.setPosition(8.0D, 8.0D, 0.0D);

        // Nearer first, for drawing.
        CameraDistanceComparator byDistance = new CameraDistanceComparator(player);
        assertTrue(byDistance.compare(near, far) < 0);
        assertEquals(0, byDistance.compare(near, alsoNear));

        // For rebuilding, visible and nearer sections compare greater, and the sort index
        // settles a tie.
        ChunkPriorityComparator byPriority = new ChunkPriorityComparator(player);
        far.inFrustum = true;
        // Being in the frustum outweighs distance, so the far but visible section compares
        // greater.
        assertEquals(1, byPriority.compare(far, near));
        assertEquals(-1, byPriority.compare(near, far));
        far.inFrustum = false;
        // With neither section visible, the nearer one compares greater.
        assertEquals(1, byPriority.compare(near, far));
        near.sortIndex = 1;
        alsoNear.sortIndex = 2;
        // At equal distance, the lower sort index compares greater.
        assertEquals(1, byPriority.compare(near, alsoNear));
        assertEquals(-1, byPriority.compare(alsoNear, near));

        // Render entries: farther from the origin first.
        OriginDistanceComparator byOrigin = new OriginDistanceComparator(10, 10);
        // Distances from (10, 10) are 5 for (13, 14), 1 for (11, 10) and 5 for (5, 10). The
        // farther entry comes first, and equal distances tie.
        assertTrue(byOrigin.compare(new RenderEntry(13, 14), new RenderEntry(11, 10)) < 0);
        assertEquals(0, byOrigin.compare(new RenderEntry(13, 14), new RenderEntry(5, 10)));
    }
}
