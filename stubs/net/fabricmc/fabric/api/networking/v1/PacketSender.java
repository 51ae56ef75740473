// Stand-in for Fabric API PacketSender: plain, only what the mod calls (the host passes null).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {}
