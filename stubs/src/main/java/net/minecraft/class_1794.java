// Stand-in for Minecraft's HoeItem (intermediary class_1794).
package net.minecraft;

public class class_1794 extends class_1792 {
}
