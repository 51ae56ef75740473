package evdafen.smartcopper;

import java.util.stream.Stream;

import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

// Jobs 8 to 11: boots the game with a construct carved at 0 64 3 in front of the player, then works it through its screen
final class Scene {
    /**
     * This is the entity id as text for commands; it is set anew on each boot.
     */
    static String id;

    // Boots, carves the construct, then plays the given commands (the scene)
    static void construct(String... scene) throws Exception {
        // The carving commands run before the scene, so the scene always has a construct to work
        // with.
        Game.start(Stream.concat(Stream.of("/give smarterthancopper:carver", "use", "click Confirm",
                "/setblock 0 64 3 smarterthancopper:living_copper_block", "use 0 64 3"), Stream.of(scene)).toArray(String[]::new));
        // The type is matched by registry path only, and the first match is taken.
        id = "" + Main.world.getEntities().stream().filter(e -> class_7923.field_41177.method_10221(e.getType()).method_12832().equals("living_construct")).findFirst().get().getId();
    }

    // Sneak-uses the construct, clicks through its screen (slots and AI tab) and closes it
    static void screen(String... clicks) {
        // Sneaking while using opens the screen; a plain use on the construct goes to its repair
        // handling instead.
        Game.run("sneak on", "use " + id);
        Game.run(clicks);
        Game.run("key 256", "sneak off");
    }

    // The construct as the game saves it (its inventory among the rest)
    static String data() { return Game.run("/data get entity " + id); }
}
