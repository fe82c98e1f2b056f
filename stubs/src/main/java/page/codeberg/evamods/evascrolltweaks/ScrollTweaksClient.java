// Stand-in for Scroll Tweaks' client.
package page.codeberg.evamods.evascrolltweaks;

import net.minecraft.client.KeyMapping;

public class ScrollTweaksClient {
    public static final KeyMapping fakeScrollUp = new KeyMapping("key.evascrolltweaks.up", -1, "key.categories.evascrolltweaks");
    public static final KeyMapping fakeScrollDown = new KeyMapping("key.evascrolltweaks.down", -1, "key.categories.evascrolltweaks");
}
