// Minecraft stand-in.
package net.minecraft.world.inventory;

public class MenuType<T> {
    public static final MenuType<CraftingContainer> f_39968_ = new MenuType<>();
}
