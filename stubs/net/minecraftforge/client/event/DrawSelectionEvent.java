// Forge stand-in.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Event;

public class DrawSelectionEvent {
    public static class HighlightBlock extends Event {
        private final LevelRenderer context;
        private final PoseStack matrix;
        private final HitResult target;

        /**
         * Lacks the camera, partial ticks and buffers that Forge's event carries.
         */
        public HighlightBlock(LevelRenderer context, PoseStack matrix, HitResult target) {
            this.context = context;
            this.matrix = matrix;
            this.target = target;
        }

        public HitResult getTarget() {
            return target;
        }

        public LevelRenderer getContext() {
            return context;
        }

        public PoseStack getMatrix() {
            return matrix;
        }
    }
}
