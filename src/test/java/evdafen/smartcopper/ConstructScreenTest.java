/*
 * Boots once, carves one construct and keeps its server instance in c. It then gives an iron
 * sword, five dirt and an iron pickaxe, and sneak-uses the construct to open its screen. The seven
 * ordered tests click through that one open screen, so each inherits the slots, the tab and the
 * filters the previous one left. Assertions read c's inventory, behaviour state and mine filters,
 * while look reports what the client screen shows.
 */
package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import org.junit.jupiter.api.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import evdafen.smartcopper.entity.LivingConstructEntity;

// Jobs 4 to 7: the construct screen. The client screen works on its own copy of the construct,
// so what is asserted on the server's construct got there through the packets.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConstructScreenTest {
    /**
     * The server-side construct shared by every test; test 7 gives it another owner.
     */
    static LivingConstructEntity c;

    @BeforeAll
    static void boot() throws Exception {
        Game.start();
        Game.run("/give smarterthancopper:carver", "use", "click Confirm", "/setblock 0 64 3 smarterthancopper:living_copper_block", "use 0 64 3");
        c = (LivingConstructEntity) Main.world.getEntities().stream().filter(e -> e instanceof LivingConstructEntity).findFirst().orElseThrow();
        Game.run("/give minecraft:iron_sword", "/give minecraft:dirt 5", "/give minecraft:iron_pickaxe", "sneak on", "use " + c.method_5628());
    }

    @Test @Order(1)
    void toolSlotsTakeOnlyTheirToolsAndShiftClickMovesStacks() {
        // Carries the dirt from 42 over both tool slots and back, so 12 and 13 stay empty only if
        // they refuse it.
        Game.run("slot 42", "slot 12", "slot 13", "slot 42");
        assertTrue(c.inventory.method_5438(12).method_7960() && c.inventory.method_5438(13).method_7960());
        // Sword into 12, pickaxe into 13, then a shift-click sends the dirt to the first storage
        // slot, 0.
        Game.run("slot 41", "slot 12", "slot 43", "slot 13", "slot 42 shift");
        String look = Game.run("look");
        assertTrue(look.contains("slot 12 minecraft:iron_sword x1") && look.contains("slot 13 minecraft:iron_pickaxe x1") && look.contains("slot 0 minecraft:dirt x5"), look);
        // Shift-clicking the sword out sends it back to the player's inventory, where it lands at
        // index 8.
        Game.run("slot 12 shift");
        assertTrue(c.inventory.method_5438(12).method_7960());
        assertEquals(class_1802.IRON_SWORD, Main.player.getInventory().method_5438(8).method_7909());
    }

    @Test @Order(2)
    void behaviourButtonSetsTheState() {
        Game.run("click AI", "click Mine (Dig Ores)");
        assertEquals(2, c.getBehaviorState());
        assertTrue(Game.run("look").contains("State: Mine"));
    }

    @Test @Order(3)
    void searchBoxNarrowsThePaletteAndKeepsTheInventoryKey() {
        // "click 240 62" focuses the search box by its position; key 69, the inventory key, must
        // not close the screen while the box has the text.
        Game.run("click Ores", "click 240 62", "type iron");
        String look = Game.run("key 69", "look");
        assertTrue(look.contains("item minecraft:iron_ore") && !look.contains("coal_ore"), look);
    }

    @Test @Order(4)
    void paletteClearAndAllOresChangeTheMineFilters() {
        // The palette entry at 205 75 is the iron ore that the search left, so clicking it enables
        // exactly that one filter.
        Game.run("click 205 75");
        assertEquals(Set.of("minecraft:iron_ore"), c.enabledMineBlocks);
        Game.run("click All Ores");
        // Clear after All Ores must leave the set empty, and test 5 relies on that.
        assertEquals(9, c.enabledMineBlocks.size());
        assertTrue(c.enabledMineBlocks.contains("minecraft:ancient_debris"));
        Game.run("click Clear");
        assertTrue(c.enabledMineBlocks.isEmpty());
    }

    @Test @Order(5)
    void selectAllOresWithMoreThanTheBytesLeftIsIgnored() {
        // A hand-built select_all_ores packet that claims 100 strings but carries one; the server
        // must ignore it, so the filters stay empty.
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(c.method_5628());
        buf.writeInt(100);
        buf.method_10814("minecraft:iron_ore");
        ClientPlayNetworking.send(new class_2960("smarterthancopper", "select_all_ores"), buf);
        Game.run("");
        assertTrue(c.enabledMineBlocks.isEmpty());
    }

    @Test @Order(6)
    void pacifyClearsTheTarget() {
        // "click <" leaves the palette. The zombie goes straight to c's method_5980 on the server,
        // and Pacify must then leave getTarget null.
        Game.run("click <", "/summon minecraft:zombie 3 64 3");
        c.method_5980((class_1309) Main.world.getEntities().stream().filter(e -> e.getName().getString().equals("Zombie")).findFirst().orElseThrow());
        Game.run("click Pacify");
        assertNull(c.getTarget());
    }

    @Test @Order(7)
    void anotherPlayersConstructCanNeitherBeCommandedNorOpened() {
        // A new player named Alex is passed to method_6170. After that, Guard leaves the state at
        // 2 from test 2, and using the construct leaves field_1755 null.
        c.method_6170(new class_3222(Main.world, "Alex"));
        Game.run("click Guard (Attack Hostiles)");
        assertEquals(2, c.getBehaviorState());
        Game.run("key 256", "use " + c.method_5628());
        assertNull(Main.client.field_1755);
    }
}
