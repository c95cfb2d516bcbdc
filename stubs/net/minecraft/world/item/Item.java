// Minecraft stand-in.
package net.minecraft.world.item;

public class Item {
    /** 0 for an item that takes no damage. */
    public final int durability;

    public Item(int durability) {
        this.durability = durability;
    }
}
