// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Material;

public class BushBlock extends Block {
    public BushBlock() {
        super(Material.f_76300_, "grass");
    }
}
