// Forge stand-in.
package net.minecraftforge.event.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class ItemTooltipEvent extends Event {
    private final ItemStack stack;
    /**
     * Starts empty; Forge fills it with the item's own lines first.
     */
    private final List<TranslatableComponent> toolTip = new ArrayList<>();

    public ItemTooltipEvent(ItemStack stack) {
        this.stack = stack;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public List<TranslatableComponent> getToolTip() {
        return toolTip;
    }
}
