/*
 * Checks several small client helpers against fixed inputs: the health tracker's static fields
 * after a player is hurt, a command sender's name and GUI id, a property inventory keyed by id,
 * and the crash-report callables that describe the screen scale, the current screen's class and
 * the mouse position.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Mouse;

class ClientHelpersTest
{
    @Test
    void tracksHealthAsAFraction()
    {
        EntityPlayer target = new EntityPlayer(new World(), new GameProfile(UUID.randomUUID(), "target"));
        target.attackEntityFrom(new DamageSource("arrow"), 5.0F);

        // update returns nothing and writes into static fields, so the assertions below read
        // HealthTracker directly. The second argument is passed as true, and visible is asserted
        // true.
        HealthTracker.update(target, true);

        // Five points of damage leave three quarters of the health, reported as the fraction 0.75
        // with no tolerance.
        assertEquals(0.75F, HealthTracker.percent, 0.0F);
        assertEquals(100, HealthTracker.max);
        assertEquals("target", HealthTracker.name);
        assertTrue(HealthTracker.visible);
    }

    @Test
    void namesACommandSender()
    {
        CommandSenderImpl sender = new CommandSenderImpl("id", new ChatComponent("Shown"));

        assertEquals("Shown", sender.getName());
        assertEquals("id", sender.getGuiId());
        assertTrue(sender.hasCustomName());
        // The sender cannot open a container: createContainer throws even when given a fresh
        // player inventory.
        assertThrows(UnsupportedOperationException.class, () -> sender.createContainer(new InventoryPlayer(), null));
    }

    @Test
    void keepsPropertiesById()
    {
        PropertyInventory inventory = new PropertyInventory("furnace", new ChatComponent("Furnace"), 3);

        // An id that was never set reads as 0 rather than failing.
        assertEquals(0, inventory.getProperty(7));
        inventory.setProperty(0, 10);
        inventory.setProperty(5, 20);
        inventory.setProperty(5, 30);
        assertEquals(30, inventory.getProperty(5));
        // Ids 0 and 5 were set, and 5 was set twice, so the count is 2. Setting an id again
        // replaces its value instead of adding an entry.
        assertEquals(2, inventory.getPropertyCount());
        assertEquals("furnace", inventory.getGuiId());
        assertEquals(GuiType.DEFAULT, inventory.getGuiType());
        assertEquals("Furnace", inventory.getName());
    }

    @Test
    void describesTheScreenForACrashReport()
    {
        Minecraft client = TestSupport.exampleClient(0);
        Config config = new Config(client);
        client.displayWidth = 1920;
        client.displayHeight = 1080;
        // With gui scale 0 at 1920 by 1080 the factor chosen is 4, giving 480 by 270. Forcing
        // scale 2 below gives 960 by 540.
        ScaledResolution resolution = new ScaledResolution(client);

        assertEquals("Scaled: (480, 270). Absolute: (1920, 1080). Scale factor of 4", new ScaleInfoReporter(config, resolution).call());
        client.gameSettings.guiScale = 2;
        assertEquals("Scaled: (960, 540). Absolute: (1920, 1080). Scale factor of 2", new ScaleInfoReporter(config, new ScaledResolution(client)).call());
        client.currentScreen = new StringBuilder();
        // The reporter names the class of whatever currentScreen holds, here a plain
        // StringBuilder.
        assertEquals("java.lang.StringBuilder", new ClassNameReporter(config).call());
        client.currentScreen = new Object() {};
        // For an anonymous class it reports null instead of a name.
        assertNull(new ClassNameReporter(config).call());
        // The scaled pair is taken as given, while the absolute pair is read live from the LWJGL
        // mouse. That is why the expected text is built from the same calls.
        assertEquals(String.format("Scaled: (3, 4). Absolute: (%d, %d)", Mouse.getX(), Mouse.getY()), new MouseInfoReporter(config, 3, 4).call());
    }
}
