package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Which model a block in the world maps to. Each check writes a blockstate file that holds only
 * the expected variant, so any other choice finds no model.
 */
class BlockStateMappingTest
{
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    @TempDir
    Path pack;
    private Minecraft client;
    private BlockModelShapes shapes;
    private final World world = new World();

    @BeforeEach
    void setUp()
    {
        TestSupport.write(pack, "models/cube.json", "{'elements': [{'from': [0, 0, 0], 'to': [16, 16, 16], 'faces': {'up': {}}}]}");
        client = new Minecraft(pack.toFile());
        shapes = client.getBlockRendererDispatcher();
    }

    private void place(BlockPos pos, Block block, int meta)
    {
        world.setBlock(pos, block, meta);
    }

    private void assertVariant(String variant, BlockPos pos)
    {
        Block block = world.getBlock(pos);
        String name = Block.REGISTRY.getNameForObject(block);
        TestSupport.write(pack, "blockstates/" + name + ".json", "{'variants': {'" + variant + "': {'model': 'cube'}}}");
        client.getResourceManager().reload();
        BakedModel model = shapes.getBlockStateMapper().getModel(block, world.getBlockMetadata(pos), world, pos);
        assertNotNull(model, name + " at " + pos + " should map to " + variant);
        assertEquals("cube_" + variant, model.getName());
    }

    @Test
    void mapsABlockByItsMetadataAndItsItemFormByItsInventoryVariant()
    {
        place(POS, Blocks.STONE_SLAB, 11);
        assertVariant("cobble_upper", POS);
        assertEquals("cube_cobble_upper", shapes.getBlockStateMapper().getModel(Blocks.STONE_SLAB, 11).getName());

        // The brewing stand's metadata holds its bottles as bits 1, 2 and 4.
        place(POS, Blocks.BREWING_STAND, 3);
        assertVariant("bottles_12", POS);
        place(POS, Blocks.BREWING_STAND, 4);
        assertVariant("bottles_3", POS);

        place(POS, Blocks.STONE_PRESSURE_PLATE, 0);
        assertVariant("up", POS);
        // Without a world, the plate is its inventory variant, not its metadata's.
        assertNull(shapes.getBlockStateMapper().getModel(Blocks.STONE_PRESSURE_PLATE, 0));
        TestSupport.write(pack, "blockstates/stone_pressure_plate.json", "{'variants': {'inventory': {'model': 'cube'}}}");
        client.getResourceManager().reload();
        assertEquals("cube_inventory", shapes.getBlockStateMapper().getModel(Blocks.STONE_PRESSURE_PLATE, 0).getName());
    }

    @Test
    void drawsMetadataWithoutAnEntryWithTheMissingModelAndSprite()
    {
        place(POS, Blocks.LADDER, 0);
        place(POS.up(), Blocks.STONE_SLAB, 0);
        assertVariant("stone", POS.up());
        AtlasSprite missing = ((TextureAtlas)client.getTextureManager().getTexture(TextureAtlas.LOCATION_BLOCKS_TEXTURE)).getAtlasSprite("missingno");
        AtlasSprite given = new AtlasSprite("given", 0.5F, 0.75F, 0.5F, 0.75F);

        assertNull(shapes.getBlockStateMapper().getModel(Blocks.LADDER, 0, world, POS));
        shapes.renderBlock(Blocks.LADDER, POS, given, world);
        // missingno is a cube: its faces, in its own sprite.
        assertSpriteOfPending(missing, 24);
        // The next block is drawn with the sprite it is given again.
        shapes.renderBlock(Blocks.STONE_SLAB, POS.up(), given, world);
        assertSpriteOfPending(given, 4);
    }

    private static void assertSpriteOfPending(AtlasSprite sprite, int vertices)
    {
        List pending = Tessellator.instance.getVertexState(0, 0, 0).vertices;
        Tessellator.instance.startDrawingQuads();
        assertEquals(vertices, pending.size());

        for (Object object : pending)
        {
            TestSupport.assertInSprite(sprite, (Tessellator.Vertex)object);
        }
    }

