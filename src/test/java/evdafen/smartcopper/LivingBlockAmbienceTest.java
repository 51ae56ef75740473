package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// Job 18: the client's random display ticks at a living copper block now and then play its ambient chirp
class LivingBlockAmbienceTest {
    @Test
    void displayTicksPlayTheAmbientChirpAtTheBlock() throws Exception {
        Game.start();
        Game.run("/setblock 0 64 3 smarterthancopper:living_copper_block");
        // The chirp is random, so 600 ticks are run. It plays at the block centre (+0.5 on each
        // axis) at volume 0.5.
        String out = Game.run("tick 600");
        assertTrue(out.matches("(?s).*\\[sound] minecraft:entity\\.allay\\.ambient_without_item [^\n]*at 0\\.5 64\\.5 3\\.5 volume 0\\.5 .*"), out);
    }
}
