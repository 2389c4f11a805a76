// Stand-in for Minecraft's OtherClientPlayerEntity (intermediary class_745).
package net.minecraft;

public class class_745 extends class_742 {
    /**
     * Takes only a world; the game's constructor also takes a GameProfile.
     */
    public class_745(class_638 world) { super(world); }
}
