/*
 * Drives a remote player through onUpdate. setPositionTargets sets a goal and a step count, and
 * each update moves the position and rotation a share of the remaining way. The other tests check
 * the eating flag, the equipment slots, chat, damage and position rounding.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class RemoteClientPlayerTest
{
    private final World world = new World();
    private final RemoteClientPlayer player = new RemoteClientPlayer(world, new GameProfile(UUID.randomUUID(), "remote"));

    @Test
    void easesToItsTargetTheShortWayRound()
    {
        player.setRotation(170.0F, 0.0F);
        // There are four steps to reach x 8 from 0, so the first update covers a quarter and lands
        // at x 2.
        player.setPositionTargets(8.0D, 4.0D, -8.0D, -170.0F, 10.0F, 4);

        player.onUpdate();
        assertEquals(2.0D, player.posX, 1.0E-9D);
        // From 170 to -170 the short way is +20 through 180, so one quarter adds 5.
        assertEquals(175.0F, player.rotationYaw, 1.0E-4F);
        // Moving 2.83 blocks swings the limbs at the cap of 1, 40% of the way at once.
        assertEquals(0.4F, player.limbSwingAmount, 1.0E-6F);

        for (int i = 0; i < 3; ++i)
        {
            player.onUpdate();
        }

        assertEquals(8.0D, player.posX, 0.0D);
        assertEquals(4.0D, player.posY, 0.0D);
        assertEquals(-8.0D, player.posZ, 0.0D);
        // The yaw ends at 190 and is not wrapped back to -170.
        assertEquals(190.0F, player.rotationYaw, 1.0E-4F);
        assertEquals(10.0F, player.rotationPitch, 1.0E-4F);
        player.onUpdate();
        // Once the steps are spent, further updates leave the position alone.
        assertEquals(8.0D, player.posX, 0.0D);
    }

    @Test
    void startsAndStopsEatingThroughItemUse()
    {
        ItemStack food = new ItemStack(new Item(32));
        player.inventory.mainInventory[player.inventory.currentItem] = food;

        // setEating only sets a flag. The next onUpdate starts using the held item, and clearing
        // the flag stops it on the following update.
        player.setEating(true);
        player.onUpdate();
        assertSame(food, player.getItemInUse());
        // The use count equals the 32 that the item was created with.
        assertEquals(32, player.getItemInUseCount());
        player.setEating(false);
        player.onUpdate();
        assertNull(player.getItemInUse());
    }

    @Test
    void holdsItsEquipmentTalksAndTakesNoDamage()
    {
        Minecraft client = TestSupport.exampleClient(0);
        ItemStack held = new ItemStack(new Item(0));
        ItemStack helmet = new ItemStack(new Item(0));
        ChatComponent message = new ChatComponent("hello");

        player.inventory.currentItem = 3;
        // Slot 0 is the hand and is stored at the current slot 3. Slot 4 lands in
        // armorInventory[3].
        player.setCurrentItemOrArmor(0, held);
        player.setCurrentItemOrArmor(4, helmet);
        player.addChatMessage(message);

        assertSame(held, player.inventory.mainInventory[3]);
        assertSame(helmet, player.inventory.armorInventory[3]);
        // The chat message reaches the chat GUI of the client created at the start of this test.
        assertSame(message, client.ingameGUI.getChatGUI().printed.get(0));
        assertFalse(player.canCommandSenderUseCommand(0, "say"));
        // The attack reports true, yet the health stays at 20.
        assertTrue(player.attackEntityFrom(new DamageSource("fall"), 5.0F));
        assertEquals(20.0F, player.getHealth(), 0.0F);
        player.setPosition(1.6D, 64.2D, -0.7D);
        // getPosition rounds each coordinate to the nearest block: 1.6 to 2, 64.2 to 64 and -0.7
        // to -1.
        assertEquals(new BlockPos(2, 64, -1), player.getPosition());
    }
}
