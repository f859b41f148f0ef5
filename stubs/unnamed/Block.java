// Stand-in for the host game client: the block base class, with the members the client calls.
// A block's shape, light, power and render type are set when Blocks registers it.
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;

public class Block
{
    public static final BlockRegistry REGISTRY = new BlockRegistry();
    public final Material material;
    protected AtlasSprite icon;
    private final ItemBlock item = new ItemBlock(this);
    private final BlockStateContainer stateContainer;
    private double minX;
    private double minY;
    private double minZ;
    private double maxX = 1.0D;
    private double maxY = 1.0D;
    private double maxZ = 1.0D;
    private int renderType = 3;
    private boolean fullCube = true;
    private int lightValue;
    private boolean providesPower;
    private boolean tileEntity;
    private List variantNames = Collections.emptyList();

    public Block(Material material)
    {
        this.material = material;
        this.stateContainer = createBlockState();
    }

    /**
     * The stand-in has no creative inventory to list the block in.
     */
    public Block setCreativeTab(CreativeTab tab)
    {
        return this;
    }

    public Block setRenderType(int renderType)
    {
        this.renderType = renderType;
        return this;
    }

    public Block setFullCube(boolean fullCube)
    {
        this.fullCube = fullCube;
        return this;
    }

    public Block setLightValue(int lightValue)
    {
        this.lightValue = lightValue;
        return this;
    }

    public Block setProvidesPower()
    {
        this.providesPower = true;
        return this;
    }

    public Block setHasTileEntity()
    {
        this.tileEntity = true;
        return this;
    }

    public Block setVariantNames(List names)
    {
        this.variantNames = names;
        return this;
    }

