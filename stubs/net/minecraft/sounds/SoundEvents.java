// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Plain strings here, where the game uses SoundEvent objects.
     */
    public static final String f_12344_ = "shears";
    public static final String f_12317_ = "hoe";
}
