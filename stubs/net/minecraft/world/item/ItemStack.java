// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class ItemStack {
    private final Item item;
    public int count, damage;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Block block) {
        this(block.m_5456_());
    }

    public Item m_41720_() {
        return item;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /**
     * Unlike Minecraft, this stub ignores creative mode, the client side and Unbreaking: each
     * point adds to damage, and one item breaks at durability.
     */
    public void m_41622_(int amount, Player player, Consumer<Player> onBroken) {
        if (m_41619_() || item.durability == 0) return;
        damage += amount;
        if (damage >= item.durability) {
            onBroken.accept(player);
            m_41774_(1);
            damage = 0;
        }
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int m_41773_() {
        return damage;
    }

    public int m_41776_() {
        return item.durability;
    }
}
