// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;

public class class_2540 extends UnpooledHeapByteBuf {
    public class_2540(ByteBuf parent) { super(UnpooledByteBufAllocator.DEFAULT, parent.readableBytes(), Integer.MAX_VALUE); writeBytes(parent, parent.readerIndex(), parent.readableBytes()); }
    // A string goes as its UTF-8 length (a VarInt) and bytes
    public class_2540 method_10814(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        int v = b.length;
        for (; v > 0x7F; v >>>= 7) writeByte(v & 0x7F | 0x80);
        writeByte(v).writeBytes(b); return this;
    }
    /**
     * No length limit applies here, while the game rejects strings over its maximum.
     */
    public String method_19772() {
        int n = 0, s = 0, b;
        do { b = readByte(); n |= (b & 0x7F) << s; s += 7; } while (b < 0 && s < 35);
        return readCharSequence(n, StandardCharsets.UTF_8).toString();
    }
}
