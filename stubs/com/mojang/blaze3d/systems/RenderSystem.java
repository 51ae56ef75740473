// Stand-in for Blaze3D's RenderSystem (no GPU here: a no-op).
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void setShaderColor(float r, float g, float b, float a) {}
}
