// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Material;

public class SpreadingSnowyDirtBlock extends Block {
    public SpreadingSnowyDirtBlock() {
        super(Material.f_76315_, "grass");
    }
}
