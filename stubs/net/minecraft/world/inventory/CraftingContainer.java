// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class CraftingContainer {
    public final ItemStack[] items;

    public CraftingContainer(AbstractContainerMenu menu, int width, int height) {
        // Slots start null here, not empty stacks as in Minecraft, and menu is ignored.
        items = new ItemStack[width * height];
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }
}
