package page.codeberg.evamods.lcp.util;

/**
 * Liteminer's shapes, each with its index in Liteminer's shape cycler.
 */
public enum ListEntries {
    /**
     * Each index must equal that shape's position in Liteminer's cycler list.
     */
    SHAPELESS(0), SMALL_TUNNEL(1), STAIRCASE_UP(2), STAIRCASE_DOWN(3), THREE_BY_THREE(4);

    public final int index;

    ListEntries(int index) {
        this.index = index;
    }
}
