// Stand-in for Minecraft's Identifier.
package net.minecraft;

public class class_2960 {
    private final String ns, path;

    public class_2960(String ns, String path) {
        if (!(ns + ":" + path).matches("[a-z0-9_.-]*:[a-z0-9/._-]*")) throw new IllegalArgumentException("Invalid identifier: " + ns + ":" + path);
        this.ns = ns; this.path = path;
    }
    public class_2960(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
    public String method_12836() { return ns; }
    public String method_12832() { return path; }
    public String toString() { return ns + ":" + path; }
    public boolean equals(Object o) { return o instanceof class_2960 i && i.toString().equals(toString()); }
    public int hashCode() { return toString().hashCode(); }
}
