// Forge stand-in.
package net.minecraftforge.fmllegacy;

import java.util.Objects;
import java.util.function.Supplier;

public class RegistryObject<T> {
    public final String id;
    private final Supplier<? extends T> supplier;
    private T value;

    public RegistryObject(String id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    /** Called by its register. */
    public T make() {
        return value = supplier.get();
    }

    public T get() {
        return Objects.requireNonNull(value, () -> id + " is not registered yet");
    }
}
