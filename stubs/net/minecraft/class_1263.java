// Stand-in for Minecraft 1.20.1 Inventory.
package net.minecraft;

public interface class_1263 {
    int method_5439();
    class_1799 method_5438(int i);
    void method_5447(int i, class_1799 stack);
    default void method_5431() {}
    default boolean method_5443(class_1657 player) { return true; }
    default void method_5435(class_1657 player) {}
    default void method_5432(class_1657 player) {}
    default void method_5448() { for (int i = 0; i < method_5439(); i++) method_5447(i, class_1799.field_8037); }
}
