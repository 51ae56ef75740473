// Stand-in for Minecraft 1.20.1's client Main: boots the game and runs the player's console.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import com.terraformersmc.modmenu.ModMenu;

public class Main {
    public static class_310 client;
    public static MinecraftServer server;
    public static class_3218 world;
    public static class_3222 player;

    public static void print(String tag, String text) { System.out.println(tag + " " + text); }

    public static void main(String[] args) throws IOException {
        long seed = 0;
        // Reads only --seed and ignores every other argument, while the game's Main parses its
        // launch options with an option parser.
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--seed")) seed = Long.parseLong(args[i + 1]);
        class_1802.bootstrap();
        // These reads only force both classes to initialize, so class_3417's sounds are registered
        // before the mods' entry points run.
        class_1299.PLAYER.getClass();
        class_3417.field_15197.getClass();
        for (ModInitializer init : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) init.onInitialize();
        ItemGroupEvents.buildAll();
        client = new class_310();
        server = new MinecraftServer(seed);
        world = server.getOverworld();
        client.field_1687 = new class_638(world, seed);
        client.field_1724 = player = new class_3222(world, "Player");
        player.setPosition(0.5, 64, 0.5);
        world.method_8649(player);
        print("[world]", "Player joined a flat world (seed " + seed + ") at 0.5 64 0.5");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Instead of opening a window, this runs console lines until input ends or a trimmed line
        // reads quit.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) run(line);
    }

    // One console command: the player's mouse, keyboard or chat
    public static void run(String line) {
        String[] a = line.trim().split("\\s+");
        try { command(a, line.trim()); } catch (RuntimeException e) { print("[error]", a[0] + ": " + e); }
        // Queued server tasks run after every line, even one whose command failed.
        server.runTasks();
    }

