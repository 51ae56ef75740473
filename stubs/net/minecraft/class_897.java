// Stand-in for Minecraft 1.20.1's EntityRenderer: render returns what it drew.
package net.minecraft;

public abstract class class_897<T extends class_1297> { public abstract String render(T entity); }
