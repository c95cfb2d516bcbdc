// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike Minecraft's Camera, which tracks an Entity and moves itself, this stub holds a Player and
 * position that callers set directly.
 */
public class Camera {
    public Player entity;
    public Vec3 position = new Vec3(0, 0, 0);

    public Player m_90592_() {
        return entity;
    }

    public Vec3 m_90583_() {
        return position;
    }
}