    static void command(String[] a, String line) {
        class_437 screen = client.field_1755;
        class_1268 hand = class_1268.MAIN_HAND;
        switch (a[0]) {
            case "" -> { }
            case "/give" -> {
                class_1799 s = stack(a, 1);
                print("[chat]", "Gave " + s.method_7947() + " [" + a[1] + "] to Player");
                player.getInventory().insertStack(s);
            }
            case "/setblock" -> {
                world.method_8501(pos(a, 1), class_2680.parse(a[4]));
                print("[chat]", "Changed the block at " + a[1] + ", " + a[2] + ", " + a[3]);
            }
            case "/summon" -> {
                class_1299<?> type = class_7923.field_41177.method_10223(new class_2960(a[1]));
                if (type == null) throw new IllegalArgumentException("Unknown entity " + a[1]);
                class_1297 e = type.method_5883(world);
                e.setPosition(e.field_6014 = Double.parseDouble(a[2]), Double.parseDouble(a[3]), e.field_5969 = Double.parseDouble(a[4]));
                world.method_8649(e);
                print("[chat]", "Summoned new " + e.getName().getString() + " #" + e.getId());
            }
            case "/tp" -> player.setPosition(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "/gamemode" -> {
                player.method_31549().field_7477 = a[1].equals("creative");
                print("[chat]", "Set own game mode to " + a[1]);
            }
            case "/item" -> { // replace block <x y z> container.<n> with <item> [count]
                ((class_1263) world.method_8321(pos(a, 3))).method_5447(Integer.parseInt(a[6].substring(10)), stack(a, 8));
                print("[chat]", "Replaced a slot at " + a[3] + ", " + a[4] + ", " + a[5] + " with " + a[8]);
            }
            case "/enchant" -> { // <enchantment> [level], onto the held item
                String id = new class_2960(a[1]).toString();
                class_1799 s = player.method_6047();
                // Unlike the game's /enchant, neither the level nor the item's fit or its other
                // enchantments are checked, and the entry is just appended to the list.
                if (Stream.of(class_1893.field_9131, class_1893.SHARPNESS, class_1893.KNOCKBACK, class_1893.FIRE_ASPECT).noneMatch(e -> e.id().equals(id))) throw new IllegalArgumentException("Unknown enchantment " + a[1]);
                if (s.method_7960()) throw new IllegalArgumentException("Player isn't holding any item");
                int lvl = a.length > 2 ? Integer.parseInt(a[2]) : 1;
                class_2487 e = new class_2487(), nbt = s.method_7948();
                e.method_10582("id", id);
                e.method_10569("lvl", lvl);
                class_2499 list = nbt.method_10554("Enchantments", 10);
                list.add(e);
                nbt.method_10566("Enchantments", list);
                print("[chat]", "Applied enchantment " + id + " " + lvl + " to Player's item");
            }
            // Takes the entity's numeric id where the game's /data takes a selector, and prints
            // the bare NBT.
            case "/data" -> print("[chat]", entity(a[3]).method_5647(new class_2487()).toString());
            case "select" -> player.getInventory().selectedSlot = Integer.parseInt(a[1]);
            case "sneak" -> player.method_5660(a[1].equals("on"));
            case "hand" -> {
                class_1799 stack = player.method_6047();
                print("[screen]", stack.method_7960() ? "empty hand" : stack.toString());
                List<class_2561> tooltip = new ArrayList<>();
                stack.method_7909().method_7851(stack, client.field_1687, tooltip, class_1836.BASIC);
                for (class_2561 t : tooltip) print("[screen]", "  " + t.getString());
                class_5272.all(stack.method_7909()).forEach((id, p) -> print("[screen]", "  predicate " + id + " = " + p.unclampedCall(stack, client.field_1687, player, 0)));
            }
            case "use" -> {
                class_1269 r = class_1269.field_5811;
                if (a.length == 4) {
                    class_2338 pos = pos(a, 1);
                    class_2680 state = world.method_8320(pos);
                    r = state.method_26204().method_9534(state, world, pos, player, hand, new class_3965(pos.method_46558(), pos, false));
                } else if (a.length == 2) r = entity(a[1]).interact(player, hand);
                // Right-click air: the client's callbacks first (PASS or SUCCESS sends the use on), then the server's, then the item itself
                class_1269 c = r == class_1269.field_5811 ? UseItemCallback.EVENT.invoker().interact(player, client.field_1687, hand).getResult() : null;
                if ((c == r || c == class_1269.field_5812) && UseItemCallback.EVENT.invoker().interact(player, world, hand).getResult() == r) player.method_5998(hand).method_7909().method_7836(world, player, hand);
            }
            case "attack" -> player.attack(entity(a[1]));
            case "click" -> {
                if (screen == null) throw new IllegalStateException("no screen is open");
                if (line.matches("click\\s+-?\\d+\\s+-?\\d+")) screen.method_25402(Integer.parseInt(a[1]), Integer.parseInt(a[2]), 0);
                else if (!screen.clickLabel(line = line.substring(6).trim())) print("[error]", "no visible widget labelled " + line);
            }
            case "type" -> { for (char c : line.substring(5).toCharArray()) screen.charTyped(c); }
            case "key" -> screen.method_25404(Integer.parseInt(a[1]), 0, 0);
            case "scroll" -> screen.method_25401(screen.field_22789 / 2.0, screen.field_22790 / 2.0, Double.parseDouble(a[1]));
            case "slot" -> ((class_465<?>) screen).clickSlot(Integer.parseInt(a[1]), 0, a.length > 2 && a[2].equals("shift"));
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    server.tick();
                    class_2338 p = player.method_24515();
                    client.field_1687.doRandomBlockDisplayTicks(p.method_10263(), p.method_10264(), p.method_10260());
                    client.tick();
                }
            }
            case "look" -> {
                if (screen != null) screen.look().forEach(l -> print("[screen]", l));
                else class_898.renderWorld(client);
            }
            case "entities" -> {
                for (class_1297 e : world.getEntities()) print("[world]", String.format("#%d %s \"%s\" at %.2f %.2f %.2f", e.getId(), class_7923.field_41177.method_10221(e.getType()), e.getName().getString(),
                        e.method_23317(), e.method_23318(), e.method_23321()) + (e instanceof class_1309 l ? " health " + l.method_6032() : ""));
            }
            case "block" -> print("[world]", world.method_8320(pos(a, 1)).toString());
            case "inv" -> {
                if (!(world.method_8321(pos(a, 1)) instanceof class_1263 inv)) throw new IllegalArgumentException("no container there");
                for (int i = 0; i < inv.method_5439(); i++) if (!inv.method_5438(i).method_7960()) print("[world]", "slot " + i + ": " + inv.method_5438(i));
            }
            case "reload" -> {
                // The list is copied first because the loop removes and adds entities; each entity
                // is rebuilt from its saved NBT, as after a world reload.
                for (class_1297 e : List.copyOf(world.getEntities())) if (e != player) {
                    class_2487 nbt = e.method_5647(new class_2487());
                    e.method_31472();
                    class_1297 loaded = e.getType().method_5883(world);
                    loaded.method_5651(nbt);
                    world.method_8649(loaded);
                    print("[world]", "#" + e.getId() + " reloaded as #" + loaded.getId());
                }
                for (class_2586 be : world.getBlockEntities()) if (be instanceof class_2595 chest) chest.reload();
            }
            case "modmenu" -> ModMenu.openConfigScreen();
            default -> print("[error]", "Unknown command: " + line);
        }
    }

    static class_2338 pos(String[] a, int i) { return new class_2338(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2])); }

    // The "<item> [count]" a command names from a[i]
    static class_1799 stack(String[] a, int i) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(a[i]));
        // The item registry falls back to air for unknown ids, so an unknown name arrives here as
        // AIR, not null.
        if (item == class_1802.AIR) throw new IllegalArgumentException("Unknown item " + a[i]);
        return new class_1799(item, a.length > i + 1 ? Integer.parseInt(a[i + 1]) : 1);
    }

    static class_1297 entity(String id) {
        class_1297 e = world.method_8469(Integer.parseInt(id));
        if (e == null) throw new IllegalArgumentException("No entity #" + id);
        return e;
    }
}
