/*
 * Starts with Eva's Scroll Tweaks marked loaded and its fake down key already bound, taps up once,
 * and checks that LCP hands its up key over, logs that, adopts the bound down mapping and adds no
 * tick listener.
 */
package page.codeberg.evamods.lcp;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

import page.codeberg.evamods.evascrolltweaks.ScrollTweaksClient;

import static org.junit.jupiter.api.Assertions.*;

class ScrollTweaksTest {

    @Test
    void handsBoundKeyOverOrReusesBoundScrollTweaksKey() throws Exception {
        ScrollTweaksClient.fakeScrollDown.setKey(new InputConstants.Key(264));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        Example.run(Minecraft.start("evascrolltweaks"), "up");

        assertTrue(LcpClient.scrollUp().isUnbound());
        // The tap on 265 can reach fakeScrollUp only if that mapping held 265 when started() reset
        // the mappings.
        assertTrue(ScrollTweaksClient.fakeScrollUp.consumeClick());
        assertEquals("[main] INFO lcp-client - Sent up keybind to Eva's Scroll Tweaks!\n", log.toString());
        assertSame(ScrollTweaksClient.fakeScrollDown, LcpClient.scrollDown());
        assertTrue(ClientTickEvents.START_CLIENT_TICK.isEmpty());
    }
}
