// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    public final boolean f_46443_;
    public final Random f_46441_ = new Random();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<ItemStack> dropped = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    protected Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Unlike Minecraft, leaves air even where fluid stood, plays no break effect, and copies the
     * block's fixed drops instead of using loot tables.
     */
    public boolean m_46953_(BlockPos pos, boolean drop, Player entity) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop) state.m_60734_().drops.forEach(stack -> dropped.add(stack.m_41777_()));
        return m_46597_(pos, Blocks.f_50016_.m_49966_());
    }
}
