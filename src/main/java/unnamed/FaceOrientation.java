/*
 * Holds per-face constants for the six directions: four bordering facings, a shade multiplier, a
 * flag, and four vertex-offset tables. fromFacing maps an EnumFacing to its constant through
 * byFacing, which the static block fills by EnumFacing index once every constant exists.
 * BlockRenderer uses only shade, to darken faces in flat and fixed-brightness drawing: UP 1.0,
 * NORTH and SOUTH 0.8, WEST and EAST 0.6, DOWN 0.5. DOWN and UP carry a false flag and empty
 * offset tables, while each side face has four tables of eight offsets.
 */
package unnamed;

public enum FaceOrientation {
   /**
    * The neighbour order differs between opposite faces (UP lists EAST before WEST, DOWN lists
    * WEST before EAST), so any reader indexing these arrays depends on the exact order written
    * here.
    */
   DOWN(new EnumFacing[]{EnumFacing.WEST, EnumFacing.EAST, EnumFacing.NORTH, EnumFacing.SOUTH}, 0.5F, false, new FaceVertexOffset[0], new FaceVertexOffset[0], new FaceVertexOffset[0], new FaceVertexOffset[0]), UP(new EnumFacing[]{EnumFacing.EAST, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.SOUTH}, 1.0F, false, new FaceVertexOffset[0], new FaceVertexOffset[0], new FaceVertexOffset[0], new FaceVertexOffset[0]), NORTH(new EnumFacing[]{EnumFacing.UP, EnumFacing.DOWN, EnumFacing.EAST, EnumFacing.WEST}, 0.8F, true, new FaceVertexOffset[]{FaceVertexOffset.UP, FaceVertexOffset.FLIP_WEST, FaceVertexOffset.UP, FaceVertexOffset.WEST, FaceVertexOffset.FLIP_UP, FaceVertexOffset.WEST, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_WEST}, new FaceVertexOffset[]{FaceVertexOffset.UP, FaceVertexOffset.FLIP_EAST, FaceVertexOffset.UP, FaceVertexOffset.EAST, FaceVertexOffset.FLIP_UP, FaceVertexOffset.EAST, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_EAST}, new FaceVertexOffset[]{FaceVertexOffset.DOWN, FaceVertexOffset.FLIP_EAST, FaceVertexOffset.DOWN, FaceVertexOffset.EAST, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.EAST, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.FLIP_EAST}, new FaceVertexOffset[]{FaceVertexOffset.DOWN, FaceVertexOffset.FLIP_WEST, FaceVertexOffset.DOWN, FaceVertexOffset.WEST, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.WEST, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.FLIP_WEST}), SOUTH(new EnumFacing[]{EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP}, 0.8F, true, new FaceVertexOffset[]{FaceVertexOffset.UP, FaceVertexOffset.FLIP_WEST, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_WEST, FaceVertexOffset.FLIP_UP, FaceVertexOffset.WEST, FaceVertexOffset.UP, FaceVertexOffset.WEST}, new FaceVertexOffset[]{FaceVertexOffset.DOWN, FaceVertexOffset.FLIP_WEST, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.FLIP_WEST, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.WEST, FaceVertexOffset.DOWN, FaceVertexOffset.WEST}, new FaceVertexOffset[]{FaceVertexOffset.DOWN, FaceVertexOffset.FLIP_EAST, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.FLIP_EAST, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.EAST, FaceVertexOffset.DOWN, FaceVertexOffset.EAST}, new FaceVertexOffset[]{FaceVertexOffset.UP, FaceVertexOffset.FLIP_EAST, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_EAST, FaceVertexOffset.FLIP_UP, FaceVertexOffset.EAST, FaceVertexOffset.UP, FaceVertexOffset.EAST}), WEST(new EnumFacing[]{EnumFacing.UP, EnumFacing.DOWN, EnumFacing.NORTH, EnumFacing.SOUTH}, 0.6F, true, new FaceVertexOffset[]{FaceVertexOffset.UP, FaceVertexOffset.SOUTH, FaceVertexOffset.UP, FaceVertexOffset.FLIP_SOUTH, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_SOUTH, FaceVertexOffset.FLIP_UP, FaceVertexOffset.SOUTH}, new FaceVertexOffset[]{FaceVertexOffset.UP, FaceVertexOffset.NORTH, FaceVertexOffset.UP, FaceVertexOffset.FLIP_NORTH, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_NORTH, FaceVertexOffset.FLIP_UP, FaceVertexOffset.NORTH}, new FaceVertexOffset[]{FaceVertexOffset.DOWN, FaceVertexOffset.NORTH, FaceVertexOffset.DOWN, FaceVertexOffset.FLIP_NORTH, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.FLIP_NORTH, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.NORTH}, new FaceVertexOffset[]{FaceVertexOffset.DOWN, FaceVertexOffset.SOUTH, FaceVertexOffset.DOWN, FaceVertexOffset.FLIP_SOUTH, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.FLIP_SOUTH, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.SOUTH}), EAST(new EnumFacing[]{EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH}, 0.6F, true, new FaceVertexOffset[]{FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.SOUTH, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.FLIP_SOUTH, FaceVertexOffset.DOWN, FaceVertexOffset.FLIP_SOUTH, FaceVertexOffset.DOWN, FaceVertexOffset.SOUTH}, new FaceVertexOffset[]{FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.NORTH, FaceVertexOffset.FLIP_DOWN, FaceVertexOffset.FLIP_NORTH, FaceVertexOffset.DOWN, FaceVertexOffset.FLIP_NORTH, FaceVertexOffset.DOWN, FaceVertexOffset.NORTH}, new FaceVertexOffset[]{FaceVertexOffset.FLIP_UP, FaceVertexOffset.NORTH, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_NORTH, FaceVertexOffset.UP, FaceVertexOffset.FLIP_NORTH, FaceVertexOffset.UP, FaceVertexOffset.NORTH}, new FaceVertexOffset[]{FaceVertexOffset.FLIP_UP, FaceVertexOffset.SOUTH, FaceVertexOffset.FLIP_UP, FaceVertexOffset.FLIP_SOUTH, FaceVertexOffset.UP, FaceVertexOffset.FLIP_SOUTH, FaceVertexOffset.UP, FaceVertexOffset.SOUTH});