    public Block setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
        return this;
    }

    public Material getMaterial()
    {
        return material;
    }

    public int getRenderType()
    {
        return renderType;
    }

    public List getVariantNames()
    {
        return variantNames;
    }

    public int getLightValue()
    {
        return lightValue;
    }

    public boolean canProvidePower()
    {
        return providesPower;
    }

    public boolean hasTileEntity()
    {
        return tileEntity;
    }

    public Potion getPotion()
    {
        return material == Material.AIR ? Potion.NONE : Potion.VISIBLE;
    }

    public boolean isFullCube()
    {
        return fullCube;
    }

    public boolean isOpaqueCube()
    {
        return material.isOpaque() && isFullCube();
    }

    public boolean isNormalCube()
    {
        return isOpaqueCube() && !canProvidePower();
    }

    public boolean isSolidBlock()
    {
        return material.isSolid();
    }

    public boolean isOpenAt(BlockAccess access, BlockPos pos)
    {
        return !material.isSolid();
    }

    public boolean isSolidSide(BlockAccess access, BlockPos pos, EnumFacing side)
    {
        return isOpaqueCube();
    }

    public double getMinX()
    {
        return minX;
    }

    public double getMinY()
    {
        return minY;
    }

    public double getMinZ()
    {
        return minZ;
    }

    public double getMaxX()
    {
        return maxX;
    }

    public double getMaxY()
    {
        return maxY;
    }

    public double getMaxZ()
    {
        return maxZ;
    }

    public void setBlockBoundsBasedOnState(BlockAccess access, BlockPos pos)
    {
    }

    /**
     * Sets the bounds the block has at this position, before they are read for drawing.
     */
    public void updateBounds(BlockAccess access, BlockPos pos)
    {
        setBlockBoundsBasedOnState(access, pos);
    }

    public void setBoundsForItemRender()
    {
    }

    public AxisAlignedBB getCollisionBoundingBox(World world, BlockPos pos)
    {
        // Always a box built from the stored bounds. Air is a plain Block here, so it gets a solid
        // full-cell box, whereas in the game air and passable blocks such as torches or tall grass
        // return null.
        return new AxisAlignedBB(pos.getX() + minX, pos.getY() + minY, pos.getZ() + minZ, pos.getX() + maxX, pos.getY() + maxY, pos.getZ() + maxZ);
    }

    /**
     * Adds the block's collision box to the list when it meets the mask.
     */
    public void addCollisionBoxesToList(World world, BlockPos pos, AxisAlignedBB mask, List list, Entity entity)
    {
        AxisAlignedBB box = getCollisionBoundingBox(world, pos);

        if (box != null && mask.intersectsWith(box))
        {
            list.add(box);
        }
    }

    public boolean canPlaceBlockAt(World world, BlockPos pos)
    {
        // Only air counts as free here; the game also lets a block be placed where the block
        // present has a replaceable material, such as water or tall grass.
        return world.getBlock(pos).getMaterial() == Material.AIR;
    }

    public void onBlockPlacedBy(World world, BlockPos pos, EntityLiving placer, ItemStack stack)
    {
    }

    public boolean onBlockActivated(World world, BlockPos pos, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void onNeighborBlockChange(World world, BlockPos pos, Block neighborBlock)
    {
    }

    public Item getItem(EnumFacing side)
    {
        return item;
    }

    public Item getItemDropped(EnumFacing side, int meta)
    {
        return item;
    }

    public static Block getBlockFromItem(Item item)
    {
        return item instanceof ItemBlock ? ((ItemBlock)item).block : null;
    }

    public void registerBlockIcons(IconRegister register)
    {
        this.icon = register.registerIcon(REGISTRY.getNameForObject(this));
    }

    public AtlasSprite getSprite(EnumFacing facing, int meta)
    {
        return icon;
    }

    public AtlasSprite getWorldSprite(BlockAccess access, BlockPos pos, EnumFacing facing)
    {
        return getSprite(facing, access.getBlockMetadata(pos));
    }

    public AtlasSprite getOverlaySprite(BlockAccess access, BlockPos pos, EnumFacing facing)
    {
        return null;
    }

    public int getColorMultiplier(BlockAccess access, BlockPos pos)
    {
        return 0xFFFFFF;
    }

    public int getRenderColor(int meta)
    {
        return 0xFFFFFF;
    }

    public boolean isFaceTinted(EnumFacing facing)
    {
        return false;
    }

    public int getInventoryMeta(int meta)
    {
        return -1;
    }

    /**
     * The stand-in's light: full sky light wherever the block at pos lets light through, and the
     * brighter of its own light and this block's as block light. Packed as sky << 20 | block << 4.
     */
    public int getMixedBrightness(BlockAccess access, BlockPos pos)
    {
        Block block = access.getBlock(pos);
        int sky = block.isOpaqueCube() ? 0 : 15;
        return sky << 20 | Math.max(block.getLightValue(), lightValue) << 4;
    }

    /**
     * pos is the neighbour on that side. A face set in from the block's cell is always drawn;
     * one on the cell's edge only when the neighbour is not an opaque cube.
     */
    public boolean shouldSideBeRendered(BlockAccess access, BlockPos pos, EnumFacing side)
    {
        double bound = side == EnumFacing.DOWN ? minY : side == EnumFacing.UP ? maxY : side == EnumFacing.NORTH ? minZ : side == EnumFacing.SOUTH ? maxZ : side == EnumFacing.WEST ? minX : maxX;
        boolean inset = side.getAxisDirection() == AxisDirection.NEGATIVE ? bound > 0.0D : bound < 1.0D;
        return inset || !access.getBlock(pos).isOpaqueCube();
    }

    protected BlockStateContainer createBlockState()
    {
        return new BlockStateContainer(this, new Property[0]);
    }

    public BlockState getDefaultState()
    {
        return new BlockState(stateContainer, ImmutableMap.of());
    }

    public BlockState getActualState(BlockAccess access, BlockPos pos, int meta)
    {
        // The metadata argument is dropped: every block here reads back its default state, which
        // holds no property values, whatever its metadata.
        return getDefaultState();
    }

    public int getMetaFromState(BlockState state)
    {
        return 0;
    }
}
