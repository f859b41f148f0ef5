// Stand-in for the host game client: the blocks the client names, registered by name. Most are
// model blocks (render type 3). A few full cubes and the wooden slab are drawn by the plain block
// renderer (type 0), water by the fluid renderer (type 1) and the chests by their tile entity
// renderers (type 2). The glass panes and iron bars are PaneBlocks, the fence gate a FenceGateBlock.
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

public class Blocks
{
    public static final Block AIR = register("air", new Block(Material.AIR).setRenderType(-1).setFullCube(false));
    public static final Block STONE = register("stone", new Block(Material.ROCK).setRenderType(0));
    /**
     * Here each block takes one of a few shared materials, so grass, dirt, sand, gravel, snow,
     * wool and the like all count as rock. The game gives these blocks their own materials, which
     * differ in solidity, opacity and replaceability.
     */
    public static final Block GRASS = register("grass", new Block(Material.ROCK).setRenderType(0));
    public static final Block DIRT = register("dirt", new Block(Material.ROCK).setRenderType(0));
    public static final Block COBBLESTONE = register("cobblestone", new Block(Material.ROCK).setRenderType(0));
    /**
     * The wooden slab is the only block given bounds here. Every shaped block below keeps the full
     * 0-1 cell, so its collision box and its face culling in shouldSideBeRendered are those of a
     * whole block. The game gives carpets, pressure plates, torches, stone slabs and the like
     * smaller bounds.
     */
    public static final Block WOODEN_SLAB = register("wooden_slab", new Block(Material.WOOD).setRenderType(0).setFullCube(false).setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F));
    public static final Block WATER = register("water", new Block(Material.TRANSLUCENT).setRenderType(1));
    public static final Block CHEST = register("chest", new Block(Material.WOOD).setRenderType(2).setFullCube(false).setHasTileEntity());
    public static final Block overlayBlock = register("ender_chest", new Block(Material.ROCK).setRenderType(2).setFullCube(false).setHasTileEntity());
    public static final Block translucentBlock = register("trapped_chest", new Block(Material.WOOD).setRenderType(2).setFullCube(false).setHasTileEntity());
    /**
     * The barrier is an ordinary drawn cube here, whereas the game's barrier has render type -1
     * and is not drawn in the world.
     */
    public static final Block nonConnecting = cube("barrier", Material.ROCK);

    public static final Block BEDROCK = cube("bedrock", Material.ROCK);
    public static final Block BRICK_BLOCK = cube("brick_block", Material.ROCK);
    public static final Block CLAY = cube("clay", Material.ROCK);
    public static final Block COAL_BLOCK = cube("coal_block", Material.ROCK);
    public static final Block COAL_ORE = cube("coal_ore", Material.ROCK);
    public static final Block COMMAND_BLOCK = cube("command_block", Material.ROCK);
    public static final Block DIAMOND_BLOCK = cube("diamond_block", Material.ROCK);
    public static final Block DIAMOND_ORE = cube("diamond_ore", Material.ROCK);
    public static final Block DISPENSER = cube("dispenser", Material.ROCK);
    public static final Block DOUBLE_STONE_SLAB = cube("double_stone_slab", Material.ROCK);
    public static final Block DROPPER = cube("dropper", Material.ROCK);
    public static final Block EMERALD_BLOCK = cube("emerald_block", Material.ROCK);
    public static final Block EMERALD_ORE = cube("emerald_ore", Material.ROCK);
    public static final Block END_STONE = cube("end_stone", Material.ROCK);
    public static final Block FURNACE = cube("furnace", Material.ROCK);
    public static final Block LIT_FURNACE = cube("lit_furnace", Material.ROCK).setLightValue(13);
    public static final Block GLOWSTONE = cube("glowstone", Material.ROCK).setLightValue(15);
    public static final Block GOLD_BLOCK = cube("gold_block", Material.ROCK);
    public static final Block GOLD_ORE = cube("gold_ore", Material.ROCK);
    public static final Block GRAVEL = cube("gravel", Material.ROCK);
    public static final Block HARDENED_CLAY = cube("hardened_clay", Material.ROCK);
    public static final Block IRON_BLOCK = cube("iron_block", Material.ROCK);
    public static final Block IRON_ORE = cube("iron_ore", Material.ROCK);
    public static final Block LAPIS_BLOCK = cube("lapis_block", Material.ROCK);
    public static final Block LAPIS_ORE = cube("lapis_ore", Material.ROCK);
    public static final Block MOB_SPAWNER = cube("mob_spawner", Material.ROCK);
    public static final Block MONSTER_EGG = cube("monster_egg", Material.ROCK);
    public static final Block MOSSY_COBBLESTONE = cube("mossy_cobblestone", Material.ROCK);
    public static final Block MYCELIUM = cube("mycelium", Material.ROCK);
    public static final Block NETHERRACK = cube("netherrack", Material.ROCK);
    public static final Block NETHER_BRICK = cube("nether_brick", Material.ROCK);
    public static final Block OBSIDIAN = cube("obsidian", Material.ROCK);
    public static final Block PACKED_ICE = cube("packed_ice", Material.ROCK);
    public static final Block PISTON = cube("piston", Material.ROCK);
    public static final Block STICKY_PISTON = cube("sticky_piston", Material.ROCK);
    public static final Block QUARTZ_BLOCK = cube("quartz_block", Material.ROCK);
    public static final Block QUARTZ_ORE = cube("quartz_ore", Material.ROCK);
    public static final Block REDSTONE_BLOCK = cube("redstone_block", Material.ROCK).setProvidesPower();
    public static final Block REDSTONE_LAMP = cube("redstone_lamp", Material.ROCK);
    public static final Block LIT_REDSTONE_LAMP = cube("lit_redstone_lamp", Material.ROCK).setLightValue(15);
    public static final Block REDSTONE_ORE = cube("redstone_ore", Material.ROCK);
    public static final Block LIT_REDSTONE_ORE = cube("lit_redstone_ore", Material.ROCK).setLightValue(9);
    public static final Block SAND = cube("sand", Material.ROCK);
    public static final Block SANDSTONE = cube("sandstone", Material.ROCK);
    public static final Block SNOW = cube("snow", Material.ROCK);
    public static final Block SOUL_SAND = cube("soul_sand", Material.ROCK);
    public static final Block SPONGE = cube("sponge", Material.ROCK);
    public static final Block STONEBRICK = cube("stonebrick", Material.ROCK);
    public static final Block STAINED_HARDENED_CLAY = cube("stained_hardened_clay", Material.ROCK);
    public static final Block WOOL = cube("wool", Material.ROCK);
    public static final Block BROWN_MUSHROOM_BLOCK = cube("brown_mushroom_block", Material.WOOD);
    public static final Block RED_MUSHROOM_BLOCK = cube("red_mushroom_block", Material.WOOD);
    public static final Block BOOKSHELF = cube("bookshelf", Material.WOOD);
    public static final Block CRAFTING_TABLE = cube("crafting_table", Material.WOOD);
    public static final Block DOUBLE_WOODEN_SLAB = cube("double_wooden_slab", Material.WOOD);
    public static final Block HAY_BLOCK = cube("hay_block", Material.WOOD);
    public static final Block JUKEBOX = cube("jukebox", Material.WOOD);
    public static final Block LOG = cube("log", Material.WOOD);
    public static final Block LOG2 = cube("log2", Material.WOOD);
    public static final Block NOTEBLOCK = cube("noteblock", Material.WOOD);
    public static final Block PLANKS = cube("planks", Material.WOOD);
    public static final Block TNT = cube("tnt", Material.WOOD);
    public static final Block MELON_BLOCK = cube("melon_block", Material.UNCONNECTABLE);
    public static final Block PUMPKIN = cube("pumpkin", Material.UNCONNECTABLE);
    public static final Block LIT_PUMPKIN = cube("lit_pumpkin", Material.UNCONNECTABLE).setLightValue(15);
    public static final Block LEAVES = cube("leaves", Material.PLANT);
    public static final Block LEAVES2 = cube("leaves2", Material.PLANT);
    public static final Block GLASS = cube("glass", Material.TRANSLUCENT);
    public static final Block STAINED_GLASS = cube("stained_glass", Material.TRANSLUCENT);
    public static final Block ICE = cube("ice", Material.TRANSLUCENT);
    public static final Block SLIME = cube("slime", Material.TRANSLUCENT);
    public static final Block paneConnectable = GLASS;

    public static final Block ANVIL = shape("anvil", Material.ROCK);
    public static final Block BREWING_STAND = shape("brewing_stand", Material.ROCK);
    public static final Block CAULDRON = shape("cauldron", Material.ROCK);
    public static final Block DRAGON_EGG = shape("dragon_egg", Material.ROCK);
    public static final Block ENCHANTING_TABLE = shape("enchanting_table", Material.ROCK);
    public static final Block END_PORTAL_FRAME = shape("end_portal_frame", Material.ROCK);
    public static final Block FARMLAND = shape("farmland", Material.ROCK);
    public static final Block HEAVY_WEIGHTED_PRESSURE_PLATE = shape("heavy_weighted_pressure_plate", Material.ROCK);
    public static final Block LIGHT_WEIGHTED_PRESSURE_PLATE = shape("light_weighted_pressure_plate", Material.ROCK);
    public static final Block HOPPER = shape("hopper", Material.ROCK);
    public static final Block IRON_DOOR = shape("iron_door", Material.ROCK);
    public static final Block IRON_TRAPDOOR = shape("iron_trapdoor", Material.ROCK);
    public static final Block NETHER_BRICK_FENCE = shape("nether_brick_fence", Material.ROCK);
    public static final Block PISTON_HEAD = shape("piston_head", Material.ROCK);
    public static final Block STONE_BUTTON = shape("stone_button", Material.ROCK);
    public static final Block STONE_PRESSURE_PLATE = shape("stone_pressure_plate", Material.ROCK);
    public static final Block STONE_SLAB = shape("stone_slab", Material.ROCK);
    public static final Block BED = shape("bed", Material.WOOD);
    public static final Block DAYLIGHT_DETECTOR = shape("daylight_detector", Material.WOOD);
    public static final Block LADDER = shape("ladder", Material.WOOD);
    public static final Block OAK_DOOR = shape("wooden_door", Material.WOOD);
    public static final Block OAK_FENCE = shape("fence", Material.WOOD);
    public static final Block TRAPDOOR = shape("trapdoor", Material.WOOD);
    public static final Block WOODEN_BUTTON = shape("wooden_button", Material.WOOD);
    public static final Block WOODEN_PRESSURE_PLATE = shape("wooden_pressure_plate", Material.WOOD);
    public static final Block ACTIVATOR_RAIL = shape("activator_rail", Material.PLANT);
    public static final Block DETECTOR_RAIL = shape("detector_rail", Material.PLANT);
    public static final Block GOLDEN_RAIL = shape("golden_rail", Material.PLANT);
    public static final Block RAIL = shape("rail", Material.PLANT);
    public static final Block BROWN_MUSHROOM = shape("brown_mushroom", Material.PLANT);
    public static final Block RED_MUSHROOM = shape("red_mushroom", Material.PLANT);
    public static final Block CACTUS = shape("cactus", Material.PLANT);
    public static final Block CAKE = shape("cake", Material.PLANT);
    public static final Block CARPET = shape("carpet", Material.PLANT);
    public static final Block CARROTS = shape("carrots", Material.PLANT);
    public static final Block POTATOES = shape("potatoes", Material.PLANT);
    public static final Block WHEAT = shape("wheat", Material.PLANT);
    public static final Block NETHER_WART = shape("nether_wart", Material.PLANT);
    public static final Block COCOA = shape("cocoa", Material.PLANT);
    public static final Block DEADBUSH = shape("deadbush", Material.PLANT);
    public static final Block DOUBLE_PLANT = shape("double_plant", Material.PLANT);
    public static final Block FIRE = shape("fire", Material.PLANT).setLightValue(15).setVariantNames(numbered("fire", 183));
    public static final Block FLOWER_POT = shape("flower_pot", Material.PLANT).setHasTileEntity();
    public static final Block LEVER = shape("lever", Material.PLANT);
    /**
     * Here only the powered comparator, the powered repeater, the lit redstone torch and the
     * redstone block provide power. In the game every comparator, repeater and redstone torch,
     * powered or not, also provides power, as do the wire, lever, buttons, pressure plates,
     * daylight detector, tripwire hook, detector rail and trapped chest. For the non-cube blocks
     * among these, this does not change isNormalCube, which already fails because they are not
     * opaque cubes.
     */
    public static final Block POWERED_COMPARATOR = shape("powered_comparator", Material.PLANT).setProvidesPower();
    public static final Block UNPOWERED_COMPARATOR = shape("unpowered_comparator", Material.PLANT);
    public static final Block REDSTONE_TORCH = shape("redstone_torch", Material.PLANT).setProvidesPower().setLightValue(7);
    public static final Block UNLIT_REDSTONE_TORCH = shape("unlit_redstone_torch", Material.PLANT);
    public static final Block REDSTONE_WIRE = shape("redstone_wire", Material.PLANT);
    public static final Block REEDS = shape("reeds", Material.PLANT);
    public static final Block SAPLING = shape("sapling", Material.PLANT);
    public static final Block SNOW_LAYER = shape("snow_layer", Material.PLANT);
    public static final Block TALLGRASS = shape("tallgrass", Material.PLANT);
    public static final Block TORCH = shape("torch", Material.PLANT).setLightValue(14);
    public static final Block TRIPWIRE = shape("tripwire", Material.PLANT);
    public static final Block TRIPWIRE_HOOK = shape("tripwire_hook", Material.PLANT);
    public static final Block VINE = shape("vine", Material.PLANT).setVariantNames(numbered("vine", 32));
    public static final Block WATERLILY = shape("waterlily", Material.PLANT);
    public static final Block WEB = shape("web", Material.PLANT);
    public static final Block YELLOW_FLOWER = shape("yellow_flower", Material.PLANT);
    public static final Block RED_FLOWER = shape("red_flower", Material.PLANT);
    /**
     * The beacon has no light value here, while the game's beacon gives full light (15).
     * getMixedBrightness therefore reports no block light for it.
     */
    public static final Block BEACON = shape("beacon", Material.TRANSLUCENT);

    public static final Block PORTAL = register("portal", new BlockPortal()).setLightValue(11);
    public static final BlockWall COBBLESTONE_WALL = (BlockWall)register("cobblestone_wall", new BlockWall());
    public static final BlockVariant UNPOWERED_REPEATER = (BlockVariant)register("unpowered_repeater", new BlockVariant()).setVariantNames(numbered("repeater", 32));
    public static final BlockVariant POWERED_REPEATER = (BlockVariant)register("powered_repeater", new BlockVariant()).setVariantNames(numbered("repeater", 32)).setProvidesPower();
    public static final Block MELON_STEM = register("melon_stem", new BlockStem(MELON_BLOCK));
    public static final Block PUMPKIN_STEM = register("pumpkin_stem", new BlockStem(PUMPKIN));
    public static final Block GLASS_PANE = register("glass_pane", new PaneBlock("glass", Material.TRANSLUCENT));
    public static final Block STAINED_GLASS_PANE = register("stained_glass_pane", new PaneBlock("stained_glass", Material.TRANSLUCENT));
    public static final Block IRON_BARS = register("iron_bars", new PaneBlock("iron_bars", Material.ROCK));
    public static final Block OAK_FENCE_GATE = register("fence_gate", new FenceGateBlock());
    public static final Block fenceGateDrop = OAK_FENCE_GATE;
    public static final Block OAK_STAIRS = register("oak_stairs", new BlockStairs(Material.WOOD));
    public static final Block SPRUCE_STAIRS = register("spruce_stairs", new BlockStairs(Material.WOOD));
    public static final Block BIRCH_STAIRS = register("birch_stairs", new BlockStairs(Material.WOOD));
    public static final Block JUNGLE_STAIRS = register("jungle_stairs", new BlockStairs(Material.WOOD));
    public static final Block ACACIA_STAIRS = register("acacia_stairs", new BlockStairs(Material.WOOD));
    public static final Block DARK_OAK_STAIRS = register("dark_oak_stairs", new BlockStairs(Material.WOOD));
    public static final Block STONE_STAIRS = register("stone_stairs", new BlockStairs(Material.ROCK));
    public static final Block BRICK_STAIRS = register("brick_stairs", new BlockStairs(Material.ROCK));
    public static final Block STONE_BRICK_STAIRS = register("stone_brick_stairs", new BlockStairs(Material.ROCK));
    public static final Block NETHER_BRICK_STAIRS = register("nether_brick_stairs", new BlockStairs(Material.ROCK));
    public static final Block SANDSTONE_STAIRS = register("sandstone_stairs", new BlockStairs(Material.ROCK));
    public static final Block QUARTZ_STAIRS = register("quartz_stairs", new BlockStairs(Material.ROCK));

    /**
     * Every registered block; the first call registers them.
     */
    public static Collection all()
    {
        return Block.REGISTRY.getBlocks();
    }

    private static Block register(String name, Block block)
    {
        return Block.REGISTRY.register(name, block);
    }

    private static Block cube(String name, Material material)
    {
        return register(name, new Block(material));
    }

    private static Block shape(String name, Material material)
    {
        return register(name, new Block(material).setFullCube(false));
    }

    /**
     * Variant names for blocks whose mappers index a list: prefix0, prefix1 and so on.
     */
    private static List numbered(String prefix, int count)
    {
        List names = Lists.newArrayList();

        for (int i = 0; i < count; ++i)
        {
            names.add(prefix + i);
        }

        return names;
    }
}
