// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42429_ = new HoeItem(59);
    public static final Item f_42387_ = new HoeItem(131);
    public static final Item f_42434_ = new HoeItem(32);
    public static final Item f_42392_ = new HoeItem(250);
    public static final Item f_42397_ = new HoeItem(1561);
    public static final Item f_42499_ = new BoneMealItem();
}
