// Stand-in for Mod Menu ModMenuApi.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi { default ConfigScreenFactory<?> getModConfigScreenFactory() { return parent -> null; } }
