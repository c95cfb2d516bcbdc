// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {
    /** True while it can still grow. */
    boolean m_7370_(Level level, BlockPos pos, BlockState state, boolean clientSide);

    void grow(Level level, BlockPos pos, BlockState state);
}
