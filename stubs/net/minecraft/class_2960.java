// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String ns, String path) {
    /**
     * Throws IllegalArgumentException, where the game throws InvalidIdentifierException.
     */
    public class_2960 { if (!(ns + ":" + path).matches("[a-z0-9_.-]*:[a-z0-9/._-]*")) throw new IllegalArgumentException("Invalid identifier: " + ns + ":" + path); }
    public class_2960(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
    public String method_12836() { return ns; }
    public String method_12832() { return path; }
    public String toString() { return ns + ":" + path; }
    public int hashCode() { return toString().hashCode(); }
}
