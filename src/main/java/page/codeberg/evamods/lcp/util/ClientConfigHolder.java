package page.codeberg.evamods.lcp.util;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Holds the client config value for the initial scroll index.
 */
public class ClientConfigHolder {

    /**
     * Null until setHolder runs; getIndex called before that throws.
     */
    private static ClientConfigHolder holder;

    private final ModConfigSpec.ConfigValue<ListEntries> initialScrollIndex;

    // Accessed externally.
    @SuppressWarnings("unused")
    public static int getIndex() {
        // Returns the index of the configured list entry rather than a raw number.
        return holder.initialScrollIndex.get().index;
    }

    private ClientConfigHolder(ModConfigSpec.ConfigValue<ListEntries> indexHolder) {
        initialScrollIndex = indexHolder;
    }

    /**
     * Stores the index that the scrolling system starts from.
     *
     * @param indexHolder the config's value of the index
     */
    public static void setHolder(ModConfigSpec.ConfigValue<ListEntries> indexHolder) {
        holder = new ClientConfigHolder(indexHolder);
    }
}
