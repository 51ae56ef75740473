// Stand-in for Minecraft 1.20.1's NamedScreenHandlerFactory (with ScreenHandlerFactory's createMenu).
package net.minecraft;

public interface class_3908 {
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
    class_2561 method_5476();
}
