package page.codeberg.evamods.lcp.util;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Keeps the config spec, so features can wait until it has loaded.
 */
public class ConfigHolder {

    private static ModConfigSpec spec;

    /**
     * False until setSpec has run and that spec has loaded; check this before reading any config
     * value.
     */
    public static boolean isUsable() {
        return spec != null && spec.isLoaded();
    }

    public static void setSpec(ModConfigSpec configSpec) {
        spec = configSpec;
    }
}
