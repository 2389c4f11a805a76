// Stand-in for Minecraft's PersistentProjectileEntity (intermediary class_1665).
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    protected boolean field_7588;

    public class_1665(class_1937 world) { super(world); }
    public void setInGround(boolean inGround) { field_7588 = inGround; }

    protected abstract class_1799 method_7445();

    @Override
    public boolean method_5732() { return false; }

    /**
     * Unlike Minecraft, there is no hit detection or aging here, only movement while not in
     * ground.
     */
    @Override
    public void method_5773() { if (!field_7588) super.method_5773(); }
}
