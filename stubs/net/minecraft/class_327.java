// Stand-in for Minecraft 1.20.1's TextRenderer: 6 px per character.
package net.minecraft;

import java.util.*;

public class class_327 {
    public int method_1727(String s) { return s.length() * 6; }
    /**
     * A word wider than width stays whole here; vanilla breaks it.
     */
    public List<class_5481> method_1728(class_5348 text, int width) {
        List<class_5481> out = new ArrayList<>();
        String line = null;
        for (String word : text.getString().split(" ")) {
            if (line != null && method_1727(line + " " + word) > width) { String l = line; out.add(() -> l); line = null; }
            line = line == null ? word : line + " " + word;
        }
        String l = line;
        out.add(() -> l);
        return out;
    }
}
