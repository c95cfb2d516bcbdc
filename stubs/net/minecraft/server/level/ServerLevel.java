// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public final RecipeManager recipes = new RecipeManager();
    public final List<Vec3> particles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    public RecipeManager m_7465_() {
        return recipes;
    }

    /**
     * Records only the sound name; the game instead sends the sound to nearby players.
     */
    public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Vec3(x, y, z));
    }
}
