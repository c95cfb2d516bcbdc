// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties.Property;
import net.minecraft.world.level.material.Material;

public class CropBlock extends Block implements BonemealableBlock {
    public static final Property<Integer> AGE = new Property<>("age", 0);
    public final int ripeAge;

    public CropBlock(int ripeAge) {
        super(Material.f_76300_, "crop");
        this.ripeAge = ripeAge;
    }

    public boolean m_7370_(Level level, BlockPos pos, BlockState state, boolean clientSide) {
        return state.m_61143_(AGE) < ripeAge;
    }

    /**
     * Adds 1 to 3 age here, capped at ripeAge; Minecraft's crops gain 2 to 5.
     */
    public void grow(Level level, BlockPos pos, BlockState state) {
        level.m_46597_(pos, state.m_61124_(AGE, Math.min(ripeAge, state.m_61143_(AGE) + 1 + level.f_46441_.nextInt(3))));
    }
}
