/*
 * Draws block faces as textured quads through the shared Tessellator, either at a world position
 * or centred for inventory display. Bounds come first: setBoundsFromBlock copies them from the
 * block, or setBlockBounds latches custom ones until clearBlockBounds. Either way they are cached
 * in faceBounds and facePixelBounds, which renderFace reads to clip texture coordinates and place
 * vertices. renderBlock refreshes bounds and then renderStandardBlock picks the smooth or flat
 * path. On the smooth path faceRenderer.computeLighting runs before each face, and the rendering
 * flag makes renderFace emit the per-vertex light and colour fields. overrideSprite, flipU,
 * mirrored and faceFlips change texture mapping for every face drawn.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BlockRenderer {
   /**
    * World view handed to every block query; the no-argument constructor leaves it null until
    * setBlockAccess is called.
    */
   public BlockAccess blockAccess;
   /**
    * When non-null, renderFace uses this sprite for every face in place of the one passed in, and
    * both world render paths skip overlay sprites.
    */
   protected AtlasSprite overrideSprite;
   protected boolean flipU;
   /**
    * For NORTH and EAST faces only, U is read from mirrored pixel positions (16 minus the bound)
    * instead of the bounds themselves.
    */
   protected boolean mirrored;
   /**
    * When true, faces are drawn without asking the block whether the side toward its neighbour
    * should be rendered.
    */
   protected boolean alwaysRender;
   /**
    * Static, so one switch shared by every instance; it gates the overlay pass in both world
    * render paths.
    */
   public static boolean overlayEnabled = true;
   /**
    * Gates the GL colour calls made during inventory rendering; when false, whatever colour is
    * already current is used.
    */
   public boolean colorEnabled = true;
   /**
    * Twelve entries. Entries 0-5 are indexed by facing and hold that side's bound: the minimum for
    * WEST, DOWN and NORTH, the maximum for EAST, UP and SOUTH. Entries 6-11 hold 1 minus the same
    * value. Example: minX 0.25 stores 0.25 at WEST and 0.75 at 6 + WEST.
    */
   protected double[] faceBounds = new double[EnumFacing.values().length * 2];
   /**
    * Same layout as faceBounds scaled to the 16-pixel texture space, with the second half holding
    * 16 minus the first; maxY 0.5 gives 8 at UP and 8 at 6 + UP.
    */
   protected double[] facePixelBounds = new double[EnumFacing.values().length * 2];
   /**
    * Raw box bounds, kept so partialBlock can be derived from them.
    */
   protected double minX;
   protected double maxX;
   protected double minY;
   protected double maxY;
   protected double minZ;
   protected double maxZ;
   /**
    * Set by setBlockBounds; while true, setBoundsFromBlock does nothing, so custom bounds survive
    * renderBlock and renderInventoryBlock.
    */
   private boolean customBounds;
   /**
    * True only when the ambient occlusion setting is at least 2 and the box leaves some side of
    * the unit cube; the smooth path receives its negation as fullBlock.
    */
   protected boolean partialBlock;
   private final Minecraft minecraft;
   /**
    * True only while renderSmoothBlock runs; it switches renderFace to per-vertex colour and
    * brightness.
    */
   protected boolean rendering;
   /**
    * When set, renderStandardBlock always takes the flat path.
    */
   protected boolean forceFallback = false;
   protected final FaceLightingRenderer faceRenderer = new FaceLightingRenderer(this);
   /**
    * Per-corner brightness that renderFace applies before vertices 0 to 3 when rendering is true.
    */
   protected int vertexLight0;
   protected int vertexLight1;
   protected int vertexLight2;
   protected int vertexLight3;
   /**
    * Per-corner colour channels used the same way as vertexLight0-3; renderSmoothBlock scales them
    * by the block tint before an overlay quad.
    */
   protected float red0;
   protected float red1;
   protected float red2;
   protected float red3;
   protected float green0;
   protected float green1;
   protected float green2;
   protected float green3;
   protected float blue0;
   protected float blue1;
   protected float blue2;
   protected float blue3;
   /**
    * Four U values for the current quad; renderFace picks one per vertex through the fourth entry
    * of that vertex's index array.
    */
   protected final double[] uCoords = new double[4];
   protected final double[] vCoords = new double[4];
   /**
    * Six world-space plane positions indexed by facing; each vertex takes its x, y and z from
    * three of them.
    */
   protected final double[] faceCoords = new double[6];
   /**
    * Texture rotation for each face, indexed by facing index and read by renderFace on every face.
    */
   protected FaceFlip[] faceFlips = new FaceFlip[6];

   public BlockRenderer(BlockAccess blockAccess) {
      this.blockAccess = blockAccess;
      this.mirrored = false;
      this.flipU = false;
      this.minecraft = Minecraft.getMinecraft();
   }

   /**
    * Leaves blockAccess null, so setBlockAccess must run before any world rendering.
    */
   public BlockRenderer() {
      this.minecraft = Minecraft.getMinecraft();
   }

   public void setBlockAccess(BlockAccess blockAccess) {
      this.blockAccess = blockAccess;
   }

   public void setOverrideSprite(AtlasSprite sprite) {
      this.overrideSprite = sprite;
   }

   public void clearOverrideSprite() {
      this.overrideSprite = null;
   }

   public boolean hasOverrideSprite() {
      return this.overrideSprite != null;
   }

   public void setAlwaysRender(boolean alwaysRender) {
      this.alwaysRender = alwaysRender;
   }

   /**
    * Skipped entirely while customBounds is set. Otherwise fills both caches from the block's
    * current box. Example: minX 0.25 and maxX 0.75 give WEST 0.25, EAST 0.75, complements 0.75 and
    * 0.25, pixel values 4 and 12, pixel complements 12 and 4.
    */
   public void setBoundsFromBlock(Block block) {
      if (!this.customBounds) {
         this.faceBounds[EnumFacing.WEST.getIndex()] = block.getMinX();
         this.faceBounds[EnumFacing.EAST.getIndex()] = block.getMaxX();
         this.faceBounds[EnumFacing.DOWN.getIndex()] = block.getMinY();
         this.faceBounds[EnumFacing.UP.getIndex()] = block.getMaxY();
         this.faceBounds[EnumFacing.NORTH.getIndex()] = block.getMinZ();
         this.faceBounds[EnumFacing.SOUTH.getIndex()] = block.getMaxZ();
         this.faceBounds[EnumFacing.values().length + EnumFacing.WEST.getIndex()] = 1.0D - block.getMinX();
         this.faceBounds[EnumFacing.values().length + EnumFacing.EAST.getIndex()] = 1.0D - block.getMaxX();
         this.faceBounds[EnumFacing.values().length + EnumFacing.DOWN.getIndex()] = 1.0D - block.getMinY();
         this.faceBounds[EnumFacing.values().length + EnumFacing.UP.getIndex()] = 1.0D - block.getMaxY();
         this.faceBounds[EnumFacing.values().length + EnumFacing.NORTH.getIndex()] = 1.0D - block.getMinZ();
         this.faceBounds[EnumFacing.values().length + EnumFacing.SOUTH.getIndex()] = 1.0D - block.getMaxZ();
         this.facePixelBounds[EnumFacing.WEST.getIndex()] = block.getMinX() * 16.0D;
         this.facePixelBounds[EnumFacing.EAST.getIndex()] = block.getMaxX() * 16.0D;
         this.facePixelBounds[EnumFacing.DOWN.getIndex()] = block.getMinY() * 16.0D;
         this.facePixelBounds[EnumFacing.UP.getIndex()] = block.getMaxY() * 16.0D;
         this.facePixelBounds[EnumFacing.NORTH.getIndex()] = block.getMinZ() * 16.0D;
         this.facePixelBounds[EnumFacing.SOUTH.getIndex()] = block.getMaxZ() * 16.0D;
         this.facePixelBounds[EnumFacing.values().length + EnumFacing.WEST.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.WEST.getIndex()];
         this.facePixelBounds[EnumFacing.values().length + EnumFacing.EAST.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.EAST.getIndex()];
         this.facePixelBounds[EnumFacing.values().length + EnumFacing.DOWN.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.DOWN.getIndex()];
         this.facePixelBounds[EnumFacing.values().length + EnumFacing.UP.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.UP.getIndex()];
         this.facePixelBounds[EnumFacing.values().length + EnumFacing.NORTH.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.NORTH.getIndex()];
         this.facePixelBounds[EnumFacing.values().length + EnumFacing.SOUTH.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.SOUTH.getIndex()];
         this.minX = block.getMinX();
         this.maxX = block.getMaxX();
         this.minY = block.getMinY();
         this.maxY = block.getMaxY();
         this.minZ = block.getMinZ();
         this.maxZ = block.getMaxZ();
         // A slab with maxY 0.5 makes this true when the occlusion setting is 2 or more; a full
         // cube makes it false.
         this.partialBlock = this.minecraft.gameSettings.ambientOcclusion >= 2 && (this.minX > 0.0D || this.maxX < 1.0D || this.minY > 0.0D || this.maxY < 1.0D || this.minZ > 0.0D || this.maxZ < 1.0D);
      }

   }

   /**
    * Arguments are the minimum x, y, z followed by the maximum x, y, z, and they fill the same
    * caches that setBoundsFromBlock does.
    */
   public void setBlockBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
      this.faceBounds[EnumFacing.WEST.getIndex()] = minX;
      this.faceBounds[EnumFacing.EAST.getIndex()] = maxX;
      this.faceBounds[EnumFacing.DOWN.getIndex()] = minY;
      this.faceBounds[EnumFacing.UP.getIndex()] = maxY;
      this.faceBounds[EnumFacing.NORTH.getIndex()] = minZ;
      this.faceBounds[EnumFacing.SOUTH.getIndex()] = maxZ;
      this.faceBounds[EnumFacing.values().length + EnumFacing.WEST.getIndex()] = 1.0D - minX;
      this.faceBounds[EnumFacing.values().length + EnumFacing.EAST.getIndex()] = 1.0D - maxX;
      this.faceBounds[EnumFacing.values().length + EnumFacing.DOWN.getIndex()] = 1.0D - minY;
      this.faceBounds[EnumFacing.values().length + EnumFacing.UP.getIndex()] = 1.0D - maxY;
      this.faceBounds[EnumFacing.values().length + EnumFacing.NORTH.getIndex()] = 1.0D - minZ;
      this.faceBounds[EnumFacing.values().length + EnumFacing.SOUTH.getIndex()] = 1.0D - maxZ;
      this.facePixelBounds[EnumFacing.WEST.getIndex()] = minX * 16.0D;
      this.facePixelBounds[EnumFacing.EAST.getIndex()] = maxX * 16.0D;
      this.facePixelBounds[EnumFacing.DOWN.getIndex()] = minY * 16.0D;
      this.facePixelBounds[EnumFacing.UP.getIndex()] = maxY * 16.0D;
      this.facePixelBounds[EnumFacing.NORTH.getIndex()] = minZ * 16.0D;
      this.facePixelBounds[EnumFacing.SOUTH.getIndex()] = maxZ * 16.0D;
      this.facePixelBounds[EnumFacing.values().length + EnumFacing.WEST.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.WEST.getIndex()];
      this.facePixelBounds[EnumFacing.values().length + EnumFacing.EAST.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.EAST.getIndex()];
      this.facePixelBounds[EnumFacing.values().length + EnumFacing.DOWN.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.DOWN.getIndex()];
      this.facePixelBounds[EnumFacing.values().length + EnumFacing.UP.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.UP.getIndex()];
      this.facePixelBounds[EnumFacing.values().length + EnumFacing.NORTH.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.NORTH.getIndex()];
      this.facePixelBounds[EnumFacing.values().length + EnumFacing.SOUTH.getIndex()] = 16.0D - this.facePixelBounds[EnumFacing.SOUTH.getIndex()];
      this.minX = minX;
      this.maxX = maxX;
      this.minY = minY;
      this.maxY = maxY;
      this.minZ = minZ;
      this.maxZ = maxZ;
      // Latches these bounds so later setBoundsFromBlock calls cannot overwrite them.
      this.customBounds = true;
      this.partialBlock = this.minecraft.gameSettings.ambientOcclusion >= 2 && (this.minX > 0.0D || this.maxX < 1.0D || this.minY > 0.0D || this.maxY < 1.0D || this.minZ > 0.0D || this.maxZ < 1.0D);
   }

   /**
    * Only drops the latch; the cached values stay in place until the next setBoundsFromBlock call
    * replaces them.
    */
   public void clearBlockBounds() {
      this.customBounds = false;
   }

   /**
    * updateBounds must run before setBoundsFromBlock so that the caches pick up any
    * position-dependent shape.
    */
   public boolean renderBlock(Block block, BlockPos blockPos) {
      block.updateBounds(this.blockAccess, blockPos);
      this.setBoundsFromBlock(block);
      return this.renderStandardBlock(block, blockPos);
   }

   /**
    * Draws all six faces in one quad batch with a single brightness taken at the block's position
    * and a per-face shade. The block is offset by -0.5 on x and z, and sprites are chosen by meta.
    * Uses whatever bounds are currently cached.
    */
   public void renderBlockWithBrightness(Block block, World world, BlockPos blockPos, int meta) {
      Tessellator tessellator = Tessellator.instance;
      tessellator.startDrawingQuads();
      tessellator.setBrightness(block.getMixedBrightness((BlockAccess)world, blockPos));
      EnumFacing[] facings = EnumFacing.values();
      int count = facings.length;

      for(int i = 0; i < count; ++i) {
         EnumFacing enumFacing = facings[i];
         FaceOrientation faceOrientation = FaceOrientation.fromFacing(enumFacing);
         tessellator.setColorOpaque(faceOrientation.shade, faceOrientation.shade, faceOrientation.shade);
         // rendering is false here unless a smooth render is in progress, so renderFace uses the
         // colour and brightness just set on the tessellator.
         this.renderFace(-0.5D, 0.0D, -0.5D, this.getFaceSpriteForMeta(block, enumFacing, meta), enumFacing);
      }

      tessellator.draw();
   }

   public boolean renderStandardBlock(Block block, BlockPos blockPos) {
      // Unpacks a 0xRRGGBB multiplier; 0xFF8000 gives red 1.0, green 128/255 ≈ 0.502 and blue 0.
      int color = block.getColorMultiplier(this.blockAccess, blockPos);
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;
      if (Config.anaglyph) {
         // remix the channels for anaglyph 3D
         float anaglyphRed = (red * 30.0F + green * 59.0F + blue * 11.0F) / 100.0F;
         // Each channel's weights sum to 100, so white stays white, while pure red (1, 0, 0)
         // becomes 0.3 on all three channels.
         float anaglyphGreen = (red * 30.0F + green * 70.0F) / 100.0F;
         float anaglyphBlue = (red * 30.0F + blue * 70.0F) / 100.0F;
         red = anaglyphRed;
         green = anaglyphGreen;
         blue = anaglyphBlue;
      }

      // The smooth path needs occlusion enabled, a block emitting no light and no forceFallback;
      // anything else falls to flat shading.
      return Minecraft.isAmbientOcclusionEnabled() && block.getLightValue() == 0 && !this.forceFallback ? this.renderSmoothBlock(block, blockPos, red, green, blue, !this.partialBlock) : this.renderFlatBlock(block, blockPos, red, green, blue);
   }

   /**
    * Returns true if at least one face was drawn. rendering stays true for the whole loop so every
    * renderFace call uses the per-vertex values.
    */
   public boolean renderSmoothBlock(Block block, BlockPos blockPos, float red, float green, float blue, boolean fullBlock) {
      this.rendering = true;
      boolean rendered = false;
      int brightness = block.getMixedBrightness(this.blockAccess, blockPos);
      // Sets one fixed tessellator brightness up front; on this path renderFace then sets
      // vertexLight0-3 before each vertex.
      Tessellator.instance.setBrightness(983055);
      EnumFacing[] facings = EnumFacing.values();
      int count = facings.length;

      for(int i = 0; i < count; ++i) {
         EnumFacing enumFacing = facings[i];
         // The neighbour check is given the adjacent position, so a face hidden by its neighbour
         // is skipped unless alwaysRender is set.
         if (this.alwaysRender || block.shouldSideBeRendered(this.blockAccess, blockPos.offset(enumFacing), enumFacing)) {
            this.faceRenderer.computeLighting(block, blockPos, enumFacing, brightness, red, green, blue, fullBlock);
            this.renderFaceAt(blockPos, this.getFaceSprite(block, this.blockAccess, blockPos, enumFacing), enumFacing);
            if (overlayEnabled && !this.hasOverrideSprite()) {
               AtlasSprite sprite = block.getOverlaySprite(this.blockAccess, blockPos, enumFacing);
               if (sprite != null) {
                  // The tint is multiplied into the per-corner colours only after the base face is
                  // drawn, so these scaled values colour the overlay quad.
                  this.red0 *= red;
                  this.red1 *= red;
                  this.red2 *= red;
                  this.red3 *= red;
                  this.green0 *= green;
                  this.green1 *= green;
                  this.green2 *= green;
                  this.green3 *= green;
                  this.blue0 *= blue;
                  this.blue1 *= blue;
                  this.blue2 *= blue;
                  this.blue3 *= blue;
                  this.renderFaceAt(blockPos, sprite, enumFacing);
               }
            }

            rendered = true;
         }
      }

      this.rendering = false;
      return rendered;
   }

   public boolean renderFlatBlock(Block block, BlockPos blockPos, float red, float green, float blue) {
      // Clearing rendering makes renderFace emit plain vertices that take the colour and
      // brightness set on the tessellator for each face.
      this.rendering = false;
      Tessellator tessellator = Tessellator.instance;
      boolean rendered = false;
      int brightness = block.getMixedBrightness(this.blockAccess, blockPos);
      EnumFacing[] facings = EnumFacing.values();
      int count = facings.length;

      for(int i = 0; i < count; ++i) {
         EnumFacing enumFacing = facings[i];
         if (this.alwaysRender || block.shouldSideBeRendered(this.blockAccess, blockPos.offset(enumFacing), enumFacing)) {
            FaceOrientation faceOrientation = FaceOrientation.fromFacing(enumFacing);
            // A face on a negative axis (DOWN, NORTH, WEST) is inset when its bound is above 0,
            // and a positive one when its bound is below 1. An inset face uses the block's own
            // brightness; a flush face uses the neighbour's. For a slab with maxY 0.5, UP uses its
            // own light and DOWN uses the light below.
            boolean insetNegative = enumFacing.getAxisDirection() == AxisDirection.NEGATIVE && this.faceBounds[enumFacing.getIndex()] > 0.0D;
            boolean insetPositive = enumFacing.getAxisDirection() == AxisDirection.POSITIVE && this.faceBounds[enumFacing.getIndex()] < 1.0D;
            tessellator.setBrightness(!insetNegative && !insetPositive ? block.getMixedBrightness(this.blockAccess, blockPos.offset(enumFacing)) : brightness);
            // Only faces the block reports as tinted get the colour multiplier; with red 0.5, a
            // tinted north face gets 0.8 × 0.5 = 0.4.
            if (block.isFaceTinted(enumFacing)) {
               tessellator.setColorOpaque(faceOrientation.shade * red, faceOrientation.shade * green, faceOrientation.shade * blue);
            } else {
               tessellator.setColorOpaque(faceOrientation.shade, faceOrientation.shade, faceOrientation.shade);
            }

            this.renderFaceAt(blockPos, this.getFaceSprite(block, this.blockAccess, blockPos, enumFacing), enumFacing);
            if (overlayEnabled && !this.hasOverrideSprite()) {
               AtlasSprite sprite = block.getOverlaySprite(this.blockAccess, blockPos, enumFacing);
               if (sprite != null) {
                  // The overlay is always tinted, even when the base face was not.
                  tessellator.setColorOpaque(faceOrientation.shade * red, faceOrientation.shade * green, faceOrientation.shade * blue);
                  this.renderFaceAt(blockPos, sprite, enumFacing);
               }
            }

            rendered = true;
         }
      }

      return rendered;
   }

   protected void renderFaceAt(BlockPos blockPos, AtlasSprite sprite, EnumFacing enumFacing) {
      this.renderFace(blockPos.getX(), blockPos.getY(), blockPos.getZ(), sprite, enumFacing);
   }

   /**
    * Builds one quad. It first derives the U and V range from the cached pixel bounds, then
    * applies mirroring, flipU and the face's rotation. Finally it places four vertices whose
    * positions and corner indices come from the FaceVertexIndices table for this facing.
    */
   protected void renderFace(double x, double y, double z, AtlasSprite sprite, EnumFacing enumFacing) {
      FaceGeometry faceGeometry = FaceGeometry.forFacing(enumFacing);
      int faceIndex = enumFacing.getIndex();
      FaceVertexIndices faceVertexIndices = FaceVertexIndices.forFacing(enumFacing);
      int[] vertexIndices0 = faceVertexIndices.vertex0.indices;
      int[] vertexIndices1 = faceVertexIndices.vertex1.indices;
      int[] vertexIndices2 = faceVertexIndices.vertex2.indices;
      int[] vertexIndices3 = faceVertexIndices.vertex3.indices;
      Tessellator tessellator = Tessellator.instance;
      if (this.hasOverrideSprite()) {
         sprite = this.overrideSprite;
      }

      // Corner entries index the twelve-entry bound arrays, so each may select a bound or its
      // complement.
      FaceGeometry.UvCorners corner = faceGeometry.corners;
      // The sprite is clipped to the box only when both bounds lie inside [0, 1]; pixel bounds 4
      // and 12 sample the middle half of the sprite. Bounds outside that range fall back to the
      // whole sprite.
      if (this.faceBounds[corner.uStart.vertexIndex] >= 0.0D && this.faceBounds[corner.uEnd.vertexIndex] <= 1.0D) {
         this.uCoords[0] = sprite.getInterpolatedU(this.facePixelBounds[corner.uStart.vertexIndex]);
         this.uCoords[3] = sprite.getInterpolatedU(this.facePixelBounds[corner.uEnd.vertexIndex]);
      } else {
         this.uCoords[0] = sprite.getMinU();
         this.uCoords[3] = sprite.getMaxU();
      }

      // Using 16 minus each pixel bound with start and end exchanged reverses the U direction on
      // these two faces.
      if (this.mirrored && (enumFacing == EnumFacing.NORTH || enumFacing == EnumFacing.EAST)) {
         this.uCoords[3] = sprite.getInterpolatedU(16.0D - this.facePixelBounds[corner.uStart.vertexIndex]);
         this.uCoords[0] = sprite.getInterpolatedU(16.0D - this.facePixelBounds[corner.uEnd.vertexIndex]);
      }

      // The exchange runs after mirroring, so a mirrored north face with flipU set ends up back in
      // its original U order.
      if (this.flipU && !enumFacing.getAxis().isVertical()) {
         double swap = this.uCoords[0];
         this.uCoords[0] = this.uCoords[3];
         this.uCoords[3] = swap;
      }

      // With U a..b and V c..d, the corners become 0 = (a, c), 1 = (b, c), 2 = (a, d) and 3 = (b,
      // d).
      this.uCoords[1] = this.uCoords[3];
      this.uCoords[2] = this.uCoords[0];
      if (this.faceBounds[corner.vStart.vertexIndex] >= 0.0D && this.faceBounds[corner.vEnd.vertexIndex] <= 1.0D) {
         this.vCoords[0] = sprite.getInterpolatedV(this.facePixelBounds[corner.vStart.vertexIndex]);
         this.vCoords[3] = sprite.getInterpolatedV(this.facePixelBounds[corner.vEnd.vertexIndex]);
      } else {
         this.vCoords[0] = sprite.getMinV();
         this.vCoords[3] = sprite.getMaxV();
      }

      this.vCoords[1] = this.vCoords[0];
      this.vCoords[2] = this.vCoords[3];
      // The quarter turns rewrite only corners 0 and 3 from alternate corner tables, leaving
      // corners 1 and 2 as derived above. The half turn also recopies corners 1 and 2.
      if (this.faceFlips[faceIndex] == FaceFlip.FLIP_CCW) {
         this.uCoords[0] = sprite.getInterpolatedU(this.facePixelBounds[faceGeometry.ccwCorners.uStart.vertexIndex]);
         this.vCoords[0] = sprite.getInterpolatedV(this.facePixelBounds[faceGeometry.ccwCorners.vStart.vertexIndex]);
         this.uCoords[3] = sprite.getInterpolatedU(this.facePixelBounds[faceGeometry.ccwCorners.uEnd.vertexIndex]);
         this.vCoords[3] = sprite.getInterpolatedV(this.facePixelBounds[faceGeometry.ccwCorners.vEnd.vertexIndex]);
      } else if (this.faceFlips[faceIndex] == FaceFlip.FLIP_CW) {
         this.uCoords[0] = sprite.getInterpolatedU(this.facePixelBounds[faceGeometry.cwCorners.uStart.vertexIndex]);
         this.vCoords[0] = sprite.getInterpolatedV(this.facePixelBounds[faceGeometry.cwCorners.vStart.vertexIndex]);
         this.uCoords[3] = sprite.getInterpolatedU(this.facePixelBounds[faceGeometry.cwCorners.uEnd.vertexIndex]);
         this.vCoords[3] = sprite.getInterpolatedV(this.facePixelBounds[faceGeometry.cwCorners.vEnd.vertexIndex]);
      } else if (this.faceFlips[faceIndex] == FaceFlip.FLIP_180) {
         this.uCoords[0] = sprite.getInterpolatedU(this.facePixelBounds[faceGeometry.halfTurnCorners.uStart.vertexIndex]);
         this.vCoords[0] = sprite.getInterpolatedV(this.facePixelBounds[faceGeometry.halfTurnCorners.vStart.vertexIndex]);
         this.uCoords[3] = sprite.getInterpolatedU(this.facePixelBounds[faceGeometry.halfTurnCorners.uEnd.vertexIndex]);
         this.vCoords[3] = sprite.getInterpolatedV(this.facePixelBounds[faceGeometry.halfTurnCorners.vEnd.vertexIndex]);
         this.uCoords[1] = this.uCoords[3];
         this.uCoords[2] = this.uCoords[0];
         this.vCoords[1] = this.vCoords[0];
         this.vCoords[2] = this.vCoords[3];
      }

      // With U a..b and V c..d, corners become 0 = (a, d), 1 = (a, c), 2 = (b, d) and 3 = (b, c);
      // the order of assignments here produces that result.
      if (this.faceFlips[faceIndex] == faceGeometry.swapVFlip) {
         this.uCoords[1] = this.uCoords[0];
         this.uCoords[2] = this.uCoords[3];
         this.vCoords[1] = this.vCoords[0];
         this.vCoords[2] = this.vCoords[3];
         this.vCoords[0] = this.vCoords[3];
         this.vCoords[3] = this.vCoords[1];
      } else if (this.faceFlips[faceIndex] == faceGeometry.swapUFlip) {
         this.uCoords[1] = this.uCoords[3];
         this.uCoords[2] = this.uCoords[0];
         this.uCoords[0] = this.uCoords[1];
         this.uCoords[3] = this.uCoords[2];
         this.vCoords[1] = this.vCoords[3];
         this.vCoords[2] = this.vCoords[0];
      }

      // Each plane is the position plus that side's bound, so a slab at y = 10 has DOWN at 10.0
      // and UP at 10.5.
      this.faceCoords[EnumFacing.DOWN.getIndex()] = y + this.faceBounds[EnumFacing.DOWN.getIndex()];
      this.faceCoords[EnumFacing.UP.getIndex()] = y + this.faceBounds[EnumFacing.UP.getIndex()];
      this.faceCoords[EnumFacing.EAST.getIndex()] = x + this.faceBounds[EnumFacing.EAST.getIndex()];
      this.faceCoords[EnumFacing.WEST.getIndex()] = x + this.faceBounds[EnumFacing.WEST.getIndex()];
      this.faceCoords[EnumFacing.NORTH.getIndex()] = z + this.faceBounds[EnumFacing.NORTH.getIndex()];
      this.faceCoords[EnumFacing.SOUTH.getIndex()] = z + this.faceBounds[EnumFacing.SOUTH.getIndex()];
      // Colour and brightness are set before each vertex, so the tessellator interpolates them
      // across the quad.
      if (this.rendering) {
         tessellator.setColorOpaque(this.red0, this.green0, this.blue0);
         tessellator.setBrightness(this.vertexLight0);
         tessellator.addVertexWithUV(this.faceCoords[vertexIndices0[0]], this.faceCoords[vertexIndices0[1]], this.faceCoords[vertexIndices0[2]], this.uCoords[vertexIndices0[3]], this.vCoords[vertexIndices0[3]]);
         tessellator.setColorOpaque(this.red1, this.green1, this.blue1);
         tessellator.setBrightness(this.vertexLight1);
         tessellator.addVertexWithUV(this.faceCoords[vertexIndices1[0]], this.faceCoords[vertexIndices1[1]], this.faceCoords[vertexIndices1[2]], this.uCoords[vertexIndices1[3]], this.vCoords[vertexIndices1[3]]);
         tessellator.setColorOpaque(this.red2, this.green2, this.blue2);
         tessellator.setBrightness(this.vertexLight2);
         tessellator.addVertexWithUV(this.faceCoords[vertexIndices2[0]], this.faceCoords[vertexIndices2[1]], this.faceCoords[vertexIndices2[2]], this.uCoords[vertexIndices2[3]], this.vCoords[vertexIndices2[3]]);
         tessellator.setColorOpaque(this.red3, this.green3, this.blue3);
         tessellator.setBrightness(this.vertexLight3);
         tessellator.addVertexWithUV(this.faceCoords[vertexIndices3[0]], this.faceCoords[vertexIndices3[1]], this.faceCoords[vertexIndices3[2]], this.uCoords[vertexIndices3[3]], this.vCoords[vertexIndices3[3]]);
      } else {
         tessellator.addVertexWithUV(this.faceCoords[vertexIndices0[0]], this.faceCoords[vertexIndices0[1]], this.faceCoords[vertexIndices0[2]], this.uCoords[vertexIndices0[3]], this.vCoords[vertexIndices0[3]]);
         tessellator.addVertexWithUV(this.faceCoords[vertexIndices1[0]], this.faceCoords[vertexIndices1[1]], this.faceCoords[vertexIndices1[2]], this.uCoords[vertexIndices1[3]], this.vCoords[vertexIndices1[3]]);
         tessellator.addVertexWithUV(this.faceCoords[vertexIndices2[0]], this.faceCoords[vertexIndices2[1]], this.faceCoords[vertexIndices2[2]], this.uCoords[vertexIndices2[3]], this.vCoords[vertexIndices2[3]]);
         tessellator.addVertexWithUV(this.faceCoords[vertexIndices3[0]], this.faceCoords[vertexIndices3[1]], this.faceCoords[vertexIndices3[2]], this.uCoords[vertexIndices3[3]], this.vCoords[vertexIndices3[3]]);
      }

   }

   /**
    * Scales the 0xRRGGBB render colour by brightness with alpha 1; does nothing when colorEnabled
    * is false.
    */
   protected void applyBlockColor(Block block, int meta, float brightness) {
      if (this.colorEnabled) {
         int color = block.getRenderColor(meta);
         GL11.glColor4f((float)(color >> 16 & 255) / 255.0F * brightness, (float)(color >> 8 & 255) / 255.0F * brightness, (float)(color & 255) / 255.0F * brightness, 1.0F);
      }

   }

   /**
    * An inventory meta of -1 keeps the given meta. The second setBoundsFromBlock call picks up the
    * bounds set by setBoundsForItemRender. Each face is drawn in its own quad batch with its
    * normal, after a 90-degree turn about Y and a -0.5 shift that centres the unit cube on the
    * origin.
    */
   public void renderInventoryBlock(Block block, int meta, float brightness) {
      Tessellator tessellator = Tessellator.instance;
      boolean isGrass = block == Blocks.GRASS;
      int inventoryMeta = block.getInventoryMeta(meta);
      if (inventoryMeta != -1) {
         meta = inventoryMeta;
      }

      this.applyBlockColor(block, meta, brightness);
      this.setBoundsFromBlock(block);
      block.setBoundsForItemRender();
      this.setBoundsFromBlock(block);
      GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
      GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
      tessellator.startDrawingQuads();
      tessellator.setNormal(0.0F, -1.0F, 0.0F);
      this.renderFace(0.0D, 0.0D, 0.0D, this.getFaceSpriteForMeta(block, EnumFacing.DOWN, meta), EnumFacing.DOWN);
      tessellator.draw();
      // For the grass block the tint covers the bottom and top faces; after the top, the colour
      // drops to plain brightness so the four side faces are drawn untinted.
      if (isGrass && this.colorEnabled) {
         int color = block.getRenderColor(meta);
         GL11.glColor4f((float)(color >> 16 & 255) / 255.0F * brightness, (float)(color >> 8 & 255) / 255.0F * brightness, (float)(color & 255) / 255.0F * brightness, 1.0F);
      }

      tessellator.startDrawingQuads();
      tessellator.setNormal(0.0F, 1.0F, 0.0F);
      this.renderFace(0.0D, 0.0D, 0.0D, this.getFaceSpriteForMeta(block, EnumFacing.UP, meta), EnumFacing.UP);
      tessellator.draw();
      if (isGrass && this.colorEnabled) {
         GL11.glColor4f(brightness, brightness, brightness, 1.0F);
      }

      tessellator.startDrawingQuads();
      tessellator.setNormal(0.0F, 0.0F, -1.0F);
      this.renderFace(0.0D, 0.0D, 0.0D, this.getFaceSpriteForMeta(block, EnumFacing.NORTH, meta), EnumFacing.NORTH);
      tessellator.draw();
      tessellator.startDrawingQuads();
      tessellator.setNormal(0.0F, 0.0F, 1.0F);
      this.renderFace(0.0D, 0.0D, 0.0D, this.getFaceSpriteForMeta(block, EnumFacing.SOUTH, meta), EnumFacing.SOUTH);
      tessellator.draw();
      tessellator.startDrawingQuads();
      tessellator.setNormal(-1.0F, 0.0F, 0.0F);
      this.renderFace(0.0D, 0.0D, 0.0D, this.getFaceSpriteForMeta(block, EnumFacing.WEST, meta), EnumFacing.WEST);
      tessellator.draw();
      tessellator.startDrawingQuads();
      tessellator.setNormal(1.0F, 0.0F, 0.0F);
      this.renderFace(0.0D, 0.0D, 0.0D, this.getFaceSpriteForMeta(block, EnumFacing.EAST, meta), EnumFacing.EAST);
      tessellator.draw();
      GL11.glTranslatef(0.5F, 0.5F, 0.5F);
   }

   public AtlasSprite getFaceSprite(Block block, BlockAccess blockAccess, BlockPos blockPos, EnumFacing enumFacing) {
      // Falls back to the missing texture when the block returns no sprite for this position and
      // side.
      return this.getSpriteOrMissing(block.getWorldSprite(blockAccess, blockPos, enumFacing));
   }

   public AtlasSprite getFaceSpriteForMeta(Block block, EnumFacing enumFacing, int meta) {
      return this.getSpriteOrMissing(block.getSprite(enumFacing, meta));
   }

   public AtlasSprite getFaceSpriteDefault(Block block, EnumFacing enumFacing) {
      // Uses meta 0.
      return this.getFaceSpriteForMeta(block, enumFacing, 0);
   }

   // falls back to the atlas' missing texture when no sprite is given
   public AtlasSprite getSpriteOrMissing(AtlasSprite sprite) {
      if (sprite == null) {
         sprite = ((TextureAtlas)Minecraft.getMinecraft().getTextureManager().getTexture(TextureAtlas.LOCATION_BLOCKS_TEXTURE)).getAtlasSprite("missingno");
      }

      return sprite;
   }
}
