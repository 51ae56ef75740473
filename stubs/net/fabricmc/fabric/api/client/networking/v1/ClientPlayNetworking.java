// Stand-in for Fabric API ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

public final class ClientPlayNetworking {
    // The integrated server's receiver gets a copy, from the player both sides share
    public static void send(class_2960 id, class_2540 buf) {
        var receiver = ServerPlayNetworking.RECEIVERS.get(id);
        if (receiver == null) { net.minecraft.client.main.Main.print("[error]", "no receiver for packet " + id); return; }
        class_3222 player = (class_3222) class_310.method_1551().field_1724;
        receiver.receive(player.method_37908().method_8503(), player, null, new class_2540(buf), null);
    }
}
