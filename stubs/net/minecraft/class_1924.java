// Stand-in for Minecraft 1.20.1 EntityView.
package net.minecraft;

public interface class_1924 { class_1657 getPlayerByUuid(java.util.UUID uuid); }
