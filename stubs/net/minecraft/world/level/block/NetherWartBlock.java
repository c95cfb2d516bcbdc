// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties.Property;
import net.minecraft.world.level.material.Material;

public class NetherWartBlock extends Block {
    public static final Property<Integer> f_54967_ = new Property<>("age", 0);

    public NetherWartBlock() {
        super(Material.f_76300_, "nether_wart");
    }
}
