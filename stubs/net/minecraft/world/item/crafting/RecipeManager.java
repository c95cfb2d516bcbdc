// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RecipeManager {
    public final List<CraftingRecipe> recipes = new ArrayList<>();

    /**
     * Ignores the type and level, unlike Minecraft, and matches only shapeless inputs.
     */
    public Optional<CraftingRecipe> m_44015_(RecipeType type, CraftingContainer container, Level level) {
        return recipes.stream().filter(recipe -> {
            List<Item> left = new ArrayList<>(recipe.inputs());
            for (ItemStack stack : container.items) {
                if (stack != null && !stack.m_41619_() && !left.remove(stack.m_41720_())) return false;
            }
            return left.isEmpty();
        }).findFirst();
    }
}
