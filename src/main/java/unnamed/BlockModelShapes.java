/*
 * Decides how each block is drawn and keeps the lookup table behind that choice. A block's render
 * type picks a renderer: a type other than 3 takes the entry stored at that index in
 * modelsByBlockId, while type 3 takes a single shared AmbientOcclusionRenderer loaded with a baked
 * model that a BlockStateMapper finds for the block and its metadata. registerBlockStates fills
 * that mapper with a long fixed table of metadata-to-variant entries plus mapper objects for
 * blocks that choose their own model, then fetches a "missingno" sprite and model for failed
 * lookups. On a type-3 lookup, getModel records whether the mapper returned null in
 * usingMissingModel; each render method reads that flag straight after its own getModel call,
 * swaps in the missing sprite, draws, then clears the override and the flag. A resource reload
 * rebuilds the mapper table and the missing assets, and leaves the index-based renderers as they
 * are.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * One instance holds per-call state in the plain fields tempModel and usingMissingModel, shared by
 * every lookup and render method. A getModel call and the render step that reads its result must
 * therefore run as a pair, with no other lookup between them. Implementing
 * ResourceManagerReloadListener is what routes reloads to onResourceManagerReload, which rebuilds
 * the variant table.
 */
public class BlockModelShapes implements ResourceManagerReloadListener {
   /**
    * Used only by the two getModel overloads, at debug level, to note a block and metadata pair
    * for which the mapper returned no baked model.
    */
   private static final Logger LOGGER = LogManager.getLogger();
   /**
    * Raw list of renderers indexed by render type, not by block id as the name suggests: getModel
    * and renderBlockDamage read slot block.getRenderType(). The constructor fills slots 2 and 1
    * and leaves slot 0 as null padding. setModelForId can add or replace entries, and nothing in
    * this class clears the list, a reload included.
    */
   private List modelsByBlockId = Lists.newArrayList();
   /**
    * A single renderer reused for every render-type-3 lookup. getModel loads a baked model into it
    * and returns this same object each time, so a caller must finish drawing before the next
    * getModel call replaces that model. Because the same object is drawn for many blocks in turn,
    * the render methods clear its override sprite after each use.
    */
   private AmbientOcclusionRenderer tempModel = new AmbientOcclusionRenderer();
   /**
    * Baked model looked up under the "missingno" BlockStateModel at the end of
    * registerBlockStates. When the mapper returns null, getModel loads this model into tempModel
    * so that the renderer still has something to draw. Refetched on each reload together with the
    * rest of the table.
    */
   private BakedModel missingModel;
   /**
    * Sprite named "missingno" from the block texture atlas, assigned at the end of
    * registerBlockStates. While usingMissingModel is true, the render methods set it as the
    * renderer's override sprite, so the substituted model is drawn with this texture. It stays
    * null only until the constructor's first registerBlockStates call reaches that assignment.
    */
   private AtlasSprite missingSprite = null;
   /**
    * Set by getModel for render type 3 to whether the mapper lookup came back null. Read and reset
    * to false by the render method that made that call. Lookups for other render types leave it as
    * it was, which is why each render method resets it after drawing, so that a stale true cannot
    * spill into the next block's sprite choice.
    */
   private boolean usingMissingModel = false;
   /**
    * Passed to every new BlockStateMapper. Keeping it here lets a reload build a fresh mapper over
    * the same manager without the caller supplying it again.
    */
   private ModelManager modelManager;
   /**
    * Replaced, not refilled, on every registerBlockStates call. A reference taken earlier from
    * getBlockStateMapper keeps pointing at the old mapper and its old table after a reload, so
    * callers should fetch it again rather than cache it.
    */
   private BlockStateMapper blockStateMapper;

   /**
    * Stores the model manager, registers the two fixed renderers by render type, then builds the
    * full variant table. registerBlockStates ends by fetching a sprite from the block texture
    * atlas, so that atlas must already be available through the global client's texture manager
    * when this constructor runs.
    */
   public BlockModelShapes(ModelManager modelManager) {
      this.modelManager = modelManager;
      // Slot 2 is registered before slot 1: this first call grows the empty list to size 3
      // (indices 0, 1 and 2 all null) and then sets index 2. The next call finds index 1 already
      // in range and only overwrites it.
      this.setModelForId(2, new BuiltInBlockRenderer());
      // After this line slot 0 remains the null placeholder from the growth above; no call in the
      // constructor fills it.
      this.setModelForId(1, new FluidBlockRenderer());
      // Registration runs last, once modelManager is set.
      this.registerBlockStates();
   }

   /**
    * Never null once the constructor returns, because the constructor runs registerBlockStates,
    * which assigns the field, before it finishes.
    */
   public BlockStateMapper getBlockStateMapper() {
      return this.blockStateMapper;
   }