   /**
    * The four facings that border this face, in the order given by its constant.
    */
   protected final EnumFacing[] faceNeighbors;
   /**
    * Multiplier applied to every colour channel; a white flat west face is drawn at 0.6.
    */
   protected final float shade;
   /**
    * True for NORTH, SOUTH, WEST and EAST, and false for DOWN and UP.
    */
   protected final boolean shaded;
   /**
    * Four offset tables, each empty for DOWN and UP and eight entries long for the side faces;
    * BlockRenderer does not read them directly.
    */
   protected final FaceVertexOffset[] vertexOffsetsA;
   protected final FaceVertexOffset[] vertexOffsetsB;
   protected final FaceVertexOffset[] vertexOffsetsC;
   protected final FaceVertexOffset[] vertexOffsetsD;
   /**
    * Six slots indexed by EnumFacing.getIndex() rather than by this enum's ordinal.
    */
   private static final FaceOrientation[] byFacing;

   FaceOrientation(EnumFacing[] faceNeighbors, float shade, boolean shaded, FaceVertexOffset[] vertexOffsetsA, FaceVertexOffset[] vertexOffsetsB, FaceVertexOffset[] vertexOffsetsC, FaceVertexOffset[] vertexOffsetsD) {
      this.faceNeighbors = faceNeighbors;
      this.shade = shade;
      this.shaded = shaded;
      this.vertexOffsetsA = vertexOffsetsA;
      this.vertexOffsetsB = vertexOffsetsB;
      this.vertexOffsetsC = vertexOffsetsC;
      this.vertexOffsetsD = vertexOffsetsD;
   }

   /**
    * Constant-time lookup by facing index; an index outside 0-5 would throw
    * ArrayIndexOutOfBoundsException.
    */
   public static FaceOrientation fromFacing(EnumFacing facing) {
      return byFacing[facing.getIndex()];
   }

   static {
      // Enum static initialisers run after all constants are constructed, so each constant is
      // ready to store. Filling by index means this enum's declaration order need not match
      // EnumFacing's.
      byFacing = new FaceOrientation[6];
      byFacing[EnumFacing.DOWN.getIndex()] = DOWN;
      byFacing[EnumFacing.UP.getIndex()] = UP;
      byFacing[EnumFacing.NORTH.getIndex()] = NORTH;
      byFacing[EnumFacing.SOUTH.getIndex()] = SOUTH;
      byFacing[EnumFacing.WEST.getIndex()] = WEST;
      byFacing[EnumFacing.EAST.getIndex()] = EAST;
   }
}
