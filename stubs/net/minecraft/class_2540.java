// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;

public class class_2540 extends UnpooledHeapByteBuf {
    public class_2540(ByteBuf parent) { super(UnpooledByteBufAllocator.DEFAULT, parent.readableBytes(), Integer.MAX_VALUE); writeBytes(parent, parent.readerIndex(), parent.readableBytes()); }
    // A string goes as its UTF-8 length (an int here, not a VarInt) and bytes
    public class_2540 method_10814(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); writeInt(b.length).writeBytes(b); return this; }
    public String method_19772() { return readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }
}
