// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    public Block m_60734_() {
        return block;
    }

    /**
     * A property missing from the state gives its initial value here, where Minecraft throws.
     */
    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        return (T) values.getOrDefault(property, property.initial());
    }

    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public Block.SoundType m_60827_() {
        return block.sound;
    }

    public Material m_60767_() {
        return block.material;
    }

    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    public List<ItemStack> m_60724_(LootContext.Builder context) {
        return block.drops.stream().map(ItemStack::m_41777_).toList();
    }
}
