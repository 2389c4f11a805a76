// Stand-in for Minecraft's TridentItem (intermediary class_1835).
package net.minecraft;

public class class_1835 extends class_1792 {
}
