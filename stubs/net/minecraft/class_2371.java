// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

public class class_2371<E> extends java.util.ArrayList<E> {
    class_2371(int size, E initial) { super(java.util.Collections.nCopies(size, initial)); }
    public static <E> class_2371<E> of() { return new class_2371<>(0, null); }
    /**
     * The list can grow here; the game's fixed-size list rejects add and remove.
     */
    public static <E> class_2371<E> ofSize(int size, E initial) { return new class_2371<>(size, initial); }
}