   /**
    * Builds a new mapper and registers every block's variants in one pass, then looks up the
    * missing sprite and model. Called once from the constructor and again on each resource reload.
    * Entries are keyed by block and metadata: each registerVariant call pairs one metadata value
    * with a BlockStateModel built from a base name and, for most entries, a second variant string.
    * Metadata values with no entry are simply not registered here, and the mapper decides what a
    * lookup for them returns.
    */
   private void registerBlockStates() {
      // Created first because every registration below, and the missing-model lookup at the end
      // through getModelManager, goes to this new instance rather than the previous one.
      this.blockStateMapper = new BlockStateMapper(this.modelManager);
      // Snow layers: each metadata step adds two to the height, so variant heightN uses N =
      // (metadata + 1) * 2. Metadata 3 gives (3 + 1) * 2 = 8, which matches height8, and metadata
      // 7 gives 16. Only metadata 0 to 7 are listed.
      this.blockStateMapper.registerVariant(Blocks.SNOW_LAYER, 0, new BlockStateModel("snow_layer", "height2"));
      this.blockStateMapper.registerVariant(Blocks.SNOW_LAYER, 1, new BlockStateModel("snow_layer", "height4"));
      this.blockStateMapper.registerVariant(Blocks.SNOW_LAYER, 2, new BlockStateModel("snow_layer", "height6"));
      this.blockStateMapper.registerVariant(Blocks.SNOW_LAYER, 3, new BlockStateModel("snow_layer", "height8"));
      this.blockStateMapper.registerVariant(Blocks.SNOW_LAYER, 4, new BlockStateModel("snow_layer", "height10"));
      this.blockStateMapper.registerVariant(Blocks.SNOW_LAYER, 5, new BlockStateModel("snow_layer", "height12"));
      this.blockStateMapper.registerVariant(Blocks.SNOW_LAYER, 6, new BlockStateModel("snow_layer", "height14"));
      this.blockStateMapper.registerVariant(Blocks.SNOW_LAYER, 7, new BlockStateModel("snow_layer", "height16"));
      // Stone slab metadata 0 to 7 picks the material in a fixed order: stone, sandstone,
      // wood_old, cobble, brick, stone_brick, nether_brick, quartz. The same order repeats at 8 to
      // 15 with an _upper suffix.
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 0, new BlockStateModel("stone_slab", "stone"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 1, new BlockStateModel("stone_slab", "sandstone"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 2, new BlockStateModel("stone_slab", "wood_old"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 3, new BlockStateModel("stone_slab", "cobble"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 4, new BlockStateModel("stone_slab", "brick"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 5, new BlockStateModel("stone_slab", "stone_brick"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 6, new BlockStateModel("stone_slab", "nether_brick"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 7, new BlockStateModel("stone_slab", "quartz"));
      // Adding 8 marks the upper form: metadata 10 is 8 + 2, and 2 is wood_old, so 10 maps to
      // wood_old_upper. Metadata 15 is 8 + 7, giving quartz_upper.
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 8, new BlockStateModel("stone_slab", "stone_upper"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 9, new BlockStateModel("stone_slab", "sandstone_upper"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 10, new BlockStateModel("stone_slab", "wood_old_upper"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 11, new BlockStateModel("stone_slab", "cobble_upper"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 12, new BlockStateModel("stone_slab", "brick_upper"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 13, new BlockStateModel("stone_slab", "stone_brick_upper"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 14, new BlockStateModel("stone_slab", "nether_brick_upper"));
      this.blockStateMapper.registerVariant(Blocks.STONE_SLAB, 15, new BlockStateModel("stone_slab", "quartz_upper"));
      // Wooden slabs list only six woods at 0 to 5 (oak, spruce, birch, jungle, acacia, dark_oak),
      // with the upper forms at 8 to 13. Metadata 6, 7, 14 and 15 get no entry in this table.
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 0, new BlockStateModel("wooden_slab", "oak"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 1, new BlockStateModel("wooden_slab", "spruce"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 2, new BlockStateModel("wooden_slab", "birch"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 3, new BlockStateModel("wooden_slab", "jungle"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 4, new BlockStateModel("wooden_slab", "acacia"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 5, new BlockStateModel("wooden_slab", "dark_oak"));
      // Upper wood slabs follow the same +8 rule: metadata 13 is 8 + 5, and 5 is dark_oak, giving
      // dark_oak_upper.
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 8, new BlockStateModel("wooden_slab", "oak_upper"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 9, new BlockStateModel("wooden_slab", "spruce_upper"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 10, new BlockStateModel("wooden_slab", "birch_upper"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 11, new BlockStateModel("wooden_slab", "jungle_upper"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 12, new BlockStateModel("wooden_slab", "acacia_upper"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_SLAB, 13, new BlockStateModel("wooden_slab", "dark_oak_upper"));
      // Double stone slabs reuse the single stone slab's material order for 0 to 7, so one
      // metadata value names the same material in both tables.
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 0, new BlockStateModel("double_stone_slab", "stone"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 1, new BlockStateModel("double_stone_slab", "sandstone"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 2, new BlockStateModel("double_stone_slab", "wood_old"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 3, new BlockStateModel("double_stone_slab", "cobble"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 4, new BlockStateModel("double_stone_slab", "brick"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 5, new BlockStateModel("double_stone_slab", "stone_brick"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 6, new BlockStateModel("double_stone_slab", "nether_brick"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 7, new BlockStateModel("double_stone_slab", "quartz"));
      // For 8 to 15 the variant takes a top_ prefix instead of the _upper suffix used by single
      // slabs. Metadata 12 is 8 + 4, and 4 is brick, giving top_brick.
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 8, new BlockStateModel("double_stone_slab", "top_stone"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 9, new BlockStateModel("double_stone_slab", "top_sandstone"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 10, new BlockStateModel("double_stone_slab", "top_wood_old"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 11, new BlockStateModel("double_stone_slab", "top_cobble"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 12, new BlockStateModel("double_stone_slab", "top_brick"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 13, new BlockStateModel("double_stone_slab", "top_stone_brick"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 14, new BlockStateModel("double_stone_slab", "top_nether_brick"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_STONE_SLAB, 15, new BlockStateModel("double_stone_slab", "top_quartz"));
      // Double wooden slabs have only the six wood variants at 0 to 5; unlike the double stone
      // slab, no separate forms are registered above metadata 5.
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_WOODEN_SLAB, 0, new BlockStateModel("double_wooden_slab", "oak"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_WOODEN_SLAB, 1, new BlockStateModel("double_wooden_slab", "spruce"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_WOODEN_SLAB, 2, new BlockStateModel("double_wooden_slab", "birch"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_WOODEN_SLAB, 3, new BlockStateModel("double_wooden_slab", "jungle"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_WOODEN_SLAB, 4, new BlockStateModel("double_wooden_slab", "acacia"));
      this.blockStateMapper.registerVariant(Blocks.DOUBLE_WOODEN_SLAB, 5, new BlockStateModel("double_wooden_slab", "dark_oak"));
      // Pressure plate metadata is 0 for up and 1 for down. The inventory form is registered
      // separately, without any metadata value, through registerInventoryVariant.
      this.blockStateMapper.registerVariant(Blocks.STONE_PRESSURE_PLATE, 0, new BlockStateModel("stone_pressure_plate", "up"));
      this.blockStateMapper.registerVariant(Blocks.STONE_PRESSURE_PLATE, 1, new BlockStateModel("stone_pressure_plate", "down"));
      // registerInventoryVariant takes no metadata argument, which keeps the inventory model apart
      // from the world entries at 0 and 1. The wooden plate below, both pistons and both weighted
      // plates use the same call.
      this.blockStateMapper.registerInventoryVariant(Blocks.STONE_PRESSURE_PLATE, new BlockStateModel("stone_pressure_plate", "inventory"));
      // Wooden plate repeats the stone plate table under its own name: up at 0, down at 1, plus
      // the inventory entry.
      this.blockStateMapper.registerVariant(Blocks.WOODEN_PRESSURE_PLATE, 0, new BlockStateModel("wooden_pressure_plate", "up"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_PRESSURE_PLATE, 1, new BlockStateModel("wooden_pressure_plate", "down"));
      this.blockStateMapper.registerInventoryVariant(Blocks.WOODEN_PRESSURE_PLATE, new BlockStateModel("wooden_pressure_plate", "inventory"));
      // Farmland metadata 0 to 6 all share the dry model and only 7 selects moist, so any value
      // below 7 draws the same way.
      this.blockStateMapper.registerVariant(Blocks.FARMLAND, 0, new BlockStateModel("farmland", "dry"));
      this.blockStateMapper.registerVariant(Blocks.FARMLAND, 1, new BlockStateModel("farmland", "dry"));
      this.blockStateMapper.registerVariant(Blocks.FARMLAND, 2, new BlockStateModel("farmland", "dry"));
      this.blockStateMapper.registerVariant(Blocks.FARMLAND, 3, new BlockStateModel("farmland", "dry"));
      this.blockStateMapper.registerVariant(Blocks.FARMLAND, 4, new BlockStateModel("farmland", "dry"));
      this.blockStateMapper.registerVariant(Blocks.FARMLAND, 5, new BlockStateModel("farmland", "dry"));
      this.blockStateMapper.registerVariant(Blocks.FARMLAND, 6, new BlockStateModel("farmland", "dry"));
      this.blockStateMapper.registerVariant(Blocks.FARMLAND, 7, new BlockStateModel("farmland", "moist"));
      // One-argument BlockStateModel: no variant string is given, and the block has a single entry
      // at metadata 0. Many blocks further down use this form.
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM, 0, new BlockStateModel("red_mushroom"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM, 0, new BlockStateModel("brown_mushroom"));
      // Sapling metadata 0 to 5 picks the wood type at stage0, and adding 8 switches to stage1.
      // Metadata 11 is 8 + 3, and 3 is jungle, so 11 maps to jungle_stage1. Values 6, 7, 14 and 15
      // have no entry.
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 0, new BlockStateModel("sapling", "oak_stage0"));
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 1, new BlockStateModel("sapling", "spruce_stage0"));
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 2, new BlockStateModel("sapling", "birch_stage0"));
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 3, new BlockStateModel("sapling", "jungle_stage0"));
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 4, new BlockStateModel("sapling", "acacia_stage0"));
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 5, new BlockStateModel("sapling", "dark_oak_stage0"));
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 8, new BlockStateModel("sapling", "oak_stage1"));
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 9, new BlockStateModel("sapling", "spruce_stage1"));
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 10, new BlockStateModel("sapling", "birch_stage1"));
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 11, new BlockStateModel("sapling", "jungle_stage1"));
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 12, new BlockStateModel("sapling", "acacia_stage1"));
      this.blockStateMapper.registerVariant(Blocks.SAPLING, 13, new BlockStateModel("sapling", "dark_oak_stage1"));
      // Dead bush and web each register one single-argument entry at metadata 0.
      this.blockStateMapper.registerVariant(Blocks.DEADBUSH, 0, new BlockStateModel("deadbush"));
      this.blockStateMapper.registerVariant(Blocks.WEB, 0, new BlockStateModel("web"));
      // Nine red flower variants at metadata 0 to 8; the four tulip colours sit at 4 to 7, between
      // houstonia and daisy.
      this.blockStateMapper.registerVariant(Blocks.RED_FLOWER, 0, new BlockStateModel("red_flower", "rose"));
      this.blockStateMapper.registerVariant(Blocks.RED_FLOWER, 1, new BlockStateModel("red_flower", "orchid"));
      this.blockStateMapper.registerVariant(Blocks.RED_FLOWER, 2, new BlockStateModel("red_flower", "allium"));
      this.blockStateMapper.registerVariant(Blocks.RED_FLOWER, 3, new BlockStateModel("red_flower", "houstonia"));
      this.blockStateMapper.registerVariant(Blocks.RED_FLOWER, 4, new BlockStateModel("red_flower", "tulip_red"));
      this.blockStateMapper.registerVariant(Blocks.RED_FLOWER, 5, new BlockStateModel("red_flower", "tulip_orange"));
      this.blockStateMapper.registerVariant(Blocks.RED_FLOWER, 6, new BlockStateModel("red_flower", "tulip_white"));
      this.blockStateMapper.registerVariant(Blocks.RED_FLOWER, 7, new BlockStateModel("red_flower", "tulip_pink"));
      this.blockStateMapper.registerVariant(Blocks.RED_FLOWER, 8, new BlockStateModel("red_flower", "daisy"));
      // Yellow flower has a single variant at metadata 0, but it still passes an explicit variant
      // string.
      this.blockStateMapper.registerVariant(Blocks.YELLOW_FLOWER, 0, new BlockStateModel("yellow_flower", "dandelion"));
      // Tallgrass metadata 0 names a dead_bush variant of the tallgrass model, which is a separate
      // entry from the DEADBUSH block registered above; 1 and 2 are tallgrass and fern.
      this.blockStateMapper.registerVariant(Blocks.TALLGRASS, 0, new BlockStateModel("tallgrass", "dead_bush"));
      this.blockStateMapper.registerVariant(Blocks.TALLGRASS, 1, new BlockStateModel("tallgrass", "tallgrass"));
      this.blockStateMapper.registerVariant(Blocks.TALLGRASS, 2, new BlockStateModel("tallgrass", "fern"));
      // Grass uses one single-argument entry at metadata 0.
      this.blockStateMapper.registerVariant(Blocks.GRASS, 0, new BlockStateModel("grass"));
      // Leaves take the wood type from the low two bits only: variant = metadata & 3. So 0, 4, 8
      // and 12 are oak, and 13 (binary 1101, low bits 01) is spruce. The upper two bits never
      // change the model in this table.
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 0, new BlockStateModel("leaves", "oak"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 1, new BlockStateModel("leaves", "spruce"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 2, new BlockStateModel("leaves", "birch"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 3, new BlockStateModel("leaves", "jungle"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 4, new BlockStateModel("leaves", "oak"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 5, new BlockStateModel("leaves", "spruce"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 6, new BlockStateModel("leaves", "birch"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 7, new BlockStateModel("leaves", "jungle"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 8, new BlockStateModel("leaves", "oak"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 9, new BlockStateModel("leaves", "spruce"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 10, new BlockStateModel("leaves", "birch"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 11, new BlockStateModel("leaves", "jungle"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 12, new BlockStateModel("leaves", "oak"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 13, new BlockStateModel("leaves", "spruce"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 14, new BlockStateModel("leaves", "birch"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES, 15, new BlockStateModel("leaves", "jungle"));
      // Leaves2 has two wood types, so only values whose low two bits are 0 or 1 are listed: 0, 4,
      // 8 and 12 give acacia, and 1, 5, 9 and 13 give dark_oak. Values with low bits 2 or 3 have
      // no entry.
      this.blockStateMapper.registerVariant(Blocks.LEAVES2, 0, new BlockStateModel("leaves2", "acacia"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES2, 1, new BlockStateModel("leaves2", "dark_oak"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES2, 4, new BlockStateModel("leaves2", "acacia"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES2, 5, new BlockStateModel("leaves2", "dark_oak"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES2, 8, new BlockStateModel("leaves2", "acacia"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES2, 9, new BlockStateModel("leaves2", "dark_oak"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES2, 12, new BlockStateModel("leaves2", "acacia"));
      this.blockStateMapper.registerVariant(Blocks.LEAVES2, 13, new BlockStateModel("leaves2", "dark_oak"));
      // Brewing stand metadata is a set of flags for filled slots: bit 1 is bottle 1, bit 2 is
      // bottle 2 and bit 4 is bottle 3. Metadata 5 = 1 + 4 gives bottles_13, 6 = 2 + 4 gives
      // bottles_23, and 7 = 1 + 2 + 4 gives bottles_123.
      this.blockStateMapper.registerVariant(Blocks.BREWING_STAND, 0, new BlockStateModel("brewing_stand", "empty"));
      this.blockStateMapper.registerVariant(Blocks.BREWING_STAND, 1, new BlockStateModel("brewing_stand", "bottles_1"));
      this.blockStateMapper.registerVariant(Blocks.BREWING_STAND, 2, new BlockStateModel("brewing_stand", "bottles_2"));
      this.blockStateMapper.registerVariant(Blocks.BREWING_STAND, 3, new BlockStateModel("brewing_stand", "bottles_12"));
      this.blockStateMapper.registerVariant(Blocks.BREWING_STAND, 4, new BlockStateModel("brewing_stand", "bottles_3"));
      this.blockStateMapper.registerVariant(Blocks.BREWING_STAND, 5, new BlockStateModel("brewing_stand", "bottles_13"));
      this.blockStateMapper.registerVariant(Blocks.BREWING_STAND, 6, new BlockStateModel("brewing_stand", "bottles_23"));
      this.blockStateMapper.registerVariant(Blocks.BREWING_STAND, 7, new BlockStateModel("brewing_stand", "bottles_123"));
      // Plain rails use 0 and 1 for flat tracks, 2 to 5 for raised ends toward e, w, n and s, and
      // 6 to 9 for the four corners. They have no active form, so 10 to 15 are not listed.
      this.blockStateMapper.registerVariant(Blocks.RAIL, 0, new BlockStateModel("rail", "flat_ns"));
      this.blockStateMapper.registerVariant(Blocks.RAIL, 1, new BlockStateModel("rail", "flat_ew"));
      this.blockStateMapper.registerVariant(Blocks.RAIL, 2, new BlockStateModel("rail", "raised_e"));
      this.blockStateMapper.registerVariant(Blocks.RAIL, 3, new BlockStateModel("rail", "raised_w"));
      this.blockStateMapper.registerVariant(Blocks.RAIL, 4, new BlockStateModel("rail", "raised_n"));
      this.blockStateMapper.registerVariant(Blocks.RAIL, 5, new BlockStateModel("rail", "raised_s"));
      this.blockStateMapper.registerVariant(Blocks.RAIL, 6, new BlockStateModel("rail", "corner_se"));
      this.blockStateMapper.registerVariant(Blocks.RAIL, 7, new BlockStateModel("rail", "corner_sw"));
      this.blockStateMapper.registerVariant(Blocks.RAIL, 8, new BlockStateModel("rail", "corner_nw"));
      this.blockStateMapper.registerVariant(Blocks.RAIL, 9, new BlockStateModel("rail", "corner_ne"));
      // Activator, detector and golden rails drop the corners: 0 to 5 are the flat and raised
      // shapes, and adding 8 gives the active_ form. For example 10 = 8 + 2, and 2 is raised_e, so
      // 10 maps to active_raised_e.
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 0, new BlockStateModel("activator_rail", "flat_ns"));
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 1, new BlockStateModel("activator_rail", "flat_ew"));
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 2, new BlockStateModel("activator_rail", "raised_e"));
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 3, new BlockStateModel("activator_rail", "raised_w"));
      // Metadata 5 is listed before 4 here. Each call passes its own value, so 4 is still raised_n
      // and 5 is still raised_s, as in the detector and golden tables below.
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 5, new BlockStateModel("activator_rail", "raised_s"));
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 4, new BlockStateModel("activator_rail", "raised_n"));
      // Active activator rail shapes at 8 to 13; metadata 6, 7, 14 and 15 are unlisted.
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 8, new BlockStateModel("activator_rail", "active_flat_ns"));
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 9, new BlockStateModel("activator_rail", "active_flat_ew"));
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 10, new BlockStateModel("activator_rail", "active_raised_e"));
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 11, new BlockStateModel("activator_rail", "active_raised_w"));
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 12, new BlockStateModel("activator_rail", "active_raised_n"));
      this.blockStateMapper.registerVariant(Blocks.ACTIVATOR_RAIL, 13, new BlockStateModel("activator_rail", "active_raised_s"));
      // Detector rail uses the same layout as the activator rail: 0 to 5 inactive, 8 to 13 active,
      // and 6, 7, 14 and 15 unlisted.
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 0, new BlockStateModel("detector_rail", "flat_ns"));
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 1, new BlockStateModel("detector_rail", "flat_ew"));
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 2, new BlockStateModel("detector_rail", "raised_e"));
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 3, new BlockStateModel("detector_rail", "raised_w"));
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 4, new BlockStateModel("detector_rail", "raised_n"));
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 5, new BlockStateModel("detector_rail", "raised_s"));
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 8, new BlockStateModel("detector_rail", "active_flat_ns"));
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 9, new BlockStateModel("detector_rail", "active_flat_ew"));
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 10, new BlockStateModel("detector_rail", "active_raised_e"));
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 11, new BlockStateModel("detector_rail", "active_raised_w"));
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 12, new BlockStateModel("detector_rail", "active_raised_n"));
      this.blockStateMapper.registerVariant(Blocks.DETECTOR_RAIL, 13, new BlockStateModel("detector_rail", "active_raised_s"));
      // Golden rail repeats that layout; metadata 9 = 8 + 1 maps to active_flat_ew.
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 0, new BlockStateModel("golden_rail", "flat_ns"));
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 1, new BlockStateModel("golden_rail", "flat_ew"));
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 2, new BlockStateModel("golden_rail", "raised_e"));
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 3, new BlockStateModel("golden_rail", "raised_w"));
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 4, new BlockStateModel("golden_rail", "raised_n"));
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 5, new BlockStateModel("golden_rail", "raised_s"));
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 8, new BlockStateModel("golden_rail", "active_flat_ns"));
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 9, new BlockStateModel("golden_rail", "active_flat_ew"));
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 10, new BlockStateModel("golden_rail", "active_raised_e"));
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 11, new BlockStateModel("golden_rail", "active_raised_w"));
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 12, new BlockStateModel("golden_rail", "active_raised_n"));
      this.blockStateMapper.registerVariant(Blocks.GOLDEN_RAIL, 13, new BlockStateModel("golden_rail", "active_raised_s"));
      // Trapdoor metadata: bit 4 means open, bit 8 means top half, and the low two bits give the
      // facing, which only matters when open. So 0 to 3 are closed bottom, 4 to 7 open, 8 to 11
      // closed top, and 12 to 15 open again.
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 0, new BlockStateModel("trapdoor", "bottom"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 1, new BlockStateModel("trapdoor", "bottom"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 2, new BlockStateModel("trapdoor", "bottom"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 3, new BlockStateModel("trapdoor", "bottom"));
      // Open facings run n, s, w, e for low bits 0 to 3; metadata 5 = 4 + 1 gives open_s.
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 4, new BlockStateModel("trapdoor", "open_n"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 5, new BlockStateModel("trapdoor", "open_s"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 6, new BlockStateModel("trapdoor", "open_w"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 7, new BlockStateModel("trapdoor", "open_e"));
      // An open trapdoor ignores bit 8: 14 = 8 + 4 + 2 maps to open_w, the same model as 6 = 4 +
      // 2.
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 12, new BlockStateModel("trapdoor", "open_n"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 13, new BlockStateModel("trapdoor", "open_s"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 14, new BlockStateModel("trapdoor", "open_w"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 15, new BlockStateModel("trapdoor", "open_e"));
      // Closed trapdoors with bit 8 set (8 to 11) all share top, whatever their facing bits hold.
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 8, new BlockStateModel("trapdoor", "top"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 9, new BlockStateModel("trapdoor", "top"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 10, new BlockStateModel("trapdoor", "top"));
      this.blockStateMapper.registerVariant(Blocks.TRAPDOOR, 11, new BlockStateModel("trapdoor", "top"));
      // Iron trapdoor repeats the trapdoor table value for value, including the open forms at both
      // 4 to 7 and 12 to 15.
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 0, new BlockStateModel("iron_trapdoor", "bottom"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 1, new BlockStateModel("iron_trapdoor", "bottom"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 2, new BlockStateModel("iron_trapdoor", "bottom"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 3, new BlockStateModel("iron_trapdoor", "bottom"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 4, new BlockStateModel("iron_trapdoor", "open_n"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 5, new BlockStateModel("iron_trapdoor", "open_s"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 6, new BlockStateModel("iron_trapdoor", "open_w"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 7, new BlockStateModel("iron_trapdoor", "open_e"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 12, new BlockStateModel("iron_trapdoor", "open_n"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 13, new BlockStateModel("iron_trapdoor", "open_s"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 14, new BlockStateModel("iron_trapdoor", "open_w"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 15, new BlockStateModel("iron_trapdoor", "open_e"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 8, new BlockStateModel("iron_trapdoor", "top"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 9, new BlockStateModel("iron_trapdoor", "top"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 10, new BlockStateModel("iron_trapdoor", "top"));
      this.blockStateMapper.registerVariant(Blocks.IRON_TRAPDOOR, 11, new BlockStateModel("iron_trapdoor", "top"));
      // Cauldron metadata 0 to 3 selects empty, level1, level2 or level3.
      this.blockStateMapper.registerVariant(Blocks.CAULDRON, 0, new BlockStateModel("cauldron", "empty"));
      this.blockStateMapper.registerVariant(Blocks.CAULDRON, 1, new BlockStateModel("cauldron", "level1"));
      this.blockStateMapper.registerVariant(Blocks.CAULDRON, 2, new BlockStateModel("cauldron", "level2"));
      this.blockStateMapper.registerVariant(Blocks.CAULDRON, 3, new BlockStateModel("cauldron", "level3"));
      // Cocoa stores age in the upper bits and facing in the low two: age = metadata >> 2, and
      // facing = metadata & 3 in the order s, w, n, e. Metadata 9 gives age 2 and facing 1, so
      // age2_w. Ages go up to 2, so 12 to 15 are not listed.
      this.blockStateMapper.registerVariant(Blocks.COCOA, 0, new BlockStateModel("cocoa", "age0_s"));
      this.blockStateMapper.registerVariant(Blocks.COCOA, 1, new BlockStateModel("cocoa", "age0_w"));
      this.blockStateMapper.registerVariant(Blocks.COCOA, 2, new BlockStateModel("cocoa", "age0_n"));
      this.blockStateMapper.registerVariant(Blocks.COCOA, 3, new BlockStateModel("cocoa", "age0_e"));
      this.blockStateMapper.registerVariant(Blocks.COCOA, 4, new BlockStateModel("cocoa", "age1_s"));
      this.blockStateMapper.registerVariant(Blocks.COCOA, 5, new BlockStateModel("cocoa", "age1_w"));
      this.blockStateMapper.registerVariant(Blocks.COCOA, 6, new BlockStateModel("cocoa", "age1_n"));
      this.blockStateMapper.registerVariant(Blocks.COCOA, 7, new BlockStateModel("cocoa", "age1_e"));
      this.blockStateMapper.registerVariant(Blocks.COCOA, 8, new BlockStateModel("cocoa", "age2_s"));
      this.blockStateMapper.registerVariant(Blocks.COCOA, 9, new BlockStateModel("cocoa", "age2_w"));
      this.blockStateMapper.registerVariant(Blocks.COCOA, 10, new BlockStateModel("cocoa", "age2_n"));
      this.blockStateMapper.registerVariant(Blocks.COCOA, 11, new BlockStateModel("cocoa", "age2_e"));
      // Beacon, dragon egg and slime each get one single-argument entry at metadata 0.
      this.blockStateMapper.registerVariant(Blocks.BEACON, 0, new BlockStateModel("beacon"));
      this.blockStateMapper.registerVariant(Blocks.DRAGON_EGG, 0, new BlockStateModel("dragon_egg"));
      this.blockStateMapper.registerVariant(Blocks.SLIME, 0, new BlockStateModel("slime"));
      // Ladder has entries only for 2 to 5 (north, south, west, east); metadata 0 and 1 are not
      // listed.
      this.blockStateMapper.registerVariant(Blocks.LADDER, 2, new BlockStateModel("ladder", "north"));
      this.blockStateMapper.registerVariant(Blocks.LADDER, 3, new BlockStateModel("ladder", "south"));
      this.blockStateMapper.registerVariant(Blocks.LADDER, 4, new BlockStateModel("ladder", "west"));
      this.blockStateMapper.registerVariant(Blocks.LADDER, 5, new BlockStateModel("ladder", "east"));
      // End portal frame: the low two bits give facing n, e, s, w, and bit 4 marks the filled
      // form, so 6 = 4 + 2 gives filled_s.
      this.blockStateMapper.registerVariant(Blocks.END_PORTAL_FRAME, 0, new BlockStateModel("end_portal_frame", "empty_n"));
      this.blockStateMapper.registerVariant(Blocks.END_PORTAL_FRAME, 1, new BlockStateModel("end_portal_frame", "empty_e"));
      this.blockStateMapper.registerVariant(Blocks.END_PORTAL_FRAME, 2, new BlockStateModel("end_portal_frame", "empty_s"));
      this.blockStateMapper.registerVariant(Blocks.END_PORTAL_FRAME, 3, new BlockStateModel("end_portal_frame", "empty_w"));
      this.blockStateMapper.registerVariant(Blocks.END_PORTAL_FRAME, 4, new BlockStateModel("end_portal_frame", "filled_n"));
      this.blockStateMapper.registerVariant(Blocks.END_PORTAL_FRAME, 5, new BlockStateModel("end_portal_frame", "filled_e"));
      this.blockStateMapper.registerVariant(Blocks.END_PORTAL_FRAME, 6, new BlockStateModel("end_portal_frame", "filled_s"));
      this.blockStateMapper.registerVariant(Blocks.END_PORTAL_FRAME, 7, new BlockStateModel("end_portal_frame", "filled_w"));
      // Hopper facing: 0 is down, and 2 to 5 are north, south, west, east. Setting bit 8 maps to
      // the same models, so 8 is down and 12 = 8 + 4 is west. Metadata 1 and 9 have no entry.
      this.blockStateMapper.registerVariant(Blocks.HOPPER, 0, new BlockStateModel("hopper", "down"));
      this.blockStateMapper.registerVariant(Blocks.HOPPER, 8, new BlockStateModel("hopper", "down"));
      this.blockStateMapper.registerVariant(Blocks.HOPPER, 2, new BlockStateModel("hopper", "north"));
      this.blockStateMapper.registerVariant(Blocks.HOPPER, 3, new BlockStateModel("hopper", "south"));
      this.blockStateMapper.registerVariant(Blocks.HOPPER, 4, new BlockStateModel("hopper", "west"));
      this.blockStateMapper.registerVariant(Blocks.HOPPER, 5, new BlockStateModel("hopper", "east"));
      this.blockStateMapper.registerVariant(Blocks.HOPPER, 10, new BlockStateModel("hopper", "north"));
      this.blockStateMapper.registerVariant(Blocks.HOPPER, 11, new BlockStateModel("hopper", "south"));
      this.blockStateMapper.registerVariant(Blocks.HOPPER, 12, new BlockStateModel("hopper", "west"));
      this.blockStateMapper.registerVariant(Blocks.HOPPER, 13, new BlockStateModel("hopper", "east"));
      // Quartz block: 0 normal, 1 chiseled, then three orientations at 2 (upright), 3 (side_e) and
      // 4 (side_n).
      this.blockStateMapper.registerVariant(Blocks.QUARTZ_BLOCK, 0, new BlockStateModel("quartz_block", "normal"));
      this.blockStateMapper.registerVariant(Blocks.QUARTZ_BLOCK, 1, new BlockStateModel("quartz_block", "chiseled"));
      this.blockStateMapper.registerVariant(Blocks.QUARTZ_BLOCK, 2, new BlockStateModel("quartz_block", "upright"));
      this.blockStateMapper.registerVariant(Blocks.QUARTZ_BLOCK, 3, new BlockStateModel("quartz_block", "side_e"));
      this.blockStateMapper.registerVariant(Blocks.QUARTZ_BLOCK, 4, new BlockStateModel("quartz_block", "side_n"));
      // Log orientation is metadata >> 2: 0 upright, 1 side_e, 2 side_n, 3 all_bark. The low two
      // bits are not part of the variant, so metadata 6 gives 6 >> 2 = 1, side_e, the same as 4, 5
      // and 7.
      this.blockStateMapper.registerVariant(Blocks.LOG, 0, new BlockStateModel("log", "upright"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 1, new BlockStateModel("log", "upright"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 2, new BlockStateModel("log", "upright"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 3, new BlockStateModel("log", "upright"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 4, new BlockStateModel("log", "side_e"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 5, new BlockStateModel("log", "side_e"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 6, new BlockStateModel("log", "side_e"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 7, new BlockStateModel("log", "side_e"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 8, new BlockStateModel("log", "side_n"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 9, new BlockStateModel("log", "side_n"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 10, new BlockStateModel("log", "side_n"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 11, new BlockStateModel("log", "side_n"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 12, new BlockStateModel("log", "all_bark"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 13, new BlockStateModel("log", "all_bark"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 14, new BlockStateModel("log", "all_bark"));
      this.blockStateMapper.registerVariant(Blocks.LOG, 15, new BlockStateModel("log", "all_bark"));
      // Log2 lists only the first two values of each orientation group: 0 and 1, 4 and 5, 8 and 9,
      // 12 and 13. The orientation still follows metadata >> 2, so 9 gives 2, side_n.
      this.blockStateMapper.registerVariant(Blocks.LOG2, 0, new BlockStateModel("log2", "upright"));
      this.blockStateMapper.registerVariant(Blocks.LOG2, 1, new BlockStateModel("log2", "upright"));
      this.blockStateMapper.registerVariant(Blocks.LOG2, 4, new BlockStateModel("log2", "side_e"));
      this.blockStateMapper.registerVariant(Blocks.LOG2, 5, new BlockStateModel("log2", "side_e"));
      this.blockStateMapper.registerVariant(Blocks.LOG2, 8, new BlockStateModel("log2", "side_n"));
      this.blockStateMapper.registerVariant(Blocks.LOG2, 9, new BlockStateModel("log2", "side_n"));
      this.blockStateMapper.registerVariant(Blocks.LOG2, 12, new BlockStateModel("log2", "all_bark"));
      this.blockStateMapper.registerVariant(Blocks.LOG2, 13, new BlockStateModel("log2", "all_bark"));
      // Hay uses the same metadata >> 2 grouping as log but stops at 11, so 12 to 15 have no
      // all_bark entry.
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 0, new BlockStateModel("hay_block", "upright"));
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 1, new BlockStateModel("hay_block", "upright"));
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 2, new BlockStateModel("hay_block", "upright"));
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 3, new BlockStateModel("hay_block", "upright"));
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 4, new BlockStateModel("hay_block", "side_e"));
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 5, new BlockStateModel("hay_block", "side_e"));
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 6, new BlockStateModel("hay_block", "side_e"));
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 7, new BlockStateModel("hay_block", "side_e"));
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 8, new BlockStateModel("hay_block", "side_n"));
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 9, new BlockStateModel("hay_block", "side_n"));
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 10, new BlockStateModel("hay_block", "side_n"));
      this.blockStateMapper.registerVariant(Blocks.HAY_BLOCK, 11, new BlockStateModel("hay_block", "side_n"));
      // Lever bit 8 is on or off and the low three bits are the placement: 0 to 7 are off, and 8
      // to 15 repeat the same placements as on, so 10 = 8 + 2 is on_wall_w. Ceiling and floor each
      // appear twice, once with an e and once with an n orientation.
      this.blockStateMapper.registerVariant(Blocks.LEVER, 0, new BlockStateModel("lever", "off_ceil_e"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 1, new BlockStateModel("lever", "off_wall_e"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 2, new BlockStateModel("lever", "off_wall_w"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 3, new BlockStateModel("lever", "off_wall_s"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 4, new BlockStateModel("lever", "off_wall_n"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 5, new BlockStateModel("lever", "off_floor_n"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 6, new BlockStateModel("lever", "off_floor_e"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 7, new BlockStateModel("lever", "off_ceil_n"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 8, new BlockStateModel("lever", "on_ceil_e"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 9, new BlockStateModel("lever", "on_wall_e"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 10, new BlockStateModel("lever", "on_wall_w"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 11, new BlockStateModel("lever", "on_wall_s"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 12, new BlockStateModel("lever", "on_wall_n"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 13, new BlockStateModel("lever", "on_floor_n"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 14, new BlockStateModel("lever", "on_floor_e"));
      this.blockStateMapper.registerVariant(Blocks.LEVER, 15, new BlockStateModel("lever", "on_ceil_n"));
      // Anvil: damage = metadata >> 2 (undamaged, slightly_damaged, very_damaged) and facing =
      // metadata & 3 in the order s, w, n, e. Metadata 7 gives damage 1 and facing 3, so
      // slightly_damaged_e.
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 0, new BlockStateModel("anvil", "undamaged_s"));
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 1, new BlockStateModel("anvil", "undamaged_w"));
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 2, new BlockStateModel("anvil", "undamaged_n"));
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 3, new BlockStateModel("anvil", "undamaged_e"));
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 4, new BlockStateModel("anvil", "slightly_damaged_s"));
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 5, new BlockStateModel("anvil", "slightly_damaged_w"));
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 6, new BlockStateModel("anvil", "slightly_damaged_n"));
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 7, new BlockStateModel("anvil", "slightly_damaged_e"));
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 8, new BlockStateModel("anvil", "very_damaged_s"));
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 9, new BlockStateModel("anvil", "very_damaged_w"));
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 10, new BlockStateModel("anvil", "very_damaged_n"));
      this.blockStateMapper.registerVariant(Blocks.ANVIL, 11, new BlockStateModel("anvil", "very_damaged_e"));
      // Planks list the six wood types at 0 to 5, in the same order as the wooden slab and sapling
      // tables.
      this.blockStateMapper.registerVariant(Blocks.PLANKS, 0, new BlockStateModel("planks", "oak"));
      this.blockStateMapper.registerVariant(Blocks.PLANKS, 1, new BlockStateModel("planks", "spruce"));
      this.blockStateMapper.registerVariant(Blocks.PLANKS, 2, new BlockStateModel("planks", "birch"));
      this.blockStateMapper.registerVariant(Blocks.PLANKS, 3, new BlockStateModel("planks", "jungle"));
      this.blockStateMapper.registerVariant(Blocks.PLANKS, 4, new BlockStateModel("planks", "acacia"));
      this.blockStateMapper.registerVariant(Blocks.PLANKS, 5, new BlockStateModel("planks", "dark_oak"));
      // Bedrock has one single-argument entry.
      this.blockStateMapper.registerVariant(Blocks.BEDROCK, 0, new BlockStateModel("bedrock"));
      // Sand: 0 normal, 1 red.
      this.blockStateMapper.registerVariant(Blocks.SAND, 0, new BlockStateModel("sand", "normal"));
      this.blockStateMapper.registerVariant(Blocks.SAND, 1, new BlockStateModel("sand", "red"));
      // Dispenser facing by metadata 0 to 5: down, up, north, south, west, east. Bit 8 maps to the
      // same models, so 11 = 8 + 3 is south. Metadata 6, 7, 14 and 15 are unlisted.
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 0, new BlockStateModel("dispenser", "down"));
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 1, new BlockStateModel("dispenser", "up"));
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 2, new BlockStateModel("dispenser", "north"));
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 3, new BlockStateModel("dispenser", "south"));
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 4, new BlockStateModel("dispenser", "west"));
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 5, new BlockStateModel("dispenser", "east"));
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 8, new BlockStateModel("dispenser", "down"));
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 9, new BlockStateModel("dispenser", "up"));
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 10, new BlockStateModel("dispenser", "north"));
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 11, new BlockStateModel("dispenser", "south"));
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 12, new BlockStateModel("dispenser", "west"));
      this.blockStateMapper.registerVariant(Blocks.DISPENSER, 13, new BlockStateModel("dispenser", "east"));
      // Piston head uses the same six facings at 0 to 5, and bit 8 selects the sticky_ forms, so
      // 12 = 8 + 4 is sticky_west.
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 0, new BlockStateModel("piston_head", "down"));
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 1, new BlockStateModel("piston_head", "up"));
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 2, new BlockStateModel("piston_head", "north"));
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 3, new BlockStateModel("piston_head", "south"));
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 4, new BlockStateModel("piston_head", "west"));
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 5, new BlockStateModel("piston_head", "east"));
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 8, new BlockStateModel("piston_head", "sticky_down"));
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 9, new BlockStateModel("piston_head", "sticky_up"));
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 10, new BlockStateModel("piston_head", "sticky_north"));
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 11, new BlockStateModel("piston_head", "sticky_south"));
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 12, new BlockStateModel("piston_head", "sticky_west"));
      this.blockStateMapper.registerVariant(Blocks.PISTON_HEAD, 13, new BlockStateModel("piston_head", "sticky_east"));
      // Piston body: same six facings, with bit 8 selecting the extended_ forms, so 9 is
      // extended_up. The inventory model is registered after the world entries.
      this.blockStateMapper.registerVariant(Blocks.PISTON, 0, new BlockStateModel("piston", "down"));
      this.blockStateMapper.registerVariant(Blocks.PISTON, 1, new BlockStateModel("piston", "up"));
      this.blockStateMapper.registerVariant(Blocks.PISTON, 2, new BlockStateModel("piston", "north"));
      this.blockStateMapper.registerVariant(Blocks.PISTON, 3, new BlockStateModel("piston", "south"));
      this.blockStateMapper.registerVariant(Blocks.PISTON, 4, new BlockStateModel("piston", "west"));
      this.blockStateMapper.registerVariant(Blocks.PISTON, 5, new BlockStateModel("piston", "east"));
      this.blockStateMapper.registerVariant(Blocks.PISTON, 8, new BlockStateModel("piston", "extended_down"));
      this.blockStateMapper.registerVariant(Blocks.PISTON, 9, new BlockStateModel("piston", "extended_up"));
      this.blockStateMapper.registerVariant(Blocks.PISTON, 10, new BlockStateModel("piston", "extended_north"));
      this.blockStateMapper.registerVariant(Blocks.PISTON, 11, new BlockStateModel("piston", "extended_south"));
      this.blockStateMapper.registerVariant(Blocks.PISTON, 12, new BlockStateModel("piston", "extended_west"));
      this.blockStateMapper.registerVariant(Blocks.PISTON, 13, new BlockStateModel("piston", "extended_east"));
      // Separate inventory entry through registerInventoryVariant, as for the pressure plates; the
      // sticky piston registers its own below.
      this.blockStateMapper.registerInventoryVariant(Blocks.PISTON, new BlockStateModel("piston", "inventory"));
      // Sticky piston repeats the piston table under its own name: retracted facings at 0 to 5,
      // extended facings at 8 to 13.
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 0, new BlockStateModel("sticky_piston", "down"));
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 1, new BlockStateModel("sticky_piston", "up"));
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 2, new BlockStateModel("sticky_piston", "north"));
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 3, new BlockStateModel("sticky_piston", "south"));
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 4, new BlockStateModel("sticky_piston", "west"));
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 5, new BlockStateModel("sticky_piston", "east"));
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 8, new BlockStateModel("sticky_piston", "extended_down"));
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 9, new BlockStateModel("sticky_piston", "extended_up"));
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 10, new BlockStateModel("sticky_piston", "extended_north"));
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 11, new BlockStateModel("sticky_piston", "extended_south"));
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 12, new BlockStateModel("sticky_piston", "extended_west"));
      this.blockStateMapper.registerVariant(Blocks.STICKY_PISTON, 13, new BlockStateModel("sticky_piston", "extended_east"));
      this.blockStateMapper.registerInventoryVariant(Blocks.STICKY_PISTON, new BlockStateModel("sticky_piston", "inventory"));
      // Dropper mirrors the dispenser: six facings at 0 to 5, repeated unchanged at 8 to 13.
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 0, new BlockStateModel("dropper", "down"));
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 1, new BlockStateModel("dropper", "up"));
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 2, new BlockStateModel("dropper", "north"));
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 3, new BlockStateModel("dropper", "south"));
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 4, new BlockStateModel("dropper", "west"));
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 5, new BlockStateModel("dropper", "east"));
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 8, new BlockStateModel("dropper", "down"));
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 9, new BlockStateModel("dropper", "up"));
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 10, new BlockStateModel("dropper", "north"));
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 11, new BlockStateModel("dropper", "south"));
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 12, new BlockStateModel("dropper", "west"));
      this.blockStateMapper.registerVariant(Blocks.DROPPER, 13, new BlockStateModel("dropper", "east"));
      // Furnace facing uses 2 to 5 (north, south, west, east), and 0 reuses south; metadata 1 is
      // not listed.
      this.blockStateMapper.registerVariant(Blocks.FURNACE, 0, new BlockStateModel("furnace", "south"));
      this.blockStateMapper.registerVariant(Blocks.FURNACE, 2, new BlockStateModel("furnace", "north"));
      this.blockStateMapper.registerVariant(Blocks.FURNACE, 3, new BlockStateModel("furnace", "south"));
      this.blockStateMapper.registerVariant(Blocks.FURNACE, 4, new BlockStateModel("furnace", "west"));
      this.blockStateMapper.registerVariant(Blocks.FURNACE, 5, new BlockStateModel("furnace", "east"));
      // Bed: facing = metadata & 3 in the order south, west, north, east, and bit 8 chooses head
      // over foot; bit 4 does not change the model. Metadata 13 = 8 + 4 + 1 gives head_west, the
      // same as 9.
      this.blockStateMapper.registerVariant(Blocks.BED, 0, new BlockStateModel("bed", "foot_south"));
      this.blockStateMapper.registerVariant(Blocks.BED, 1, new BlockStateModel("bed", "foot_west"));
      this.blockStateMapper.registerVariant(Blocks.BED, 2, new BlockStateModel("bed", "foot_north"));
      this.blockStateMapper.registerVariant(Blocks.BED, 3, new BlockStateModel("bed", "foot_east"));
      this.blockStateMapper.registerVariant(Blocks.BED, 4, new BlockStateModel("bed", "foot_south"));
      this.blockStateMapper.registerVariant(Blocks.BED, 5, new BlockStateModel("bed", "foot_west"));
      this.blockStateMapper.registerVariant(Blocks.BED, 6, new BlockStateModel("bed", "foot_north"));
      this.blockStateMapper.registerVariant(Blocks.BED, 7, new BlockStateModel("bed", "foot_east"));
      this.blockStateMapper.registerVariant(Blocks.BED, 8, new BlockStateModel("bed", "head_south"));
      this.blockStateMapper.registerVariant(Blocks.BED, 9, new BlockStateModel("bed", "head_west"));
      this.blockStateMapper.registerVariant(Blocks.BED, 10, new BlockStateModel("bed", "head_north"));
      this.blockStateMapper.registerVariant(Blocks.BED, 11, new BlockStateModel("bed", "head_east"));
      this.blockStateMapper.registerVariant(Blocks.BED, 12, new BlockStateModel("bed", "head_south"));
      this.blockStateMapper.registerVariant(Blocks.BED, 13, new BlockStateModel("bed", "head_west"));
      this.blockStateMapper.registerVariant(Blocks.BED, 14, new BlockStateModel("bed", "head_north"));
      this.blockStateMapper.registerVariant(Blocks.BED, 15, new BlockStateModel("bed", "head_east"));
      // Lit furnace copies the furnace entries, including south at both 0 and 3 and no entry at 1.
      this.blockStateMapper.registerVariant(Blocks.LIT_FURNACE, 0, new BlockStateModel("lit_furnace", "south"));
      this.blockStateMapper.registerVariant(Blocks.LIT_FURNACE, 2, new BlockStateModel("lit_furnace", "north"));
      this.blockStateMapper.registerVariant(Blocks.LIT_FURNACE, 3, new BlockStateModel("lit_furnace", "south"));
      this.blockStateMapper.registerVariant(Blocks.LIT_FURNACE, 4, new BlockStateModel("lit_furnace", "west"));
      this.blockStateMapper.registerVariant(Blocks.LIT_FURNACE, 5, new BlockStateModel("lit_furnace", "east"));
      // Pumpkin facing 0 to 3 in the order south, west, north, east; the lit pumpkin below uses
      // the same order.
      this.blockStateMapper.registerVariant(Blocks.PUMPKIN, 0, new BlockStateModel("pumpkin", "south"));
      this.blockStateMapper.registerVariant(Blocks.PUMPKIN, 1, new BlockStateModel("pumpkin", "west"));
      this.blockStateMapper.registerVariant(Blocks.PUMPKIN, 2, new BlockStateModel("pumpkin", "north"));
      this.blockStateMapper.registerVariant(Blocks.PUMPKIN, 3, new BlockStateModel("pumpkin", "east"));
      this.blockStateMapper.registerVariant(Blocks.LIT_PUMPKIN, 0, new BlockStateModel("lit_pumpkin", "south"));
      this.blockStateMapper.registerVariant(Blocks.LIT_PUMPKIN, 1, new BlockStateModel("lit_pumpkin", "west"));
      this.blockStateMapper.registerVariant(Blocks.LIT_PUMPKIN, 2, new BlockStateModel("lit_pumpkin", "north"));
      this.blockStateMapper.registerVariant(Blocks.LIT_PUMPKIN, 3, new BlockStateModel("lit_pumpkin", "east"));
      // Stone brick 0 to 3: normal, mossy, cracked, chiseled.
      this.blockStateMapper.registerVariant(Blocks.STONEBRICK, 0, new BlockStateModel("stonebrick", "normal"));
      this.blockStateMapper.registerVariant(Blocks.STONEBRICK, 1, new BlockStateModel("stonebrick", "mossy"));
      this.blockStateMapper.registerVariant(Blocks.STONEBRICK, 2, new BlockStateModel("stonebrick", "cracked"));
      this.blockStateMapper.registerVariant(Blocks.STONEBRICK, 3, new BlockStateModel("stonebrick", "chiseled"));
      // Sandstone 0 to 2: normal, chiseled, smooth.
      this.blockStateMapper.registerVariant(Blocks.SANDSTONE, 0, new BlockStateModel("sandstone", "normal"));
      this.blockStateMapper.registerVariant(Blocks.SANDSTONE, 1, new BlockStateModel("sandstone", "chiseled"));
      this.blockStateMapper.registerVariant(Blocks.SANDSTONE, 2, new BlockStateModel("sandstone", "smooth"));
      // Dirt 0 and 1 share the dirt model, and only 2 selects podzol.
      this.blockStateMapper.registerVariant(Blocks.DIRT, 0, new BlockStateModel("dirt", "dirt"));
      this.blockStateMapper.registerVariant(Blocks.DIRT, 1, new BlockStateModel("dirt", "dirt"));
      this.blockStateMapper.registerVariant(Blocks.DIRT, 2, new BlockStateModel("dirt", "podzol"));
      // Stone: 0 is plain stone, and from 1 on each material takes two values, the odd one for its
      // plain form and the following even one for its _smooth form; 4 is diorite_smooth.
      this.blockStateMapper.registerVariant(Blocks.STONE, 0, new BlockStateModel("stone", "stone"));
      this.blockStateMapper.registerVariant(Blocks.STONE, 1, new BlockStateModel("stone", "granite"));
      this.blockStateMapper.registerVariant(Blocks.STONE, 2, new BlockStateModel("stone", "granite_smooth"));
      this.blockStateMapper.registerVariant(Blocks.STONE, 3, new BlockStateModel("stone", "diorite"));
      this.blockStateMapper.registerVariant(Blocks.STONE, 4, new BlockStateModel("stone", "diorite_smooth"));
      this.blockStateMapper.registerVariant(Blocks.STONE, 5, new BlockStateModel("stone", "andesite"));
      this.blockStateMapper.registerVariant(Blocks.STONE, 6, new BlockStateModel("stone", "andesite_smooth"));
      // Cake metadata counts slices: 0 is uneaten and 1 to 6 map to slice1 to slice6.
      this.blockStateMapper.registerVariant(Blocks.CAKE, 0, new BlockStateModel("cake", "uneaten"));
      this.blockStateMapper.registerVariant(Blocks.CAKE, 1, new BlockStateModel("cake", "slice1"));
      this.blockStateMapper.registerVariant(Blocks.CAKE, 2, new BlockStateModel("cake", "slice2"));
      this.blockStateMapper.registerVariant(Blocks.CAKE, 3, new BlockStateModel("cake", "slice3"));
      this.blockStateMapper.registerVariant(Blocks.CAKE, 4, new BlockStateModel("cake", "slice4"));
      this.blockStateMapper.registerVariant(Blocks.CAKE, 5, new BlockStateModel("cake", "slice5"));
      this.blockStateMapper.registerVariant(Blocks.CAKE, 6, new BlockStateModel("cake", "slice6"));
      // Single-model blocks from here on register only metadata 0 with a one-argument
      // BlockStateModel, unless a second value is listed right after.
      this.blockStateMapper.registerVariant(Blocks.COBBLESTONE, 0, new BlockStateModel("cobblestone"));
      this.blockStateMapper.registerVariant(Blocks.GRAVEL, 0, new BlockStateModel("gravel"));
      this.blockStateMapper.registerVariant(Blocks.GOLD_ORE, 0, new BlockStateModel("gold_ore"));
      this.blockStateMapper.registerVariant(Blocks.GOLD_BLOCK, 0, new BlockStateModel("gold_block"));
      this.blockStateMapper.registerVariant(Blocks.IRON_ORE, 0, new BlockStateModel("iron_ore"));
      this.blockStateMapper.registerVariant(Blocks.IRON_BLOCK, 0, new BlockStateModel("iron_block"));
      this.blockStateMapper.registerVariant(Blocks.COAL_ORE, 0, new BlockStateModel("coal_ore"));
      this.blockStateMapper.registerVariant(Blocks.COAL_BLOCK, 0, new BlockStateModel("coal_block"));
      this.blockStateMapper.registerVariant(Blocks.DIAMOND_ORE, 0, new BlockStateModel("diamond_ore"));
      this.blockStateMapper.registerVariant(Blocks.DIAMOND_BLOCK, 0, new BlockStateModel("diamond_block"));
      this.blockStateMapper.registerVariant(Blocks.LAPIS_ORE, 0, new BlockStateModel("lapis_ore"));
      // Second lapis ore entry at the metadata returned by DyeColor.BLUE.getDyeDamage(), pointing
      // at the same model as metadata 0.
      this.blockStateMapper.registerVariant(Blocks.LAPIS_ORE, DyeColor.BLUE.getDyeDamage(), new BlockStateModel("lapis_ore"));
      this.blockStateMapper.registerVariant(Blocks.LAPIS_BLOCK, 0, new BlockStateModel("lapis_block"));
      this.blockStateMapper.registerVariant(Blocks.EMERALD_ORE, 0, new BlockStateModel("emerald_ore"));
      this.blockStateMapper.registerVariant(Blocks.EMERALD_BLOCK, 0, new BlockStateModel("emerald_block"));
      this.blockStateMapper.registerVariant(Blocks.SPONGE, 0, new BlockStateModel("sponge"));
      this.blockStateMapper.registerVariant(Blocks.GLASS, 0, new BlockStateModel("glass"));
      this.blockStateMapper.registerVariant(Blocks.NOTEBLOCK, 0, new BlockStateModel("noteblock"));
      this.blockStateMapper.registerVariant(Blocks.BRICK_BLOCK, 0, new BlockStateModel("brick_block"));
      this.blockStateMapper.registerVariant(Blocks.END_STONE, 0, new BlockStateModel("end_stone"));
      // TNT lists both 0 and 1 with the same model, so that bit does not change its look.
      this.blockStateMapper.registerVariant(Blocks.TNT, 0, new BlockStateModel("tnt"));
      this.blockStateMapper.registerVariant(Blocks.TNT, 1, new BlockStateModel("tnt"));
      this.blockStateMapper.registerVariant(Blocks.MOSSY_COBBLESTONE, 0, new BlockStateModel("mossy_cobblestone"));
      this.blockStateMapper.registerVariant(Blocks.OBSIDIAN, 0, new BlockStateModel("obsidian"));
      this.blockStateMapper.registerVariant(Blocks.CRAFTING_TABLE, 0, new BlockStateModel("crafting_table"));
      this.blockStateMapper.registerVariant(Blocks.REDSTONE_ORE, 0, new BlockStateModel("redstone_ore"));
      this.blockStateMapper.registerVariant(Blocks.LIT_REDSTONE_ORE, 0, new BlockStateModel("lit_redstone_ore"));
      this.blockStateMapper.registerVariant(Blocks.REDSTONE_BLOCK, 0, new BlockStateModel("redstone_block"));
      this.blockStateMapper.registerVariant(Blocks.ICE, 0, new BlockStateModel("ice"));
      this.blockStateMapper.registerVariant(Blocks.PACKED_ICE, 0, new BlockStateModel("packed_ice"));
      this.blockStateMapper.registerVariant(Blocks.SNOW, 0, new BlockStateModel("snow"));
      this.blockStateMapper.registerVariant(Blocks.CLAY, 0, new BlockStateModel("clay"));
      // Jukebox, and command block below, likewise map both 0 and 1 to one model.
      this.blockStateMapper.registerVariant(Blocks.JUKEBOX, 0, new BlockStateModel("jukebox"));
      this.blockStateMapper.registerVariant(Blocks.JUKEBOX, 1, new BlockStateModel("jukebox"));
      this.blockStateMapper.registerVariant(Blocks.COMMAND_BLOCK, 0, new BlockStateModel("command_block"));
      this.blockStateMapper.registerVariant(Blocks.COMMAND_BLOCK, 1, new BlockStateModel("command_block"));
      this.blockStateMapper.registerVariant(Blocks.REDSTONE_LAMP, 0, new BlockStateModel("redstone_lamp"));
      this.blockStateMapper.registerVariant(Blocks.LIT_REDSTONE_LAMP, 0, new BlockStateModel("lit_redstone_lamp"));
      this.blockStateMapper.registerVariant(Blocks.NETHER_BRICK, 0, new BlockStateModel("nether_brick"));
      this.blockStateMapper.registerVariant(Blocks.MYCELIUM, 0, new BlockStateModel("mycelium"));
      this.blockStateMapper.registerVariant(Blocks.BOOKSHELF, 0, new BlockStateModel("bookshelf"));
      this.blockStateMapper.registerVariant(Blocks.GLOWSTONE, 0, new BlockStateModel("glowstone"));
      this.blockStateMapper.registerVariant(Blocks.SOUL_SAND, 0, new BlockStateModel("soul_sand"));
      this.blockStateMapper.registerVariant(Blocks.NETHERRACK, 0, new BlockStateModel("netherrack"));
      this.blockStateMapper.registerVariant(Blocks.MELON_BLOCK, 0, new BlockStateModel("melon_block"));
      this.blockStateMapper.registerVariant(Blocks.QUARTZ_ORE, 0, new BlockStateModel("quartz_ore"));
      this.blockStateMapper.registerVariant(Blocks.HARDENED_CLAY, 0, new BlockStateModel("hardened_clay"));
      this.blockStateMapper.registerVariant(Blocks.ENCHANTING_TABLE, 0, new BlockStateModel("enchanting_table"));
      this.blockStateMapper.registerVariant(Blocks.MOB_SPAWNER, 0, new BlockStateModel("mob_spawner"));
      // Torch: 0 and 5 are standing, and 1 to 4 are wall torches facing n, s, e, w. Metadata 15
      // also maps to standing.
      this.blockStateMapper.registerVariant(Blocks.TORCH, 0, new BlockStateModel("torch", "standing"));
      this.blockStateMapper.registerVariant(Blocks.TORCH, 1, new BlockStateModel("torch", "wall_n"));
      this.blockStateMapper.registerVariant(Blocks.TORCH, 2, new BlockStateModel("torch", "wall_s"));
      this.blockStateMapper.registerVariant(Blocks.TORCH, 3, new BlockStateModel("torch", "wall_e"));
      this.blockStateMapper.registerVariant(Blocks.TORCH, 4, new BlockStateModel("torch", "wall_w"));
      this.blockStateMapper.registerVariant(Blocks.TORCH, 5, new BlockStateModel("torch", "standing"));
      // Only the plain torch has an entry at 15; the redstone torch tables below stop at 5.
      this.blockStateMapper.registerVariant(Blocks.TORCH, 15, new BlockStateModel("torch", "standing"));
      // Comparator bits: bit 8 is lit, bit 4 is subtract mode, and the low two bits give facing in
      // the order north, east, south, west. Metadata 13 = 8 + 4 + 1 gives lit_subtract_east, and 6
      // = 4 + 2 gives unlit_subtract_south.
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 0, new BlockStateModel("powered_comparator", "unlit_north"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 1, new BlockStateModel("powered_comparator", "unlit_east"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 2, new BlockStateModel("powered_comparator", "unlit_south"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 3, new BlockStateModel("powered_comparator", "unlit_west"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 4, new BlockStateModel("powered_comparator", "unlit_subtract_north"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 5, new BlockStateModel("powered_comparator", "unlit_subtract_east"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 6, new BlockStateModel("powered_comparator", "unlit_subtract_south"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 7, new BlockStateModel("powered_comparator", "unlit_subtract_west"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 8, new BlockStateModel("powered_comparator", "lit_north"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 9, new BlockStateModel("powered_comparator", "lit_east"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 10, new BlockStateModel("powered_comparator", "lit_south"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 11, new BlockStateModel("powered_comparator", "lit_west"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 12, new BlockStateModel("powered_comparator", "lit_subtract_north"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 13, new BlockStateModel("powered_comparator", "lit_subtract_east"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 14, new BlockStateModel("powered_comparator", "lit_subtract_south"));
      this.blockStateMapper.registerVariant(Blocks.POWERED_COMPARATOR, 15, new BlockStateModel("powered_comparator", "lit_subtract_west"));
      // The unpowered comparator has the same sixteen entries as the powered one under its own
      // name, so lit and unlit forms exist for both blocks.
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 0, new BlockStateModel("unpowered_comparator", "unlit_north"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 1, new BlockStateModel("unpowered_comparator", "unlit_east"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 2, new BlockStateModel("unpowered_comparator", "unlit_south"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 3, new BlockStateModel("unpowered_comparator", "unlit_west"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 4, new BlockStateModel("unpowered_comparator", "unlit_subtract_north"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 5, new BlockStateModel("unpowered_comparator", "unlit_subtract_east"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 6, new BlockStateModel("unpowered_comparator", "unlit_subtract_south"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 7, new BlockStateModel("unpowered_comparator", "unlit_subtract_west"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 8, new BlockStateModel("unpowered_comparator", "lit_north"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 9, new BlockStateModel("unpowered_comparator", "lit_east"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 10, new BlockStateModel("unpowered_comparator", "lit_south"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 11, new BlockStateModel("unpowered_comparator", "lit_west"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 12, new BlockStateModel("unpowered_comparator", "lit_subtract_north"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 13, new BlockStateModel("unpowered_comparator", "lit_subtract_east"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 14, new BlockStateModel("unpowered_comparator", "lit_subtract_south"));
      this.blockStateMapper.registerVariant(Blocks.UNPOWERED_COMPARATOR, 15, new BlockStateModel("unpowered_comparator", "lit_subtract_west"));
      // Redstone torch follows the torch layout for 0 to 5: standing at 0 and 5, walls n, s, e, w
      // at 1 to 4.
      this.blockStateMapper.registerVariant(Blocks.REDSTONE_TORCH, 0, new BlockStateModel("redstone_torch", "standing"));
      this.blockStateMapper.registerVariant(Blocks.REDSTONE_TORCH, 1, new BlockStateModel("redstone_torch", "wall_n"));
      this.blockStateMapper.registerVariant(Blocks.REDSTONE_TORCH, 2, new BlockStateModel("redstone_torch", "wall_s"));
      this.blockStateMapper.registerVariant(Blocks.REDSTONE_TORCH, 3, new BlockStateModel("redstone_torch", "wall_e"));
      this.blockStateMapper.registerVariant(Blocks.REDSTONE_TORCH, 4, new BlockStateModel("redstone_torch", "wall_w"));
      this.blockStateMapper.registerVariant(Blocks.REDSTONE_TORCH, 5, new BlockStateModel("redstone_torch", "standing"));
      // Unlit redstone torch repeats that layout under its own name.
      this.blockStateMapper.registerVariant(Blocks.UNLIT_REDSTONE_TORCH, 0, new BlockStateModel("unlit_redstone_torch", "standing"));
      this.blockStateMapper.registerVariant(Blocks.UNLIT_REDSTONE_TORCH, 1, new BlockStateModel("unlit_redstone_torch", "wall_n"));
      this.blockStateMapper.registerVariant(Blocks.UNLIT_REDSTONE_TORCH, 2, new BlockStateModel("unlit_redstone_torch", "wall_s"));
      this.blockStateMapper.registerVariant(Blocks.UNLIT_REDSTONE_TORCH, 3, new BlockStateModel("unlit_redstone_torch", "wall_e"));
      this.blockStateMapper.registerVariant(Blocks.UNLIT_REDSTONE_TORCH, 4, new BlockStateModel("unlit_redstone_torch", "wall_w"));
      this.blockStateMapper.registerVariant(Blocks.UNLIT_REDSTONE_TORCH, 5, new BlockStateModel("unlit_redstone_torch", "standing"));
      // Eight-stage crops: 0 to 6 map to growth_stage0 to growth_stage6, and 7 maps to grown.
      // Carrots and wheat below follow the same pattern.
      this.blockStateMapper.registerVariant(Blocks.POTATOES, 0, new BlockStateModel("potatoes", "growth_stage0"));
      this.blockStateMapper.registerVariant(Blocks.POTATOES, 1, new BlockStateModel("potatoes", "growth_stage1"));
      this.blockStateMapper.registerVariant(Blocks.POTATOES, 2, new BlockStateModel("potatoes", "growth_stage2"));
      this.blockStateMapper.registerVariant(Blocks.POTATOES, 3, new BlockStateModel("potatoes", "growth_stage3"));
      this.blockStateMapper.registerVariant(Blocks.POTATOES, 4, new BlockStateModel("potatoes", "growth_stage4"));
      this.blockStateMapper.registerVariant(Blocks.POTATOES, 5, new BlockStateModel("potatoes", "growth_stage5"));
      this.blockStateMapper.registerVariant(Blocks.POTATOES, 6, new BlockStateModel("potatoes", "growth_stage6"));
      this.blockStateMapper.registerVariant(Blocks.POTATOES, 7, new BlockStateModel("potatoes", "grown"));
      this.blockStateMapper.registerVariant(Blocks.CARROTS, 0, new BlockStateModel("carrots", "growth_stage0"));
      this.blockStateMapper.registerVariant(Blocks.CARROTS, 1, new BlockStateModel("carrots", "growth_stage1"));
      this.blockStateMapper.registerVariant(Blocks.CARROTS, 2, new BlockStateModel("carrots", "growth_stage2"));
      this.blockStateMapper.registerVariant(Blocks.CARROTS, 3, new BlockStateModel("carrots", "growth_stage3"));
      this.blockStateMapper.registerVariant(Blocks.CARROTS, 4, new BlockStateModel("carrots", "growth_stage4"));
      this.blockStateMapper.registerVariant(Blocks.CARROTS, 5, new BlockStateModel("carrots", "growth_stage5"));
      this.blockStateMapper.registerVariant(Blocks.CARROTS, 6, new BlockStateModel("carrots", "growth_stage6"));
      this.blockStateMapper.registerVariant(Blocks.CARROTS, 7, new BlockStateModel("carrots", "grown"));
      // Nether wart has four stages, so 0 to 2 are growth stages and 3 is grown.
      this.blockStateMapper.registerVariant(Blocks.NETHER_WART, 0, new BlockStateModel("nether_wart", "growth_stage0"));
      this.blockStateMapper.registerVariant(Blocks.NETHER_WART, 1, new BlockStateModel("nether_wart", "growth_stage1"));
      this.blockStateMapper.registerVariant(Blocks.NETHER_WART, 2, new BlockStateModel("nether_wart", "growth_stage2"));
      this.blockStateMapper.registerVariant(Blocks.NETHER_WART, 3, new BlockStateModel("nether_wart", "grown"));
      this.blockStateMapper.registerVariant(Blocks.WHEAT, 0, new BlockStateModel("wheat", "growth_stage0"));
      this.blockStateMapper.registerVariant(Blocks.WHEAT, 1, new BlockStateModel("wheat", "growth_stage1"));
      this.blockStateMapper.registerVariant(Blocks.WHEAT, 2, new BlockStateModel("wheat", "growth_stage2"));
      this.blockStateMapper.registerVariant(Blocks.WHEAT, 3, new BlockStateModel("wheat", "growth_stage3"));
      this.blockStateMapper.registerVariant(Blocks.WHEAT, 4, new BlockStateModel("wheat", "growth_stage4"));
      this.blockStateMapper.registerVariant(Blocks.WHEAT, 5, new BlockStateModel("wheat", "growth_stage5"));
      this.blockStateMapper.registerVariant(Blocks.WHEAT, 6, new BlockStateModel("wheat", "growth_stage6"));
      this.blockStateMapper.registerVariant(Blocks.WHEAT, 7, new BlockStateModel("wheat", "grown"));
      // Button: 0 to 5 place it down, east, west, south, north, up; 6 is the inventory form; and 8
      // to 13 add the pressed_ prefix to the placements at 0 to 5, so 11 = 8 + 3 is pressed_south.
      // Metadata 7, 14 and 15 are unlisted.
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 0, new BlockStateModel("stone_button", "down"));
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 1, new BlockStateModel("stone_button", "east"));
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 2, new BlockStateModel("stone_button", "west"));
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 3, new BlockStateModel("stone_button", "south"));
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 4, new BlockStateModel("stone_button", "north"));
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 5, new BlockStateModel("stone_button", "up"));
      // Unlike the pressure plates and pistons, the button's inventory form is registered through
      // registerVariant at metadata 6, not through registerInventoryVariant.
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 6, new BlockStateModel("stone_button", "inventory"));
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 8, new BlockStateModel("stone_button", "pressed_down"));
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 9, new BlockStateModel("stone_button", "pressed_east"));
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 10, new BlockStateModel("stone_button", "pressed_west"));
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 11, new BlockStateModel("stone_button", "pressed_south"));
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 12, new BlockStateModel("stone_button", "pressed_north"));
      this.blockStateMapper.registerVariant(Blocks.STONE_BUTTON, 13, new BlockStateModel("stone_button", "pressed_up"));
      // Wooden button repeats the stone button table, inventory entry at 6 included.
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 0, new BlockStateModel("wooden_button", "down"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 1, new BlockStateModel("wooden_button", "east"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 2, new BlockStateModel("wooden_button", "west"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 3, new BlockStateModel("wooden_button", "south"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 4, new BlockStateModel("wooden_button", "north"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 5, new BlockStateModel("wooden_button", "up"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 6, new BlockStateModel("wooden_button", "inventory"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 8, new BlockStateModel("wooden_button", "pressed_down"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 9, new BlockStateModel("wooden_button", "pressed_east"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 10, new BlockStateModel("wooden_button", "pressed_west"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 11, new BlockStateModel("wooden_button", "pressed_south"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 12, new BlockStateModel("wooden_button", "pressed_north"));
      this.blockStateMapper.registerVariant(Blocks.WOODEN_BUTTON, 13, new BlockStateModel("wooden_button", "pressed_up"));
      // From here to the stairs each block gets a mapper object in place of fixed metadata
      // entries; those classes choose the model, so no metadata table for these blocks appears in
      // this file.
      this.blockStateMapper.registerStateMapper(Blocks.PORTAL, new PortalModel());
      this.blockStateMapper.registerStateMapper(Blocks.REDSTONE_WIRE, new RedstoneWireModel());
      this.blockStateMapper.registerStateMapper(Blocks.TRIPWIRE_HOOK, new TripwireHookModel());
      this.blockStateMapper.registerStateMapper(Blocks.TRIPWIRE, new TripwireStateMapper());
      this.blockStateMapper.registerStateMapper(Blocks.VINE, new VineStateMapper());
      this.blockStateMapper.registerStateMapper(Blocks.FIRE, new FireStateMapper());
      // The repeater, door, stem, pane, fence and stairs mappers take the block they serve as a
      // constructor argument, so one class handles several blocks with a separate instance for
      // each.
      this.blockStateMapper.registerStateMapper(Blocks.UNPOWERED_REPEATER, new RepeaterStateMapper(Blocks.UNPOWERED_REPEATER));
      this.blockStateMapper.registerStateMapper(Blocks.POWERED_REPEATER, new RepeaterStateMapper(Blocks.POWERED_REPEATER));
      this.blockStateMapper.registerStateMapper(Blocks.OAK_DOOR, new DoorStateMapper(Blocks.OAK_DOOR));
      this.blockStateMapper.registerStateMapper(Blocks.IRON_DOOR, new DoorStateMapper(Blocks.IRON_DOOR));
      this.blockStateMapper.registerStateMapper(Blocks.MELON_STEM, new StemModel(Blocks.MELON_STEM));
      this.blockStateMapper.registerStateMapper(Blocks.PUMPKIN_STEM, new StemModel(Blocks.PUMPKIN_STEM));
      this.blockStateMapper.registerStateMapper(Blocks.WATERLILY, new WaterlilyModel());
      // Stained glass pane, glass pane and iron bars each get their own PaneStateMapper instance.
      this.blockStateMapper.registerStateMapper(Blocks.STAINED_GLASS_PANE, new PaneStateMapper(Blocks.STAINED_GLASS_PANE));
      this.blockStateMapper.registerStateMapper(Blocks.GLASS_PANE, new PaneStateMapper(Blocks.GLASS_PANE));
      this.blockStateMapper.registerStateMapper(Blocks.IRON_BARS, new PaneStateMapper(Blocks.IRON_BARS));
      this.blockStateMapper.registerStateMapper(Blocks.COBBLESTONE_WALL, new WallStateMapper());
      this.blockStateMapper.registerStateMapper(Blocks.OAK_FENCE, new FenceStateMapper(Blocks.OAK_FENCE));
      this.blockStateMapper.registerStateMapper(Blocks.NETHER_BRICK_FENCE, new FenceStateMapper(Blocks.NETHER_BRICK_FENCE));
      this.blockStateMapper.registerStateMapper(Blocks.OAK_FENCE_GATE, new FenceGateStateMapper());
      this.blockStateMapper.registerStateMapper(Blocks.FLOWER_POT, new FlowerPotModel());
      this.blockStateMapper.registerStateMapper(Blocks.DOUBLE_PLANT, new DoublePlantStateMapper());
      // Twelve stair blocks, each with its own StairsModel instance built from that block.
      this.blockStateMapper.registerStateMapper(Blocks.OAK_STAIRS, new StairsModel(Blocks.OAK_STAIRS));
      this.blockStateMapper.registerStateMapper(Blocks.STONE_STAIRS, new StairsModel(Blocks.STONE_STAIRS));
      this.blockStateMapper.registerStateMapper(Blocks.BRICK_STAIRS, new StairsModel(Blocks.BRICK_STAIRS));
      this.blockStateMapper.registerStateMapper(Blocks.STONE_BRICK_STAIRS, new StairsModel(Blocks.STONE_BRICK_STAIRS));
      this.blockStateMapper.registerStateMapper(Blocks.NETHER_BRICK_STAIRS, new StairsModel(Blocks.NETHER_BRICK_STAIRS));
      this.blockStateMapper.registerStateMapper(Blocks.SANDSTONE_STAIRS, new StairsModel(Blocks.SANDSTONE_STAIRS));
      this.blockStateMapper.registerStateMapper(Blocks.SPRUCE_STAIRS, new StairsModel(Blocks.SPRUCE_STAIRS));
      this.blockStateMapper.registerStateMapper(Blocks.BIRCH_STAIRS, new StairsModel(Blocks.BIRCH_STAIRS));
      this.blockStateMapper.registerStateMapper(Blocks.JUNGLE_STAIRS, new StairsModel(Blocks.JUNGLE_STAIRS));
      this.blockStateMapper.registerStateMapper(Blocks.QUARTZ_STAIRS, new StairsModel(Blocks.QUARTZ_STAIRS));
      this.blockStateMapper.registerStateMapper(Blocks.ACACIA_STAIRS, new StairsModel(Blocks.ACACIA_STAIRS));
      this.blockStateMapper.registerStateMapper(Blocks.DARK_OAK_STAIRS, new StairsModel(Blocks.DARK_OAK_STAIRS));
      // Four sixteen-colour families share registerColoredBlocks; the string passed in becomes the
      // base name for every colour entry.
      this.registerColoredBlocks(Blocks.WOOL, "wool");
      this.registerColoredBlocks(Blocks.STAINED_HARDENED_CLAY, "stained_hardened_clay");
      this.registerColoredBlocks(Blocks.STAINED_GLASS, "stained_glass");
      this.registerColoredBlocks(Blocks.CARPET, "carpet");
      // Adds the remaining fixed entries through a helper; it runs before the missing lookups
      // below, as every registration in this method does.
      this.registerReedsAndCactus();
      // Fetches the missingno sprite from the block atlas held by the global client's texture
      // manager; the cast expects the texture stored under LOCATION_BLOCKS_TEXTURE to be a
      // TextureAtlas. Because this runs on every reload, the sprite is looked up again each time
      // the table is rebuilt.
      this.missingSprite = ((TextureAtlas)Minecraft.getMinecraft().getTextureManager().getTexture(TextureAtlas.LOCATION_BLOCKS_TEXTURE)).getAtlasSprite("missingno");
      // Looked up through the new mapper's getModelManager(), so it has to come after the mapper
      // is created above. The result is what getModel loads into tempModel whenever a type-3
      // lookup returns null.
      this.missingModel = this.blockStateMapper.getModelManager().getModel(new BlockStateModel("missingno"));
   }

   /**
    * Despite its name, also registers monster eggs, both mushroom blocks, the two weighted
    * pressure plates and the daylight detector. Every entry here uses a metadata value from 0 to
    * 15.
    */
   private void registerReedsAndCactus() {
      // All sixteen reed metadata values share one single-argument model, so the metadata never
      // changes which variant is requested.
      this.blockStateMapper.registerVariant(Blocks.REEDS, 0, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 1, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 2, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 3, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 4, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 5, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 6, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 7, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 8, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 9, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 10, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 11, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 12, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 13, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 14, new BlockStateModel("reeds"));
      this.blockStateMapper.registerVariant(Blocks.REEDS, 15, new BlockStateModel("reeds"));
      // Cactus, like reeds, maps all sixteen values to one model.
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 0, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 1, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 2, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 3, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 4, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 5, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 6, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 7, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 8, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 9, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 10, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 11, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 12, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 13, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 14, new BlockStateModel("cactus"));
      this.blockStateMapper.registerVariant(Blocks.CACTUS, 15, new BlockStateModel("cactus"));
      // Monster egg 0 to 5 select stone, cobblestone, stone_brick, mossy_brick, cracked and
      // chiseled; 6 to 15 are unlisted.
      this.blockStateMapper.registerVariant(Blocks.MONSTER_EGG, 0, new BlockStateModel("monster_egg", "stone"));
      this.blockStateMapper.registerVariant(Blocks.MONSTER_EGG, 1, new BlockStateModel("monster_egg", "cobblestone"));
      this.blockStateMapper.registerVariant(Blocks.MONSTER_EGG, 2, new BlockStateModel("monster_egg", "stone_brick"));
      this.blockStateMapper.registerVariant(Blocks.MONSTER_EGG, 3, new BlockStateModel("monster_egg", "mossy_brick"));
      this.blockStateMapper.registerVariant(Blocks.MONSTER_EGG, 4, new BlockStateModel("monster_egg", "cracked"));
      this.blockStateMapper.registerVariant(Blocks.MONSTER_EGG, 5, new BlockStateModel("monster_egg", "chiseled"));
      // All sixteen values of each mushroom block map to one single-argument model, so the
      // metadata never changes the variant that is requested.
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 0, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 1, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 2, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 3, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 4, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 5, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 6, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 7, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 8, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 9, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 10, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 11, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 12, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 13, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 14, new BlockStateModel("red_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.RED_MUSHROOM_BLOCK, 15, new BlockStateModel("red_mushroom_block"));
      // Brown mushroom block repeats the red one's sixteen identical entries under its own name.
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 0, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 1, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 2, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 3, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 4, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 5, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 6, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 7, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 8, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 9, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 10, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 11, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 12, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 13, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 14, new BlockStateModel("brown_mushroom_block"));
      this.blockStateMapper.registerVariant(Blocks.BROWN_MUSHROOM_BLOCK, 15, new BlockStateModel("brown_mushroom_block"));
      // Weighted plates: 0 is up and every value from 1 to 15 is down, so only zero versus
      // non-zero metadata matters here. Metadata 9 draws exactly like metadata 1.
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 0, new BlockStateModel("heavy_weighted_pressure_plate", "up"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 1, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 2, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 3, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 4, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 5, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 6, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 7, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 8, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 9, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 10, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 11, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 12, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 13, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 14, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, 15, new BlockStateModel("heavy_weighted_pressure_plate", "down"));
      // Inventory entry registered without metadata, as for the stone and wooden plates.
      this.blockStateMapper.registerInventoryVariant(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, new BlockStateModel("heavy_weighted_pressure_plate", "inventory"));
      // Light weighted plate uses the same zero and non-zero split, with its own inventory entry
      // after metadata 15.
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 0, new BlockStateModel("light_weighted_pressure_plate", "up"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 1, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 2, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 3, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 4, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 5, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 6, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 7, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 8, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 9, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 10, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 11, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 12, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 13, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 14, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, 15, new BlockStateModel("light_weighted_pressure_plate", "down"));
      this.blockStateMapper.registerInventoryVariant(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, new BlockStateModel("light_weighted_pressure_plate", "inventory"));
      // Daylight detector maps all sixteen values to one model.
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 0, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 1, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 2, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 3, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 4, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 5, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 6, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 7, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 8, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 9, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 10, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 11, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 12, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 13, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 14, new BlockStateModel("daylight_detector"));
      this.blockStateMapper.registerVariant(Blocks.DAYLIGHT_DETECTOR, 15, new BlockStateModel("daylight_detector"));
   }

   /**
    * Registers sixteen colour entries for one block, metadata 0 to 15 from black to white, using
    * name as the base for every entry. Called for wool, stained hardened clay, stained glass and
    * carpet, so all four share one colour order.
    */
   private void registerColoredBlocks(Block block, String name) {
      // Metadata 0 is black; following the list, 4 is blue, 14 is orange and 15 is white.
      this.blockStateMapper.registerVariant(block, 0, new BlockStateModel(name, "black"));
      this.blockStateMapper.registerVariant(block, 1, new BlockStateModel(name, "red"));
      this.blockStateMapper.registerVariant(block, 2, new BlockStateModel(name, "green"));
      this.blockStateMapper.registerVariant(block, 3, new BlockStateModel(name, "brown"));
      this.blockStateMapper.registerVariant(block, 4, new BlockStateModel(name, "blue"));
      this.blockStateMapper.registerVariant(block, 5, new BlockStateModel(name, "purple"));
      this.blockStateMapper.registerVariant(block, 6, new BlockStateModel(name, "cyan"));
      this.blockStateMapper.registerVariant(block, 7, new BlockStateModel(name, "silver"));
      this.blockStateMapper.registerVariant(block, 8, new BlockStateModel(name, "gray"));
      this.blockStateMapper.registerVariant(block, 9, new BlockStateModel(name, "pink"));
      this.blockStateMapper.registerVariant(block, 10, new BlockStateModel(name, "lime"));
      this.blockStateMapper.registerVariant(block, 11, new BlockStateModel(name, "yellow"));
      this.blockStateMapper.registerVariant(block, 12, new BlockStateModel(name, "light_blue"));
      this.blockStateMapper.registerVariant(block, 13, new BlockStateModel(name, "magenta"));
      this.blockStateMapper.registerVariant(block, 14, new BlockStateModel(name, "orange"));
      this.blockStateMapper.registerVariant(block, 15, new BlockStateModel(name, "white"));
   }

   /**
    * Stores a renderer at index id, growing the list first when id is past its end; a repeated id
    * replaces the earlier renderer. A negative id skips the growth step and makes set throw
    * IndexOutOfBoundsException.
    */
   public void setModelForId(int id, BlockRenderer renderer) {
      // Grow the list with empty slots until the id fits
      if(id >= this.modelsByBlockId.size()) {
         // Example: with size 0 and id 2 the loop runs for sizes 0, 1 and 2 and appends three
         // nulls, leaving indices 0 to 2 so that set(2) succeeds. With size 3 and id 1 the outer
         // test fails and nothing is added.
         for(int size = this.modelsByBlockId.size(); size <= id; ++size) {
            this.modelsByBlockId.add(null);
         }
      }

      // Overwrites either a null placeholder or an earlier renderer at that index.
      this.modelsByBlockId.set(id, renderer);
   }

   /**
    * Draws one block with a caller-supplied override sprite, except when the type-3 lookup failed,
    * in which case the missing sprite is used instead. Does nothing for render type -1, and
    * discards the boolean returned by the renderer.
    */
   public void renderBlock(Block block, BlockPos pos, AtlasSprite sprite, BlockAccess blockAccess) {
      if(block.getRenderType() != -1) {
         // Metadata is read from the world at pos, and the four-argument lookup passes the same
         // world and position on to the mapper.
         BlockRenderer renderer = this.getModel(block, blockAccess.getBlockMetadata(pos), blockAccess, pos);
         // The block access is set before drawing so the renderer works against the same world the
         // metadata was read from.
         renderer.setBlockAccess(blockAccess);
         // Read straight after getModel, before any other lookup can overwrite it.
         if(this.usingMissingModel) {
            renderer.setOverrideSprite(this.missingSprite);
         } else {
            renderer.setOverrideSprite(sprite);
         }

         // Draws with whichever override sprite was set just above.
         renderer.renderBlock(block, pos);
         // Cleared every time so the override does not carry into the next block drawn through the
         // same renderer, such as the shared tempModel.
         renderer.clearOverrideSprite();
         // Reset unconditionally. For render types other than 3, getModel never set it, so this
         // also clears any value left over from an earlier call.
         this.usingMissingModel = false;
      }
   }

   /**
    * World tessellation path: returns whether the renderer drew anything, and false at once for
    * render type -1. Unlike renderBlock it sets an override sprite only when the model is missing,
    * so normal blocks keep their own textures. Any throwable raised during lookup or drawing is
    * rethrown as a ReportedException that carries a crash report.
    */
   public boolean tesselateBlock(Block block, BlockPos pos, BlockAccess blockAccess) {
      int renderType = block.getRenderType();
      if(renderType == -1) {
         return false;
      } else {
         // Read before the try block so the crash report below can include it even when the lookup
         // itself throws.
         int metadata = blockAccess.getBlockMetadata(pos);

         try {
            // The lookup reads the metadata at pos again rather than reusing the value captured
            // above.
            BlockRenderer renderer = this.getModel(block, blockAccess.getBlockMetadata(pos), blockAccess, pos);
            // The override is set only on a miss; the cleanup below checks the same flag, so
            // setting and clearing stay paired.
            if(this.usingMissingModel) {
               renderer.setOverrideSprite(this.missingSprite);
            }

            // Set after the override so the renderer has both the sprite and the world before
            // drawing.
            renderer.setBlockAccess(blockAccess);
            // Kept in a local so the cleanup below can run before the value is returned.
            boolean rendered = renderer.renderBlock(block, pos);
            // Resets the override and the flag only when they were set above, and leaves a
            // renderer with a found model untouched.
            if(this.usingMissingModel) {
               renderer.clearOverrideSprite();
               this.usingMissingModel = false;
            }

            return rendered;
         } catch (Throwable throwable) {
            // Wraps any Throwable, errors included, in a crash report whose category lists the
            // position, the block and the metadata read before the try.
            CrashReport crashReport = CrashReport.makeCrashReport(throwable, "Tesselating block in world");
            CrashReportCategory category = crashReport.makeCategory("Block being tesselated");
            CrashReportCategory.addBlockInfo(category, pos, block, metadata);
            throw new ReportedException(crashReport);
         }
      }
   }

   /**
    * Returns the renderer in slot 0. The constructor fills only slots 1 and 2, so this is the null
    * placeholder left by setModelForId unless something registers slot 0 first.
    */
   public BlockRenderer getDefaultModel() {
      return (BlockRenderer)this.modelsByBlockId.get(0);
   }

   /**
    * World-aware lookup. For render type 3 it asks the mapper with world and position, records a
    * miss in usingMissingModel, logs the miss, and returns tempModel loaded with either the found
    * model or missingModel. Other types return the list entry at the render type index.
    */
   public BlockRenderer getModel(Block block, int metadata, BlockAccess blockAccess, BlockPos pos) {
      // Render type 3 draws from baked models; other types use the renderer registered for that id
      if(block.getRenderType() == 3) {
         BakedModel model = this.blockStateMapper.getModel(block, metadata, blockAccess, pos);
         // Overwritten on every type-3 call, so the caller must read it before making another
         // lookup.
         this.usingMissingModel = model == null;
         if(this.usingMissingModel) {
            // Logged at debug level with the block's registry name and metadata, so misses stay
            // quiet unless debug output is enabled.
            LOGGER.debug("Missing model for block: {}, data {}", Block.REGISTRY.getNameForObject(block), metadata);
         }

         // Swaps a null lookup result for missingModel before it reaches the renderer, then
         // returns the same shared tempModel that every type-3 call returns.
         this.tempModel.setModel(this.usingMissingModel?this.missingModel:model);
         return this.tempModel;
      } else {
         // The render type indexes the list directly: a type at or past the list size throws
         // IndexOutOfBoundsException, and a slot still holding its null placeholder comes back as
         // null.
         return (BlockRenderer)this.modelsByBlockId.get(block.getRenderType());
      }
   }

   /**
    * Same as the four-argument lookup but without world or position, for callers that know only
    * block and metadata, such as renderBlockDamage. Shares tempModel and usingMissingModel with
    * the other overload, so the same one-lookup-then-draw order applies.
    */
   public BlockRenderer getModel(Block block, int metadata) {
      if(block.getRenderType() == 3) {
         // The mapper overload without world data is used, so the model can depend only on block
         // and metadata.
         BakedModel model = this.blockStateMapper.getModel(block, metadata);
         this.usingMissingModel = model == null;
         if(this.usingMissingModel) {
            LOGGER.debug("Missing model for block: {}, data {}", Block.REGISTRY.getNameForObject(block), metadata);
         }

         // Loads either the found model or missingModel into the shared renderer, as the
         // world-aware overload does.
         this.tempModel.setModel(this.usingMissingModel?this.missingModel:model);
         return this.tempModel;
      } else {
         // Same direct index as the other overload; the caller's guard decides whether this index
         // is in range.
         return (BlockRenderer)this.modelsByBlockId.get(block.getRenderType());
      }
   }

   /**
    * Draws a block through renderInventoryBlock with the given metadata and brightness, wrapped in
    * the same missing-sprite override and flag reset that tesselateBlock uses. Returns without
    * drawing for render type -1 and for types the list cannot index.
    */
   public void renderBlockDamage(Block block, int metadata, float brightness) {
      int renderType = block.getRenderType();
      // Guard example: with slots 0 to 2 in the list, types 0, 1 and 2 pass by index, and 3 passes
      // by its own test even though the list has no slot 3, because type 3 never reads the list.
      // Type 5 is skipped.
      if(renderType != -1 && (renderType < this.modelsByBlockId.size() || renderType == 3)) {
         // Uses the world-free overload, since only block and metadata are known here.
         BlockRenderer renderer = this.getModel(block, metadata);
         if(this.usingMissingModel) {
            // Only a miss gets an override; with a found model the renderer keeps its own
            // textures, as in tesselateBlock.
            renderer.setOverrideSprite(this.missingSprite);
         }

         // Metadata and brightness are handed to the renderer as given, with no world or position.
         renderer.renderInventoryBlock(block, metadata, brightness);
         // Clears the override and the flag only when they were set, matching the condition above.
         if(this.usingMissingModel) {
            renderer.clearOverrideSprite();
            this.usingMissingModel = false;
         }

      }
   }

   /**
    * Decides from the render type alone without touching tempModel or usingMissingModel: type 3
    * defers to the baked model's isGui3d flag, type 2 returns true, and every other type, -1 and
    * the fluid slot included, returns false.
    */
   public boolean isOpaqueCube(Block block, int metadata) {
      int renderType = block.getRenderType();
      if(renderType == 3) {
         // Queries the mapper directly rather than through getModel, so a miss here neither sets
         // the shared flag nor writes a log line.
         BakedModel model = this.blockStateMapper.getModel(block, metadata);
         if(model != null) {
            // The result is the baked model's isGui3d flag, used here as the answer for this block
            // and metadata.
            return model.isGui3d();
         } else {
            // A missing model gives false rather than falling back to missingModel.
            return false;
         }
      } else if(renderType == 2) {
         // Type 2 is the slot the constructor fills with BuiltInBlockRenderer.
         return true;
      } else if(renderType == -1) {
         // Render type -1 is also the value the render methods skip entirely.
         return false;
      } else {
         // Covers type 1, the fluid slot, and any other render type.
         return false;
      }
   }

   /**
    * On a resource reload, rebuilds the mapper table and fetches the missing sprite and model
    * again through registerBlockStates. modelsByBlockId and tempModel carry over unchanged, and
    * any earlier reference to the mapper keeps the old table.
    */
   @Override
   public void onResourceManagerReload(ResourceManager resourceManager) {
      this.registerBlockStates();
   }
}
