// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;

public class LootContext {
    public static class Builder {
        public final Map<String, Object> params = new HashMap<>();

        /**
         * Drops the level, which Minecraft's builder keeps.
         */
        public Builder(ServerLevel level) {
        }

        public Builder m_78972_(String param, Object value) {
            params.put(param, value);
            return this;
        }
    }
}
