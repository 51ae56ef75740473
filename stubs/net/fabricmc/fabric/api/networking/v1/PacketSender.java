// Stand-in for Fabric API PacketSender (the host passes null).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {}
