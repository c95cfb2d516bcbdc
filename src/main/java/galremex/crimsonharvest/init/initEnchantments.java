/*
 * Creates a deferred enchantment register under the "crimsonharvester" namespace and adds two
 * entries to it. Each entry's supplier builds a very rare enchantment bound to one equipment slot.
 */
package galremex.crimsonharvest.init;

import galremex.crimsonharvest.enchantments.enchantCropDuster;
import galremex.crimsonharvest.enchantments.enchantCropGrowth;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class initEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "crimsonharvester");

    /**
     * The supplier runs only when the register creates its entries, so CROP_DUSTER has no value to
     * resolve before then; it uses the DIGGER category on the main hand.
     */
    public static final RegistryObject<Enchantment> CROP_DUSTER = ENCHANTS.register("enchant_fahfah",() -> new enchantCropDuster(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, EquipmentSlot.MAINHAND));
    /**
     * Uses ARMOR_FEET with the FEET slot, matching the boots-only check in enchantCropGrowth.
     */
    public static final RegistryObject<Enchantment> CROP_GROWTH = ENCHANTS.register("enchant_foofah",() -> new enchantCropGrowth(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET));
}