    @Test
    void joinsNeighbours()
    {
        // A pane joins glass (always) and opaque cubes.
        place(POS, Blocks.GLASS_PANE, 0);
        place(POS.north(), Blocks.GLASS, 0);
        place(POS.east(), Blocks.STONE, 0);
        assertVariant("ne", POS);

        // A fence joins its own kind and gates, not other fences.
        BlockPos fence = POS.add(10, 0, 0);
        place(fence, Blocks.OAK_FENCE, 0);
        place(fence.south(), Blocks.OAK_FENCE, 0);
        place(fence.west(), Blocks.OAK_FENCE_GATE, 0);
        place(fence.north(), Blocks.NETHER_BRICK_FENCE, 0);
        assertVariant("sw", fence);

        // A mossy wall between walls, under a block.
        BlockPos wall = POS.add(20, 0, 0);
        place(wall, Blocks.COBBLESTONE_WALL, 1);
        place(wall.north(), Blocks.COBBLESTONE_WALL, 0);
        place(wall.south(), Blocks.COBBLESTONE_WALL, 0);
        place(wall.up(), Blocks.STONE, 0);
        assertVariant("above_mossy_ns", wall);
        place(wall.add(0, 0, 5), Blocks.COBBLESTONE_WALL, 1);
        assertVariant("mossy_none", wall.add(0, 0, 5));

        // Wire runs flat to wire beside it and climbs to wire on top of a cube.
        BlockPos wire = POS.add(30, 0, 0);
        place(wire, Blocks.REDSTONE_WIRE, 0);
        place(wire.north(), Blocks.REDSTONE_WIRE, 0);
        place(wire.east(), Blocks.STONE, 0);
        place(wire.east().up(), Blocks.REDSTONE_WIRE, 0);
        assertVariant("nue", wire);

        // Tripwire joins wire at its own height and a hook facing it.
        BlockPos tripwire = POS.add(40, 0, 0);
        place(tripwire, Blocks.TRIPWIRE, 4);
        place(tripwire.north(), Blocks.TRIPWIRE, 0);
        place(tripwire.south(), Blocks.TRIPWIRE, 2);
        place(tripwire.east(), Blocks.TRIPWIRE_HOOK, EnumFacing.WEST.getHorizontalIndex());
        assertVariant("attached_ne", tripwire);
    }

    @Test
    void readsBothHalvesOfTwoPartBlocks()
    {
        // The lower half gives the facing and open, the upper half the hinge.
        place(POS, Blocks.OAK_DOOR, 5);
        place(POS.up(), Blocks.OAK_DOOR, 9);
        assertVariant("lower_west_open_right", POS);
        assertVariant("upper_west_open_right", POS.up());

        BlockPos plant = POS.add(10, 0, 0);
        place(plant, Blocks.DOUBLE_PLANT, 4);
        place(plant.up(), Blocks.DOUBLE_PLANT, 8);
        assertVariant("double_rose_top", plant.up());

        // A stair with another turned a quarter in front of it is an inner corner.
        BlockPos stairs = POS.add(20, 0, 0);
        place(stairs, Blocks.OAK_STAIRS, 0);
        place(stairs.west(), Blocks.OAK_STAIRS, 2);
        assertVariant("inner_corner_east", stairs);
    }

    @Test
    void readsTheContext()
    {
        // A portal with no axis in its metadata takes it from its neighbours.
        place(POS, Blocks.PORTAL, 0);
        place(POS.west(), Blocks.PORTAL, 0);
        assertVariant("northsouth", POS);

        BlockPos stem = POS.add(10, 0, 0);
        place(stem, Blocks.MELON_STEM, 7);
        place(stem.north(), Blocks.MELON_BLOCK, 0);
        assertVariant("fruit_north", stem);

        BlockPos pot = POS.add(20, 0, 0);
        place(pot, Blocks.FLOWER_POT, 0);
        world.setTileEntity(pot, new TileEntity(Blocks.RED_FLOWER.getItem(null), 3));
        assertVariant("houstonia", pot);

        BlockPos gate = POS.add(30, 0, 0);
        place(gate, Blocks.OAK_FENCE_GATE, 6);
        place(gate.west(), Blocks.COBBLESTONE_WALL, 0);
        place(gate.east(), Blocks.COBBLESTONE_WALL, 0);
        assertVariant("wall_open_north", gate);

        // Fire takes its models from its own blockstate file.
        BlockPos fire = POS.add(40, 0, 0);
        place(fire, Blocks.FIRE, 0);
        place(fire.down(), Blocks.STONE, 0);
        assertVariant("fire0", fire);
    }

    @Test
    void tellsOpaqueCubesByRenderType()
    {
        place(POS, Blocks.STONE_SLAB, 0);
        assertVariant("stone", POS);

        assertTrue(shapes.isOpaqueCube(Blocks.STONE_SLAB, 0));
        assertFalse(shapes.isOpaqueCube(Blocks.LADDER, 0));
        assertTrue(shapes.isOpaqueCube(Blocks.CHEST, 0));
        assertFalse(shapes.isOpaqueCube(Blocks.STONE, 0));
    }

    @Test
    void reloadBuildsANewMapper()
    {
        BlockStateMapper before = shapes.getBlockStateMapper();
        client.getResourceManager().reload();

        assertNotSame(before, shapes.getBlockStateMapper());
        assertSame(before.getModelManager(), shapes.getBlockStateMapper().getModelManager());
    }
}
