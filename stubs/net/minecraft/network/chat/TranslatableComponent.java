// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Holds the key and arguments only; nothing is translated or rendered in this stub.
 */
public class TranslatableComponent {
    public final String key;
    public final Object[] args;
    public ChatFormatting style;

    public TranslatableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public TranslatableComponent m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }
}
