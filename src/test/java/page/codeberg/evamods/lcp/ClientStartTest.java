/*
 * Runs Example.run once for the whole class with no mod ids marked loaded, and first notes whether
 * every registered key mapping was still unbound straight after the entrypoints ran. The lines it
 * prints are kept for the tests, which read them by position. Key registrations and tick listeners
 * sit in static lists that start only adds to, so the expected counts assume no earlier start in
 * the same JVM.
 */
package page.codeberg.evamods.lcp;

import com.iamkaf.liteminer.LiteminerClient;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

// The config file in the test resources names the starting shape.
class ClientStartTest {
    private static boolean unboundAtStart;
    private static String[] printed;

    @BeforeAll
    static void start() throws Exception {
        Minecraft minecraft = Minecraft.start();
        // Checked before Example.run gives LCP's keys their codes, so it shows only what the
        // entrypoints left.
        unboundAtStart = KeyBindingHelper.REGISTERED.stream().allMatch(KeyMapping::isUnbound);
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        Example.run(minecraft, "up", "down");
        System.setOut(out);
        printed = buffer.toString().split("\n");
    }

    @Test
    void registersUnboundKeysAndTickHandler() {
        assertTrue(unboundAtStart);
        assertEquals(List.of("key.lcp.up", "key.lcp.down"), KeyBindingHelper.REGISTERED.stream().map(KeyMapping::getName).toList());
        for (KeyMapping key : KeyBindingHelper.REGISTERED) assertEquals(LiteminerClient.KEY_CATEGORY, key.getCategory());
        // With Scroll Tweaks absent one start-of-tick listener is expected; ScrollTweaksTest
        // expects none when it is present.
        assertEquals(1, ClientTickEvents.START_CLIENT_TICK.size());
    }

    @Test
    void startsOnConfiguredShape() {
        assertEquals("Liteminer starts on Staircase Down", printed[0]);
    }

    @Test
    void keysScrollShape() {
        // Liteminer's onScroll steps its cycler back on a positive step: from Staircase Down at
        // index 3, (3 + 5 - 1) % 5 = 2 is Staircase Up, and the down tap's step -1 moves forward
        // to 3 again.
        assertEquals("up: step 1, shape Staircase Up", printed[1]);
        assertEquals("down: step -1, shape Staircase Down", printed[2]);
    }

    @Test
    void addsSlabWhenLookingAtTopFace() {
        // The set prints in HashSet iteration order, so this string fixes that order as well as
        // the contents.
        assertEquals("Staircase down: [(0, 4, 4), (0, 4, 5), (0, 5, 6), (0, 3, 5), (0, 4, 6), (0, 3, 7), (0, 3, 8), (0, 2, 8), "
                + "(0, 5, 1), (0, 5, 2), (0, 4, 2), (0, 5, 3)]", printed[3]);
    }
}
