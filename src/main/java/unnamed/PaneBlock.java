/*
 * A thin pane block whose shape and state come only from its four horizontal neighbours and never
 * from stored metadata. canPaneConnectTo decides each side, and the collision boxes, the selection
 * bounds and the block state are all rebuilt from those four answers on each call. Collision uses
 * up to two 1.5-high arm boxes, while the plain bounds cover the union of the arms at height 1.0.
 * On the server, right-clicks go to ActivationHandler.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class PaneBlock extends Block
{
    /**
     * Seventeen variant names: inventory, none, and each of the fifteen combinations of the
     * letters n, e, s and w.
     */
    protected static final List validStates = Lists.newArrayList(
            "inventory", "none", "n", "e", "s", "w", "ne", "es",
            "sw", "nw", "ns", "ew", "nse", "sew", "swn", "new", "nsew"
    );
    private static final Property NORTH;
    private static final Property EAST;
    private static final Property SOUTH;
    private static final Property WEST;
    /**
     * Texture name passed to the constructor and read by registerBlockIcons.
     */
    private final String iconName;

    public PaneBlock(String texName, Material material)
    {
        super(material);
        this.iconName = texName;
        this.setCreativeTab(CreativeTab.DECORATIONS);
    }

    @Override
    public void addCollisionBoxesToList(World world, BlockPos pos, AxisAlignedBB box, List list, Entity entity)
    {
        // The four connections are read from the world on every call.
        boolean connectNorth = this.canPaneConnectTo((BlockAccess) world, pos.north());
        boolean connectSouth = this.canPaneConnectTo((BlockAccess) world, pos.south());
        boolean connectWest = this.canPaneConnectTo((BlockAccess) world, pos.west());
        boolean connectEast = this.canPaneConnectTo((BlockAccess) world, pos.east());
        float minX = 0.375F;
        float maxX = 0.625F;
        float minZ = 0.375F;
        float maxZ = 0.625F;

        if (connectNorth)
        {
            minZ = 0.0F;
        }

        if (connectSouth)
        {
            maxZ = 1.0F;
        }

        // First box, the north-south arm: 0.375..0.625 in X, with Z stretched to 0 or 1 on each
        // connected side. It is added only when north or south connects.
        if (connectNorth || connectSouth)
        {
            this.setBlockBounds(minX, 0.0F, minZ, maxX, 1.5F, maxZ);
            super.addCollisionBoxesToList(world, pos, box, list, entity);
        }

        // Z goes back to the centre strip before the east-west arm; minX and maxX still hold their
        // centre values at this point.
        minZ = 0.375F;
        maxZ = 0.625F;

        if (connectWest)
        {
            minX = 0.0F;
        }

        if (connectEast)
        {
            maxX = 1.0F;
        }

        // Second box, the east-west arm. It is also added when neither north nor south connects,
        // so an isolated pane still gets its centre post. With north and east connected there are
        // two boxes: X 0.375..0.625, Z 0..0.625, and X 0.375..1, Z 0.375..0.625.
        if (connectWest || connectEast || !connectNorth && !connectSouth)
        {
            this.setBlockBounds(minX, 0.0F, minZ, maxX, 1.5F, maxZ);
            super.addCollisionBoxesToList(world, pos, box, list, entity);
        }

        // Z is widened again so the final bounds are the union of both arms at height 1.0, the
        // same as setBlockBoundsBasedOnState, rather than the last arm's 1.5-high box.
        if (connectNorth)
        {
            minZ = 0.0F;
        }

        if (connectSouth)
        {
            maxZ = 1.0F;
        }

        this.setBlockBounds(minX, 0.0F, minZ, maxX, 1.0F, maxZ);
    }

    @Override
    public void setBlockBoundsBasedOnState(BlockAccess access, BlockPos pos)
    {
        boolean connectNorth = this.canPaneConnectTo(access, pos.north());
        boolean connectSouth = this.canPaneConnectTo(access, pos.south());
        boolean connectWest = this.canPaneConnectTo(access, pos.west());
        boolean connectEast = this.canPaneConnectTo(access, pos.east());
        float minX = 0.375F;
        float maxX = 0.625F;
        float minZ = 0.375F;
        float maxZ = 0.625F;

        if (connectNorth)
        {
            minZ = 0.0F;
        }

        if (connectSouth)
        {
            maxZ = 1.0F;
        }

        if (connectWest)
        {
            minX = 0.0F;
        }

        if (connectEast)
        {
            maxX = 1.0F;
        }

        // Example: with only west connected this gives X 0..0.625, Z 0.375..0.625; with no
        // connections it gives the 0.25-wide centre post.
        this.setBlockBounds(minX, 0.0F, minZ, maxX, 1.0F, maxZ);
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean isFullCube()
    {
        return false;
    }

    @Override
    public boolean isOpenAt(BlockAccess access, BlockPos pos)
    {
        // A pane always reports closed, whatever its neighbours.
        return false;
    }

    @Override
    public int getRenderType()
    {
        return 3;
    }

    @Override
    public List getVariantNames()
    {
        return PaneBlock.validStates;
    }

    public boolean canPaneConnectTo(BlockAccess access, BlockPos pos)
    {
        Block block = access.getBlock(pos);
        // nonConnecting is refused before any other test. Otherwise the pane joins to this same
        // block instance, to paneConnectable, or to an opaque full cube whose material is not
        // UNCONNECTABLE. Another PaneBlock instance fails that last test because its isFullCube
        // returns false.
        return block != Blocks.nonConnecting && (block == this || block == Blocks.paneConnectable || block.material.isOpaque() && block.isFullCube() && block.material != Material.UNCONNECTABLE);
    }

    public static boolean isGlassBlock(Block block)
    {
        // True only for these two blocks, compared by identity.
        return block == Blocks.GLASS || block == Blocks.STAINED_GLASS;
    }

    @Override
    public boolean isSolidSide(BlockAccess access, BlockPos pos, EnumFacing side)
    {
        return true;
    }

    @Override
    public void registerBlockIcons(final IconRegister register)
    {
        this.icon = register.registerIcon(this.iconName);
    }

    @Override
    public boolean onBlockActivated(final World world, final BlockPos pos, final EntityPlayer player, final EnumFacing side, final float hitX, final float hitY, final float hitZ) {
      // The client returns true without calling the handler, and the server returns the handler's
      // answer.
      if (world.isRemote)
        return true;
      else {
        return ActivationHandler.tryActivate(player, world, pos);
    }
}


    @Override
    public BlockState getActualState(final BlockAccess access, final BlockPos pos, final int meta) {
      // The state is rebuilt from the neighbours on every call, and the argument meta is ignored.
      final Map hashMap = Maps.newHashMap();
      hashMap.put(PaneBlock.NORTH, this.canPaneConnectTo(access, pos.north()));
      hashMap.put(PaneBlock.EAST, this.canPaneConnectTo(access, pos.east()));
      hashMap.put(PaneBlock.SOUTH, this.canPaneConnectTo(access, pos.south()));
      hashMap.put(PaneBlock.WEST, this.canPaneConnectTo(access, pos.west()));
      return this.getDefaultState().withValues(hashMap);
    }

    @Override
    public int getMetaFromState(final BlockState state) {
        // Connections are never stored: every state maps to 0, and getActualState rebuilds them
        // from the neighbours.
        return 0;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, new Property[] {PaneBlock.NORTH, PaneBlock.EAST, PaneBlock.WEST, PaneBlock.SOUTH });
    }

    static {
        // Set at class initialisation, before any PaneBlock is constructed, so the properties
        // exist when createBlockState builds the container.
        NORTH = Property.create("north");
        EAST = Property.create("east");
        SOUTH = Property.create("south");
        WEST = Property.create("west");
    }
}
