// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Material;

public class StemGrownBlock extends Block {
    public StemGrownBlock() {
        super(Material.f_76300_, "wood");
    }
}
