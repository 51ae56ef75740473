package evdafen.smartcopper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.main.Main;

// Starts the game as the Fabric launcher does, in a temporary game dir, and plays console commands (one JVM per test class)
final class Game {
    // The game dir: tests may put construct folders into it before start()
    static final Path dir = createDir();
    /**
     * All console output of the game goes into this buffer.
     */
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    // Boots with the given console input, returns what the game printed
    static String start(String... input) throws Exception {
        // The stream flushes on each print, so output is in the buffer as soon as it is printed.
        System.setOut(new PrintStream(OUT, true, StandardCharsets.UTF_8));
        // Boot commands are given as newline-separated console input.
        System.setIn(new ByteArrayInputStream(String.join("\n", input).getBytes(StandardCharsets.UTF_8)));
        // The game is booted once per JVM, so each test class starts it only once.
        KnotClient.main(new String[]{"--gameDir", dir.toString()});
        return output();
    }

    private static Path createDir() {
        try {
            return Files.createTempDirectory("smarter-than-copper");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    static String run(String... commands) {
        // Output printed between calls is discarded, so run() returns only what its own commands
        // printed.
        OUT.reset();
        for (String command : commands) Main.run(command);
        return output();
    }

    private static String output() {
        String text = OUT.toString(StandardCharsets.UTF_8);
        // The buffer is cleared once read, so no text is returned twice.
        OUT.reset();
        return text;
    }
}
