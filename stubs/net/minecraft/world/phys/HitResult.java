// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/** Here always a block. */
public class HitResult {
    public enum Type {
        BLOCK
    }

    private final BlockPos pos;

    public HitResult(BlockPos pos) {
        this.pos = pos;
    }

    /**
     * Always BLOCK here; Minecraft also reports MISS and ENTITY.
     */
    public Type m_6662_() {
        return Type.BLOCK;
    }

    public BlockPos m_82425_() {
        return pos;
    }
}
