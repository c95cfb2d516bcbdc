// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final EquipmentSlot slot;

    /**
     * Takes durability directly here; Minecraft derives it from an armor material.
     */
    public ArmorItem(EquipmentSlot slot, int durability) {
        super(durability);
        this.slot = slot;
    }

    public EquipmentSlot m_40402_() {
        return slot;
    }
}
