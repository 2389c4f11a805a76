// Stand-in for Minecraft's PacketByteBuf (intermediary class_2540): a plain growable byte buffer.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private ByteBuffer bytes = ByteBuffer.allocate(64);
    private int reader;

    private ByteBuffer room(int size) {
        if (bytes.remaining() < size) bytes = ByteBuffer.allocate(2 * bytes.capacity() + size).put(bytes.flip());
        return bytes;
    }

    public void writeInt(int value) { room(4).putInt(value); }
    public void writeFloat(float value) { room(4).putFloat(value); }

    /**
     * Reading past the written bytes can give zeros here instead of Minecraft's exception.
     */
    public int readInt() {
        reader += 4;
        return bytes.getInt(reader - 4);
    }

    public float readFloat() {
        reader += 4;
        return bytes.getFloat(reader - 4);
    }

    /**
     * The length is a 4-byte int with no cap here, while Minecraft writes a VarInt and limits the
     * length.
     */
    public class_2540 method_10814(String value) {
        byte[] text = value.getBytes(StandardCharsets.UTF_8);
        writeInt(text.length);
        room(text.length).put(text);
        return this;
    }

    public String method_19772() {
        int length = readInt();
        reader += length;
        return new String(bytes.array(), reader - length, length, StandardCharsets.UTF_8);
    }

    /** A new buffer holding the bytes written so far, to be read from the start. */
    public class_2540 copy() {
        class_2540 copy = new class_2540();
        copy.room(bytes.position()).put(bytes.array(), 0, bytes.position());
        return copy;
    }
}
