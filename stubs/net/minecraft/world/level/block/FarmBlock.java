// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Material;

public class FarmBlock extends Block {
    public FarmBlock() {
        super(Material.f_76314_, "dirt");
    }
}
