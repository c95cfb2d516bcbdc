// Minecraft stand-in.
package net.minecraft.world.item;

public class HoeItem extends Item {
    public HoeItem(int durability) {
        super(durability);
    }
}
