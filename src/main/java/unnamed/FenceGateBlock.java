/*
 * A gate block that keeps its whole state in the metadata: two facing bits, an open bit and a
 * powered bit. Placement writes the facing from the placer's yaw. A right-click toggles the open
 * bit and may turn the gate to face the player. On the server, neighbour changes open or close it
 * from redstone. The collision box, the selection bounds and the block state are all derived from
 * that same metadata, and the state properties mirror the bits one for one.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class FenceGateBlock extends DirectionalBlock
{
    /**
     * Seventeen variant names, returned by getVariantNames as this very list rather than a copy.
     */
    protected static final List validStates = Lists.newArrayList(
            "inventory", "closed_south", "closed_west", "closed_north", "closed_east",
            "open_south", "open_west", "open_north", "open_east", "wall_closed_south",
            "wall_closed_west", "wall_closed_north", "wall_closed_east", "wall_open_south",
            "wall_open_west", "wall_open_north", "wall_open_east"
    );
    /**
     * Boolean state properties for bits 4 and 8 of the metadata, assigned in the static block at
     * the end of the class.
     */
    private static final Property OPEN;
    private static final Property POWERED;

    public FenceGateBlock()
    {
        super(Material.WOOD);
        setCreativeTab(CreativeTab.REDSTONE);
    }

    @Override
    public Item getItemDropped(EnumFacing side, int meta)
    {
        // The drop depends only on the side passed in and ignores the metadata, so open, closed
        // and powered gates drop alike.
        return Blocks.fenceGateDrop.getItem(side);
    }

    @Override
    public boolean canPlaceBlockAt(World world, BlockPos pos)
    {
        // The block below must have a solid material, and the parent's own placement check must
        // also pass.
        return world.getBlock(pos.down()).getMaterial().isSolid() && super.canPlaceBlockAt(world, pos);
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBox(World world, BlockPos pos)
    {
        int meta = world.getBlockMetadata(pos);

        // An open gate returns no collision box at all.
        if (isOpenMeta(meta))
        {
            return null;
        }
        else
        {
            EnumFacing enumfacing = getFacing(meta);

            // East- and west-facing gates get a slab across X that spans the whole block in Z, and
            // north and south get the same slab turned. It is 1.5 high, taller than the selection
            // bounds. For example, at pos (10, 64, 3) facing east the box is X 10.375..10.625, Y
            // 64..65.5, Z 3..4.
            if (enumfacing != EnumFacing.NORTH && enumfacing != EnumFacing.SOUTH)
            {
                return new AxisAlignedBB((float)pos.getX() + 0.375F, pos.getY(), pos.getZ(), (float)pos.getX() + 0.625F, (float)pos.getY() + 1.5F, pos.getZ() + 1);
            }
            else
            {
                return new AxisAlignedBB(pos.getX(), pos.getY(), (float)pos.getZ() + 0.375F, pos.getX() + 1, (float)pos.getY() + 1.5F, (float)pos.getZ() + 0.625F);
            }
        }
    }

    @Override
    public void setBlockBoundsBasedOnState(BlockAccess access, BlockPos pos)
    {
        // Same footprint as the closed collision box but only 1.0 high, and the open bit is
        // ignored, so an open gate keeps its outline.
        EnumFacing enumfacing = getFacing(access.getBlockMetadata(pos));

        if (enumfacing != EnumFacing.NORTH && enumfacing != EnumFacing.SOUTH)
        {
            setBlockBounds(0.375F, 0.0F, 0.0F, 0.625F, 1.0F, 1.0F);
        }
        else
        {
            setBlockBounds(0.0F, 0.0F, 0.375F, 1.0F, 1.0F, 0.625F);
        }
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
        return isOpenMeta(access.getBlockMetadata(pos));
    }

    @Override
    public int getRenderType()
    {
        return 3;
    }

    @Override
    public List getVariantNames()
    {
        return FenceGateBlock.validStates;
    }

    @Override
    public void onBlockPlacedBy(World world, BlockPos pos, EntityLiving holder, ItemStack stack)
    {
        // Converts yaw to a quarter turn 0..3. Yaw 90 gives floor(1.5) = 1, yaw 350 gives
        // floor(4.39) = 4 and 4 & 3 = 0, and yaw -90 gives floor(-0.5) = -1 and -1 & 3 = 3. Only
        // facing bits are written, so a placed gate starts closed and unpowered.
        world.setBlockMetadata(pos, (MathHelper.floor(holder.rotationYaw * 4.0F / 360.0F + 0.5D) & 3) % 4, 2);
    }

    @Override
    public boolean onBlockActivated(World world, BlockPos pos, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        int meta = world.getBlockMetadata(pos);

        if (isOpenMeta(meta))
        {
            // Closing clears only the open bit; the facing and the powered bit stay.
            world.setBlockMetadata(pos, meta & ~4, 2);
        }
        else
        {
            // Uses the same yaw-to-quarter mapping as onBlockPlacedBy and is compared with the
            // gate's horizontal index, so both must use the same 0..3 order.
            int playerFacing = (MathHelper.floor(player.rotationYaw * 4.0F / 360.0F + 0.5D) & 3) % 4;
            // Example: with gate facing 2 and player facing 0, (0 + 2) % 4 = 2 matches, so meta
            // becomes 0 and 0 | 4 = 4 is stored. A gate facing 1 would keep its meta and only gain
            // bit 4.
            int gateFacing = getFacing(meta).getHorizontalIndex();

            // opening from the far side turns the gate towards the player
            if (gateFacing == (playerFacing + 2) % 4)
            {
                // playerFacing holds only facing bits, so this also clears the powered bit.
                meta = playerFacing;
            }

            world.setBlockMetadata(pos, meta | 4, 2);
        }

        // Returns true on client and server alike.
        world.playEvent(player, 1003, pos, 0);
        return true;
    }

    @Override
    public void onNeighborBlockChange(World world, BlockPos pos, Block neighborBlock)
    {
        if (!world.isRemote)
        {
            int meta = world.getBlockMetadata(pos);
            boolean powered = world.isBlockPowered(pos);

            // Nothing happens unless the block is powered or the changed neighbour can provide
            // power, so other neighbour updates leave the bits alone.
            if (powered || neighborBlock.canProvidePower())
            {
                // Power reaching a closed gate sets open and powered together and plays the event;
                // for example, meta 1 becomes 1 | 12 = 13.
                if (powered && !isOpenMeta(meta) && !isPoweredMeta(meta))
                {
                    world.setBlockMetadata(pos, meta | 12, 2);
                    world.playEvent((EntityPlayer) null, 1003, pos, 0);
                }
                else if (!powered && isOpenMeta(meta) && isPoweredMeta(meta))
                {
                    // Losing power closes the gate only when the powered bit is set. Both bits are
                    // cleared together (& ~12).
                    world.setBlockMetadata(pos, meta & ~12, 2);
                    world.playEvent((EntityPlayer) null, 1003, pos, 0);
                }
                else if (powered && isOpenMeta(meta) && !isPoweredMeta(meta))
                {
                    // A gate already opened by hand only gains the powered bit, silently, so that
                    // losing power later closes it.
                    world.setBlockMetadata(pos, meta | 12, 2);
                }
                else if (!powered && isPoweredMeta(meta))
                {
                    // A gate that was closed by hand loses its powered bit without a sound, so
                    // that power coming back opens it again.
                    world.setBlockMetadata(pos, meta & ~8, 2);
                }
            }
        }
    }

    /**
     * Tests bit 2 (value 4); facing and the powered bit do not affect it.
     */
    public static boolean isOpenMeta(int meta)
    {
        return (meta & 4) != 0;
    }

    public static boolean isPoweredMeta(int meta)
    {
        return (meta & 8) != 0;
    }

    @Override
    public boolean isSolidSide(BlockAccess access, BlockPos pos, EnumFacing side)
    {
        // Reports every side as solid, whether the gate is open or closed.
        return true;
    }

    @Override
    public void registerBlockIcons(IconRegister register) {}

    @Override
    public BlockState getActualState(BlockAccess access, BlockPos pos, int meta)
    {
        // The state is built from the meta argument rather than read from the world.
        Map map = Maps.newHashMap();
        map.put(FACING, getFacing(meta));
        // Bits 2 and 3 come back unchanged through getMetaFromState.
        map.put(OPEN, (meta & 4) != 0);
        map.put(POWERED, (meta & 8) != 0);
        return getDefaultState().withValues(map);
    }

    // bits 0-1: facing, bit 2: open, bit 3: powered
    @Override
    public int getMetaFromState(BlockState state)
    {
        int meta = 0;
        // The facing index fills bits 0-1, so OR-ing in 8 and 4 does not overlap it. For example,
        // facing 3, open and powered gives 3 | 8 | 4 = 15.
        meta |= ((EnumFacing)state.getValue(FACING)).getHorizontalIndex();

        if ((Boolean)state.getValue(POWERED))
        {
            meta |= 8;
        }

        if ((Boolean)state.getValue(OPEN))
        {
            meta |= 4;
        }

        return meta;
    }

    @Override
    protected BlockStateContainer createBlockState()
    {
        return new BlockStateContainer(this, new Property[] {FACING, OPEN, POWERED});
    }

    static {
        // Runs when the class is initialised, before any constructor, so OPEN and POWERED are set
        // by the time createBlockState or getActualState uses them.
        OPEN = Property.create("open");
        POWERED = Property.create("powered");
    }
}
