// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent {
    public static class RightClickBlock extends Event {
        private final Player player;
        private final InteractionHand hand;
        private final BlockPos pos;
        public InteractionResult cancellationResult;

        /**
         * Lacks the face and hit vector Forge's event carries, and the use-item and use-block
         * results.
         */
        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) {
            this.player = player;
            this.hand = hand;
            this.pos = pos;
        }

        public Level getWorld() {
            return player.f_19853_;
        }

        public Player getPlayer() {
            return player;
        }

        public InteractionHand getHand() {
            return hand;
        }

        public BlockPos getPos() {
            return pos;
        }

        public void setCancellationResult(InteractionResult result) {
            cancellationResult = result;
        }
    }
}
