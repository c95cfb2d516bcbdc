/*
 * Defines an enchantment that passes its rarity, category and slots straight to Enchantment,
 * returns 4 from m_6586_, and in m_6081_ accepts only stacks whose m_41720_ result is a HoeItem.
 */
package galremex.crimsonharvest.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class enchantCropDuster extends Enchantment {
    public enchantCropDuster(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Other tool types are refused even when the category would allow them.
        return stack.m_41720_() instanceof HoeItem;
    }
}
