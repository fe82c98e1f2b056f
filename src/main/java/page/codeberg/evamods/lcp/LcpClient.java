/*
 * Sets up the client side: it builds and registers a client config holding the initial Liteminer
 * shape, makes Liteminer start on that shape, and provides the two keybindings that step the shape
 * up or down. When the evascrolltweaks mod is loaded, the keys come from that mod's fake scroll
 * mappings and scrolling is left to it. Otherwise this class registers its own bindings and hands
 * per-tick work to ScrollBindsHandler, which reads them through scrollUp() and scrollDown().
 */
package page.codeberg.evamods.lcp;

import com.iamkaf.liteminer.LiteminerClient;
import com.mojang.blaze3d.platform.InputConstants;

import fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeConfigRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import page.codeberg.evamods.evascrolltweaks.ScrollTweaksClient;
import page.codeberg.evamods.lcp.mixin.client.access.CyclerSetter;
import page.codeberg.evamods.lcp.util.ClientConfigHolder;
import page.codeberg.evamods.lcp.util.ConfigHolder;
import page.codeberg.evamods.lcp.util.ListEntries;
import page.codeberg.evamods.lcp.util.ScrollBindsHandler;

public class LcpClient implements ClientModInitializer {

    public static final String MOD_ID = "lcp";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID + "-client");

    /**
     * True only when evascrolltweaks is loaded; the scroll mixin and ScrollBindsHandler check it
     * and do nothing when it is set.
     */
    private static boolean evaScroll = false;

    private static KeyMapping scrollUp;
    private static KeyMapping scrollDown;

    @Override
    public void onInitializeClient() {
        // The single client option is initialScrollIndex, defaulting to SHAPELESS; the built spec
        // is shared through ConfigHolder and registered as a CLIENT config under MOD_ID.
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        ClientConfigHolder.setHolder(builder.defineEnum("initialScrollIndex", ListEntries.SHAPELESS));
        ModConfigSpec spec = builder.build();
        ConfigHolder.setSpec(spec);
        NeoForgeConfigRegistry.INSTANCE.register(MOD_ID, ModConfig.Type.CLIENT, spec);
        // Liteminer starts on the configured shape.
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> ((CyclerSetter) LiteminerClient.shapes).currentIndex(ClientConfigHolder.getIndex()));

        // For each direction, a fake mapping the user already bound in evascrolltweaks is reused
        // as is; an unbound one gets a binding of this mod's own, whose key is copied over once
        // the client has started.
        if (FabricLoader.getInstance().isModLoaded("evascrolltweaks")) {
            evaScroll = true;
            if (!ScrollTweaksClient.fakeScrollUp.isUnbound()) {
                scrollUp = ScrollTweaksClient.fakeScrollUp;
            } else {
                createUp();
                ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
                    // This runs after startup, when saved key options are in place, so the user's
                    // key for key.lcp.up moves to the fake mapping. The own mapping is then
                    // unbound so one key does not drive both, and resetMapping rebuilds the key
                    // lookup so the change takes effect.
                    ScrollTweaksClient.fakeScrollUp.setKey(KeyBindingHelper.getBoundKeyOf(scrollUp));
                    scrollUp.setKey(InputConstants.UNKNOWN);
                    KeyMapping.resetMapping();
                    LOGGER.info("Sent up keybind to Eva's Scroll Tweaks!");
                });
            }
            if (!ScrollTweaksClient.fakeScrollDown.isUnbound()) {
                scrollDown = ScrollTweaksClient.fakeScrollDown;
            } else {
                createDown();
                ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
                    ScrollTweaksClient.fakeScrollDown.setKey(KeyBindingHelper.getBoundKeyOf(scrollDown));
                    scrollDown.setKey(InputConstants.UNKNOWN);
                    KeyMapping.resetMapping();
                    LOGGER.info("Sent down keybind to Eva's Scroll Tweaks!");
                });
            }
        } else {
            // Without evascrolltweaks, both own bindings are needed, and ScrollBindsHandler turns
            // their presses into fake scroll steps.
            createUp();
            createDown();
            ScrollBindsHandler.register();
        }
    }

    public static boolean evaScroll() {
        return evaScroll;
    }

    private static void createUp() {
        // Key code -1 leaves the binding unbound until the user assigns one; registering it lists
        // it in the controls screen under Liteminer's category.
        scrollUp = KeyBindingHelper.registerKeyBinding(new KeyMapping("key.lcp.up", -1, LiteminerClient.KEY_CATEGORY));
    }

    private static void createDown() {
        scrollDown = KeyBindingHelper.registerKeyBinding(new KeyMapping("key.lcp.down", -1, LiteminerClient.KEY_CATEGORY));
    }

    /**
     * May return the evascrolltweaks mapping rather than this mod's own; it is null before
     * onInitializeClient runs.
     */
    public static KeyMapping scrollUp() {
        return scrollUp;
    }

    public static KeyMapping scrollDown() {
        return scrollDown;
    }
}
