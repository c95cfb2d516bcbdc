// Minecraft stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class LevelRenderer {
    public final MultiBufferSource f_109464_ = new MultiBufferSource();
    public final List<BlockPos> outlined = new ArrayList<>();

    /**
     * Draws nothing in this stub: it only appends pos to outlined, ignoring every other argument.
     */
    public void m_109637_(PoseStack pose, VertexConsumer consumer, Player entity, double camX, double camY, double camZ, BlockPos pos, BlockState state) {
        outlined.add(pos);
    }
}
