/*
 * Turns presses of the two scroll keybindings into single fake scroll steps while Liteminer vein
 * mining is active and no screen is open. Each client tick stores +1 or -1, then calls
 * MouseHandler.onScroll inside ScrollWheelHandlerAccess.run, so the mixin returns that value and
 * clears it.
 */
package page.codeberg.evamods.lcp.util;

import com.iamkaf.liteminer.LiteminerClient;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;

import page.codeberg.evamods.lcp.LcpClient;
import page.codeberg.evamods.lcp.access.ScrollWheelHandlerAccess;
import page.codeberg.evamods.lcp.mixin.client.access.MouseHandlerAccessor;

public class ScrollBindsHandler {

    private static double fakeYScroll = 0d;

    public static void register() {
        if (LcpClient.evaScroll()) return;

        ClientTickEvents.START_CLIENT_TICK.register(client -> tick());
    }

    @SuppressWarnings("StatementWithEmptyBody")
    public static void tick() {
        if (LcpClient.evaScroll()) return;
        if (!LiteminerClient.isVeinMining()) return;
        if (Minecraft.getInstance().screen != null) return;

        // With both keys held, consumeClick is not called, so neither press is taken this tick.
        if (LcpClient.scrollUp().isDown() && LcpClient.scrollDown().isDown()) {
            // Both keys held at once: ignored.
        } else {
            // Up is checked first and only one click is taken per tick; further queued clicks are
            // handled on later ticks.
            if (LcpClient.scrollUp().consumeClick()) {
                setFakeYScroll(1);
            } else if (LcpClient.scrollDown().consumeClick()) {
                setFakeYScroll(-1);
            }
        }
        if (fakeYScroll != 0d) {
            Minecraft minecraft = Minecraft.getInstance();
            ((ScrollWheelHandlerAccess) minecraft.mouseHandler).run(() -> {
                ((MouseHandlerAccessor) minecraft.mouseHandler).invokeOnScroll(
                        minecraft.getWindow().handle(),
                        ((MouseHandlerAccessor) minecraft.mouseHandler).getXPos(),
                        ((MouseHandlerAccessor) minecraft.mouseHandler).getYPos()
                );
                // run ignores the supplier's result.
                return false;
            });
        }
    }

    public static double getFakeYScroll() {
        // Reading clears the value, so each step is delivered once.
        if (fakeYScroll == 0) return 0;
        double temp = fakeYScroll;
        fakeYScroll = 0;
        return temp;
    }

    public static void setFakeYScroll(double yScroll) {
        fakeYScroll = yScroll;
    }
}
