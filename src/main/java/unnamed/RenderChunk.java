/*
 * Keeps a 16-block cube compiled into OpenGL display lists, one per Material layer at
 * displayListBase plus its ordinal and one after them for the padded bounding-box outline.
 * setPosition resets state and marks the chunk dirty. rebuild, which runs only while dirty, scans
 * blocks through a ChunkCache, recompiles layers and keeps the shared tile-entity list in step.
 * setFrustumCheck sets the flag that getDisplayList needs before it returns a list.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import org.lwjgl.opengl.GL11;

public class RenderChunk
{
    private VertexState vertexState;
    public World world;
    /**
     * First of a run of consecutive list ids; the run must hold one id per layer plus one for the
     * outline.
     */
    private int displayListBase = -1;
    private static Tessellator tessellator = Tessellator.instance;
    public static int updateCount;
    public int posX;
    public int posY;
    public int posZ;
    public int regionX;
    public int regionY;
    public int regionZ;
    public int localX;
    public int localY;
    public int localZ;
    public boolean inFrustum;
    /**
     * True means the layer's list holds no geometry, and getDisplayList won't return it.
     */
    public boolean[] layerEmpty = new boolean[Material.values().length];
    public int centerX;
    public int centerY;
    public int centerZ;
    public boolean needsUpdate;
    public AxisAlignedBB boundingBox;
    public int sortIndex;
    public boolean isVisible = true;
    public boolean occlusionPending;
    public int occlusionQuery;
    private boolean built;
    public List tileEntities = Lists.newArrayList();
    /**
     * Shared list supplied by the caller; rebuild adds this chunk's new tile entities to it and
     * removes the ones that disappeared.
     */
    private List globalTileEntities;

    private BlockModelShapes blockRendererDispatcher;
    public RenderChunk(World world, List globalTileEntities, int x, int y, int z, int displayListBase)
    {
        this.world = world;
        vertexState = null;
        this.globalTileEntities = globalTileEntities;
        this.displayListBase = displayListBase;
        // Makes the first setPosition call see a change, unless the coordinates are exactly (-999,
        // 0, 0).
        posX = -999;
        setPosition(x, y, z);
        blockRendererDispatcher = Minecraft.getMinecraft().getBlockRendererDispatcher();
        // Cleared after setPosition has marked the chunk dirty, so a new chunk is only rebuilt
        // once markDirty is called again.
        needsUpdate = false;
    }

    public void setPosition(int x, int y, int z)
    {
        if (x != posX || y != posY || z != posZ)
        {
            reset();
            posX = x;
            posY = y;
            posZ = z;
            centerX = x + 16 / 2;
            centerY = y + 16 / 2;
            centerZ = z + 16 / 2;
            // Splits x and z into a 0..1023 local part and a region base, even for negative
            // values: x = 1040 gives 16 and 1024, and x = -16 gives 1008 and -1024. y stays whole.
            localX = x & 1023;
            localY = y;
            localZ = z & 1023;
            regionX = x - localX;
            regionY = y - localY;
            regionZ = z - localZ;
            // The box is padded 6 blocks on each side, so x = 32 spans 26 to 54.
            float margin = 6.0F;
            boundingBox = new AxisAlignedBB(x - margin, y - margin, z - margin, x + 16 + margin, y + 16 + margin, z + 16 + margin);
            // The list is recorded, not drawn.
            GL11.glNewList(displayListBase + Material.values().length, GL11.GL_COMPILE);
            RenderUtil.drawOutlinedBoundingBox(new AxisAlignedBB(localX - margin, localY - margin, localZ - margin, localX + 16 + margin, localY + 16 + margin, localZ + 16 + margin));
            GL11.glEndList();
            markDirty();
        }
    }

    private void translateToLocal()
    {
        GL11.glTranslatef(localX, localY, localZ);
    }

    public void rebuild(EntityPlayer player)
    {
        if (!needsUpdate)
        {
            return;
        }

        needsUpdate = false;
        BlockPos minPos = new BlockPos(posX, posY, posZ);
        BlockPos maxPos = minPos.add(16, 16, 16);

        for (int layerIndex = 0; layerIndex < Material.values().length; ++layerIndex)
        {
            layerEmpty[layerIndex] = true;
        }

        Set previousTileEntities = Sets.newHashSet();
        previousTileEntities.addAll(tileEntities);
        tileEntities.clear();
        int border = 1;
        // The cache reaches one block beyond the section on every side.
        BlockAccess blockAccess = new ChunkCache(world, minPos.add(-border, -border, -border), maxPos.add(border, border, border), border);

        // An empty cache recompiles nothing: every layer stays marked empty and no tile entities
        // are collected, so the sync below removes all previous ones from the shared list.
        if (!blockAccess.isEmpty())
        {
            ++updateCount;
            vertexState = null;
            Material[] layers = Material.values();

            for (int layerIndex = 0; layerIndex < Material.values().length; ++layerIndex)
            {
                Material layer = layers[layerIndex];
                boolean rendered = false;
                boolean started = false;
                boolean hasLaterLayer = false;

                for (int blockY = minPos.getY(); blockY < maxPos.getY(); ++blockY)
                {
                    for (int blockZ = minPos.getZ(); blockZ < maxPos.getZ(); ++blockZ)
                    {
                        for (int blockX = minPos.getX(); blockX < maxPos.getX(); ++blockX)
                        {
                            BlockPos pos = new BlockPos(blockX, blockY, blockZ);
                            Block block = blockAccess.getBlock(pos);

                            // The first block that passes this test opens the layer's list even if
                            // it belongs to another layer, so a list can be compiled with no
                            // geometry while still marked empty.
                            if (block.getPotion() != Potion.NONE)
                            {
                                if (!started)
                                {
                                    started = true;
                                    beginLayer(layer);
                                }

                                // Tile entities are gathered only on the first layer pass, so no
                                // pass adds them twice, and only those the renderer can draw.
                                if (layerIndex == 0 && block.hasTileEntity())
                                {
                                    TileEntity tileEntity = blockAccess.getTileEntity(pos);

                                    if (Renderer.INSTANCE.hasRenderer(tileEntity))
                                    {
                                        tileEntities.add(tileEntity);
                                    }
                                }

                                Material blockLayer = block.getMaterial();

                                if (blockLayer.ordinal() > layer.ordinal())
                                {
                                    hasLaterLayer = true;
                                }
                                else if (blockLayer == layer)
                                {
                                    rendered |= blockRendererDispatcher.tesselateBlock(block, pos, blockAccess);
                                }
                            }
                        }
                    }
                }

                if (rendered)
                {
                    layerEmpty[layer.ordinal()] = false;
                }

                // Pairs every beginLayer with finishLayer. A layer that never began keeps its old
                // list contents, but its empty flag keeps getDisplayList from returning it.
                if (started)
                {
                    finishLayer(layer, player);
                }
                else
                {
                    hasLaterLayer = false;
                }
            }
        }

        Set addedTileEntities = Sets.newHashSet();
        addedTileEntities.addAll(tileEntities);
        // Set difference: before {A, B} and now {B, C} adds C to the shared list and then removes
        // A.
        addedTileEntities.removeAll(previousTileEntities);
        globalTileEntities.addAll(addedTileEntities);
        previousTileEntities.removeAll(tileEntities);
        globalTileEntities.removeAll(previousTileEntities);
        // Set even for an empty cache, so isEmpty can then report true.
        built = true;
    }

    private void beginLayer(Material layer)
    {
        GL11.glNewList(displayListBase + layer.ordinal(), GL11.GL_COMPILE);
        GL11.glPushMatrix();
        translateToLocal();
        // Scales by 1.000001 about the point 8 blocks in on each axis from the local origin, which
        // is the section's center.
        float scale = 1.000001F;
        GL11.glTranslatef(-8.0F, -8.0F, -8.0F);
        GL11.glScalef(scale, scale, scale);
        GL11.glTranslatef(8.0F, 8.0F, 8.0F);
        tessellator.startDrawingQuads();
        tessellator.setVertexFormat(DefaultVertexFormats.BLOCK);
        // Makes world-coordinate vertices relative to the section's corner; the list's own
        // translation then places them at the local offset.
        tessellator.setTranslation(-posX, -posY, -posZ);
    }

    private void finishLayer(Material layer, EntityPlayer player)
    {
        // Runs after rebuild has updated layerEmpty for this layer, so vertex state is kept only
        // when translucent geometry exists; it is taken from the player's eye position.
        if (layer == Material.TRANSLUCENT && !layerEmpty[layer.ordinal()])
        {
            vertexState = tessellator.getVertexState((float)player.posX, (float)player.posY + player.getEyeHeight(), (float)player.posZ);
        }

        tessellator.draw();
        GL11.glPopMatrix();
        GL11.glEndList();
        tessellator.setTranslation(0.0D, 0.0D, 0.0D);
    }

    public void resortTranslucent(EntityPlayer player)
    {
        // Does nothing until a build has saved translucent vertex state; each call replaces that
        // state with one for the current player position.
        if (vertexState != null && !layerEmpty[Material.TRANSLUCENT.ordinal()])
        {
            beginLayer(Material.TRANSLUCENT);
            tessellator.setVertexState(vertexState);
            finishLayer(Material.TRANSLUCENT, player);
        }
    }

    public float distanceSq(EntityPlayer player)
    {
        float deltaX = (float)(player.posX - centerX);
        float deltaY = (float)(player.posY - centerY);
        float deltaZ = (float)(player.posZ - centerZ);
        return deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
    }

    public void reset()
    {
        for (int layerIndex = 0; layerIndex < Material.values().length; ++layerIndex)
        {
            layerEmpty[layerIndex] = true;
        }

        inFrustum = false;
        built = false;
        vertexState = null;
    }

    public void delete()
    {
        reset();
        world = null;
    }

    public int getDisplayList(int layerIndex)
    {
        // -1 means nothing to draw, because the chunk is outside the frustum or the layer is
        // empty.
        return inFrustum && !layerEmpty[layerIndex] ? displayListBase + layerIndex : -1;
    }

    public void setFrustumCheck(ICamera camera)
    {
        inFrustum = camera.isBoundingBoxInFrustum(boundingBox);
    }

    public void callBoundingBoxList()
    {
        GL11.glCallList(displayListBase + Material.values().length);
    }

    public boolean isEmpty()
    {
        // Before the first rebuild, or after reset, the chunk never counts as empty.
        if (!built)
        {
            return false;
        }
        else
        {
            for (int layerIndex = 0; layerIndex < Material.values().length; ++layerIndex)
            {
                if (!layerEmpty[layerIndex])
                {
                    return false;
                }
            }

            return true;
        }
    }

    public void markDirty()
    {
        needsUpdate = true;
    }
}
