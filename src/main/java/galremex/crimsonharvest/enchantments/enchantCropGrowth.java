/*
 * Defines an enchantment that forwards its constructor arguments to Enchantment, returns 4 from
 * m_6586_, and in m_6081_ accepts only stacks that are armor items.
 */
package galremex.crimsonharvest.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class enchantCropGrowth extends Enchantment {
    public enchantCropGrowth(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // The item must be an ArmorItem whose m_40402_ slot is FEET; the cast is reached only
        // after the instanceof check passes.
        return stack.m_41720_() instanceof ArmorItem && ((ArmorItem) stack.m_41720_()).m_40402_() == EquipmentSlot.FEET;
    }
}
