// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class Block {
    public final Material material;
    public final SoundType sound;
    public final Item item = new Item(0);
    public final List<ItemStack> drops = new ArrayList<>();

    public record SoundType(String m_56775_) {
    }

    public Block(Material material, String breakSound) {
        this.material = material;
        sound = new SoundType(breakSound);
    }

    /**
     * A new, property-less state each call; Minecraft returns one cached default.
     */
    public BlockState m_49966_() {
        return new BlockState(this, Map.of());
    }

    public Item m_5456_() {
        return item;
    }
}
