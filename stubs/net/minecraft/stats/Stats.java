// Minecraft stand-in.
package net.minecraft.stats;

/** Each one is a stat type. */
public class Stats {
    public static final Stats f_12982_ = new Stats();
    public static final Stats f_12949_ = new Stats();

    public record Stat(Stats type, Object value) {
    }

    public Stat m_12902_(Object value) {
        return new Stat(this, value);
    }
}
