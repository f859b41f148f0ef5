/*
 * Exercises the oak fence gate in a one-block world: a stone floor under the gate, a player whose
 * yaw decides the facing, and the metadata read back after each action. As the expected values
 * show, the metadata keeps the facing's horizontal index in its low two bits, 4 for open and 8 for
 * powered. So 12 is open and powered, and 14 is the same but facing north. Placement, hand use,
 * redstone from an east neighbour, collision boxes and the metadata-to-state round trip each get
 * their own test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FenceGateBlockTest
{
    private static final BlockPos GATE = new BlockPos(4, 64, 4);
    private final World world = new World();
    private final FenceGateBlock gate = (FenceGateBlock)Blocks.OAK_FENCE_GATE;
    private final EntityPlayer player = new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "player"));

    @BeforeEach
    void setUp()
    {
        // The stone below gives the gate solid ground. Above air, canPlaceBlockAt answers false,
        // as the check one block up shows.
        world.setBlock(GATE.down(), Blocks.STONE, 0);
        world.setBlock(GATE, gate, 0);
    }

    private int meta()
    {
        return world.getBlockMetadata(GATE);
    }

    /**
     * The yaw is set first because the gate reads the player's facing when it opens. The hit
     * position is fixed at the block's centre.
     */
    private void activate(float yaw)
    {
        player.rotationYaw = yaw;
        gate.onBlockActivated(world, GATE, player, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    @Test
    void facesItsPlacerAndStandsOnlyOnSolidGround()
    {
        player.rotationYaw = -90.0F;
        gate.onBlockPlacedBy(world, GATE, player, null);
        // Yaw -90 turns the gate east and yaw 100 turns it west. Placing again at the same
        // position overwrites the facing.
        assertEquals(EnumFacing.EAST, FenceGateBlock.getFacing(meta()));
        player.rotationYaw = 100.0F;
        gate.onBlockPlacedBy(world, GATE, player, null);
        assertEquals(EnumFacing.WEST, FenceGateBlock.getFacing(meta()));

        world.setBlock(GATE, Blocks.AIR, 0);
        assertTrue(gate.canPlaceBlockAt(world, GATE));
        // One block up, the gate would stand on air, which is refused.
        assertFalse(gate.canPlaceBlockAt(world, GATE.up()));
        // The dropped item is the very same object that getItem returns.
        assertSame(gate.getItem(null), gate.getItemDropped(EnumFacing.UP, 0));
    }

    @Test
    void opensTowardThePlayerFromEitherSide()
    {
        // Facing south and opened by a player looking south, it keeps its facing.
        activate(0.0F);
        // Closed and facing south is metadata 0, so opening adds only the 4.
        assertEquals(4, meta());
        activate(0.0F);
        assertEquals(0, meta());
        // Opened from the far side, it turns toward the player.
        activate(180.0F);
        // North's horizontal index joins the open bit. Each of the three uses recorded one world
        // event, and the first has id 1003.
        assertEquals(4 | EnumFacing.NORTH.getHorizontalIndex(), meta());
        assertEquals(3, world.events.size());
        assertEquals(1003, ((Object[])world.events.get(0))[0]);
    }

    @Test
    void opensOnPowerAndClosesWhenItGoes()
    {
        world.setBlock(GATE.east(), Blocks.REDSTONE_BLOCK, 0);
        // Power alone opens the gate from a closed start and sets both bits, 8 and 4.
        assertEquals(12, meta());
        world.setBlock(GATE.east(), Blocks.AIR, 0);
        assertEquals(0, meta());
        // Opening and closing by power recorded one event each.
        assertEquals(2, world.events.size());

        // A gate opened by hand is marked powered, without a sound, so that it closes when the
        // power goes.
        activate(0.0F);
        world.setBlock(GATE.east(), Blocks.REDSTONE_BLOCK, 0);
        assertEquals(12, meta());
        // Still three events: the gate opened by hand only gained the powered bit.
        assertEquals(3, world.events.size());
        world.setBlock(GATE.east(), Blocks.AIR, 0);
        assertEquals(0, meta());

        // Closed by hand while powered, it opens again when the power comes back after going.
        world.setBlock(GATE.east(), Blocks.REDSTONE_BLOCK, 0);
        activate(0.0F);
        world.setBlock(GATE.east(), Blocks.AIR, 0);
        // Closing by hand under power, then losing the power, leaves metadata 0. The returning
        // power therefore meets an unpowered closed gate and opens it.
        assertEquals(0, meta());
        world.setBlock(GATE.east(), Blocks.REDSTONE_BLOCK, 0);
        assertEquals(12, meta());
        world.setBlock(GATE.east(), Blocks.AIR, 0);

        // Only the server changes it.
        world.isRemote = true;
        world.setBlock(GATE.east(), Blocks.REDSTONE_BLOCK, 0);
        // On a remote world the powered neighbour leaves the metadata at 0.
        assertEquals(0, meta());
    }

    @Test
    void blocksOnlyWhileClosed()
    {
        AxisAlignedBB box = gate.getCollisionBoundingBox(world, GATE);
        // Closed and facing south, the collision box is a thin slab across the middle of the block
        // in z, from 0.375 to 0.625. It spans the full width in x and stands one and a half blocks
        // tall.
        assertEquals(4.375D, box.minZ, 1.0E-6D);
        assertEquals(4.625D, box.maxZ, 1.0E-6D);
        assertEquals(5.0D, box.maxX, 1.0E-6D);
        assertEquals(65.5D, box.maxY, 1.0E-6D);

        // Metadata 3 faces east, so the slab turns to run along z, and its x range narrows
        // instead.
        world.setBlockMetadata(GATE, 3, 2);
        assertEquals(4.375D, gate.getCollisionBoundingBox(world, GATE).minX, 1.0E-6D);
        gate.setBlockBoundsBasedOnState(world, GATE);
        // Unlike the collision box, the block bounds stay one block high and are relative to the
        // block.
        assertEquals(0.625D, gate.getMaxX(), 1.0E-6D);
        assertEquals(1.0D, gate.getMaxY(), 1.0E-6D);
        world.setBlockMetadata(GATE, 7, 2);
        // Metadata 7 adds the open bit to east, and an open gate has no collision box at all.
        assertNull(gate.getCollisionBoundingBox(world, GATE));
        assertTrue(gate.isOpenAt(world, GATE));
    }

    @Test
    void turnsMetadataIntoStateAndBack()
    {
        // 14 is powered, open and facing index 2, north, and it converts back to 14 unchanged.
        // Metadata 3 round-trips too.
        BlockState state = gate.getActualState(world, GATE, 14);

        assertEquals(EnumFacing.NORTH, state.getValue(DirectionalBlock.FACING));
        assertEquals(14, gate.getMetaFromState(state));
        assertEquals(3, gate.getMetaFromState(gate.getActualState(world, GATE, 3)));
    }
}
