/*
 * Checks the glass pane's links, collision boxes, state and use in a world where the test sets
 * neighbours around one pane. canPaneConnectTo decides the links, and the collision and state
 * tests read them back after stone is placed beside the pane.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Lists;
import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class PaneBlockTest
{
    private static final BlockPos PANE = new BlockPos(0, 64, 0);
    /**
     * Large enough to contain every box the pane could add, so the query filters none of them out.
     */
    private static final AxisAlignedBB EVERYWHERE = new AxisAlignedBB(-10, 0, -10, 10, 100, 10);
    private final World world = new World();
    private final PaneBlock pane = (PaneBlock)Blocks.GLASS_PANE;

    /**
     * Each block tried reuses the north neighbour and overwrites the previous one.
     */
    private boolean joins(Block neighbour)
    {
        world.setBlock(PANE.north(), neighbour, 0);
        return pane.canPaneConnectTo(world, PANE.north());
    }

    @Test
    void joinsItselfGlassAndOpaqueCubes()
    {
        assertTrue(joins(Blocks.GLASS_PANE));
        assertTrue(joins(Blocks.GLASS));
        assertTrue(joins(Blocks.STONE));
        assertFalse(joins(Blocks.nonConnecting));
        assertFalse(joins(Blocks.PUMPKIN));
        // Stained panes do not link with plain ones, and neither do pumpkins or ladders.
        assertFalse(joins(Blocks.STAINED_GLASS_PANE));
        assertFalse(joins(Blocks.LADDER));
    }

    private List boxes()
    {
        List boxes = Lists.newArrayList();
        // The last argument, the entity, is passed as null.
        pane.addCollisionBoxesToList(world, PANE, EVERYWHERE, boxes, null);
        return boxes;
    }

    @Test
    void collidesAlongItsLinks()
    {
        world.setBlock(PANE, pane, 0);
        // Alone, a post in the middle.
        List post = boxes();
        assertEquals(1, post.size());
        // A lone pane gives one box starting at 0.375 and one and a half blocks tall.
        assertEquals(0.375D, ((AxisAlignedBB)post.get(0)).minX, 1.0E-6D);
        assertEquals(65.5D, ((AxisAlignedBB)post.get(0)).maxY, 1.0E-6D);

        // Linked north and east: an arm each way.
        world.setBlock(PANE.north(), Blocks.STONE, 0);
        world.setBlock(PANE.east(), Blocks.STONE, 0);
        List arms = boxes();
        assertEquals(2, arms.size());
        // The north arm reaches z 0 and the east arm reaches x 1, listed in that order.
        assertEquals(0.0D, ((AxisAlignedBB)arms.get(0)).minZ, 1.0E-6D);
        assertEquals(1.0D, ((AxisAlignedBB)arms.get(1)).maxX, 1.0E-6D);
        // The bounds left behind cover both arms, one block high.
        assertEquals(0.0D, pane.getMinZ(), 1.0E-6D);
        // addCollisionBoxesToList changes the block's own bounds as it goes. That is why
        // setBlockBoundsBasedOnState is called before the bounds are read again.
        assertEquals(1.0D, pane.getMaxX(), 1.0E-6D);
        assertEquals(1.0D, pane.getMaxY(), 1.0E-6D);

        pane.setBlockBoundsBasedOnState(world, PANE);
        // Recomputed from the links, the bounds keep the 0.375 to 0.625 middle and extend only
        // toward north and east.
        assertEquals(0.375D, pane.getMinX(), 1.0E-6D);
        assertEquals(0.625D, pane.getMaxZ(), 1.0E-6D);
    }

    @Test
    void takesItsStateFromItsNeighbours()
    {
        world.setBlock(PANE.west(), Blocks.STONE, 0);
        BlockState state = pane.getActualState(world, PANE, 0);

        assertEquals(Boolean.TRUE, state.getValue(Property.create("west")));
        assertEquals(Boolean.FALSE, state.getValue(Property.create("north")));
        // The links exist only in the actual state, and the metadata stays 0.
        assertEquals(0, pane.getMetaFromState(state));
        assertEquals(17, pane.getVariantNames().size());
    }

    @Test
    void leavesUseToTheServersHandler()
    {
        EntityPlayer player = new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "player"));
        // On the server onBlockActivated returns false. On a remote world it returns true.
        assertFalse(pane.onBlockActivated(world, PANE, player, EnumFacing.UP, 0, 0, 0));
        world.isRemote = true;
        assertTrue(pane.onBlockActivated(world, PANE, player, EnumFacing.UP, 0, 0, 0));
    }
}
