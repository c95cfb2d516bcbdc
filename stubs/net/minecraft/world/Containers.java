// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        // Listed, rather than spawned as item entities as in the game.
        level.dropped.add(stack);
    }
}
