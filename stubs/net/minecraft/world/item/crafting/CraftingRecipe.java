// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A shapeless recipe: its inputs, in any slots, give its result. */
public record CraftingRecipe(List<Item> inputs, ItemStack result) {
    public ItemStack m_8043_() {
        return result;
    }
}
