// Minecraft stand-in.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76300_ = new Material(false);
    public static final Material f_76315_ = new Material(false);
    public static final Material f_76314_ = new Material(false);

    private final boolean replaceable;

    public Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public boolean m_76336_() {
        return replaceable;
    }
}
