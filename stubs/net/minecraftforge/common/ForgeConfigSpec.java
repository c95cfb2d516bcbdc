// Forge stand-in.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ForgeConfigSpec {
    /** Each value by its sections and name, joined with dots. */
    public final Map<String, BooleanValue> values;

    private ForgeConfigSpec(Map<String, BooleanValue> values) {
        this.values = values;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final Map<String, BooleanValue> values = new LinkedHashMap<>();

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * Drops the comment lines, which Forge writes into the config file.
         */
        public Builder comment(String... lines) {
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = new BooleanValue(defaultValue);
            values.put(String.join(".", path) + "." + name, value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new LinkedHashMap<>(values));
        }
    }

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean defaultValue) {
            value = defaultValue;
        }

        /**
         * Gives the stored value at once; unlike Forge, no config file is ever read.
         */
        public Boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }
}
