// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    public enum Rarity {
        VERY_RARE
    }

    /**
     * Drops all three arguments, which Minecraft keeps.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
    }

    public abstract int m_6586_();

    public abstract boolean m_6081_(ItemStack stack);
}
