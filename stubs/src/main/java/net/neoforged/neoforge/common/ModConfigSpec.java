// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ModConfigSpec {
    private UnmodifiableConfig config;

    public boolean isLoaded() { return config != null; }
    public void load(UnmodifiableConfig config) { this.config = config; }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public <T extends Enum<T>> ConfigValue<T> defineEnum(String path, T defaultValue) { return new ConfigValue<>(spec, path, defaultValue); }
        public ModConfigSpec build() { return spec; }
    }

    public record ConfigValue<T extends Enum<T>>(ModConfigSpec spec, String path, T defaultValue) {
        /**
         * Unloaded, this throws NullPointerException; NeoForge throws IllegalStateException.
         */
        public T get() { return spec.config.getOptionalEnum(path, defaultValue.getDeclaringClass()).orElse(defaultValue); }
    }
}
