// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player {
    public final Level f_19853_;
    public int f_19797_;
    public Vec3 position = new Vec3(0, 0, 0);
    public InteractionHand usedHand = InteractionHand.MAIN_HAND;
    public InteractionHand swingingArm;
    public boolean sneaking, creative;
    public float exhaustion;
    public final Map<Stats.Stat, Integer> stats = new HashMap<>();
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        f_19853_ = level;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_21205_() {
        // Always slot 0, where the game reads the selected hotbar slot.
        return inventory.m_8020_(0);
    }

    public BlockPos m_142538_() {
        return new BlockPos((int) Math.floor(position.f_82479_), (int) Math.floor(position.f_82480_), (int) Math.floor(position.f_82481_));
    }

    public Vec3 m_20182_() {
        return position;
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    public void m_21011_(InteractionHand hand, boolean updateSelf) {
        swingingArm = hand;
    }

    public void m_36346_() {
    }

    public boolean m_6047_() {
        return sneaking;
    }

    public boolean m_7500_() {
        return creative;
    }

    public void m_36399_(float amount) {
        exhaustion += amount;
    }

    public void m_36246_(Stats.Stat stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void m_21166_(EquipmentSlot slot) {
    }

    public static class Inventory {
        public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, new ItemStack(null, 0)));
        public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, new ItemStack(null, 0)));

        public int m_36030_(ItemStack stack) {
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).m_41619_() && items.get(i).m_41720_() == stack.m_41720_()) return i;
            }
            return -1;
        }

        public ItemStack m_8020_(int slot) {
            return items.get(slot);
        }
    }
}
