// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50016_ = new Block(new Material(true), "air");
    public static final Block f_50093_ = new FarmBlock();
}
