// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

/**
 * Unlike Minecraft's PoseStack, which keeps a stack of transform matrices, this stub only counts
 * nesting depth.
 */
public class PoseStack {
    public int depth;

    public void m_85836_() {
        depth++;
    }

    public void m_85849_() {
        depth--;
    }
}
