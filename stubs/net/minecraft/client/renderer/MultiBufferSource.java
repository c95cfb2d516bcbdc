// Minecraft stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class MultiBufferSource {
    private final BufferSource source = new BufferSource();

    public BufferSource m_110104_() {
        return source;
    }

    public static class BufferSource {
        public boolean open;

        /**
         * Here each call returns a new empty consumer and sets open; nothing is buffered.
         */
        public VertexConsumer m_6299_(RenderType type) {
            open = true;
            return new VertexConsumer();
        }

        public void m_109911_() {
            open = false;
        }
    }
}
