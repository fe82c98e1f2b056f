// Stand-in for the game's MouseHandler, before ScrollWheelHandler.
package net.minecraft.client;

import com.iamkaf.liteminer.LiteminerClient;

public class MouseHandler {
    private double xpos;
    private double ypos;
    private double accumulatedScrollY;
    public int lastStep;

    /**
     * No window check or sensitivity scaling, which the game applies first.
     */
    private void onScroll(long window, double xOffset, double yOffset) {
        if (accumulatedScrollY != 0 && Math.signum(yOffset) != Math.signum(accumulatedScrollY)) accumulatedScrollY = 0;
        accumulatedScrollY += yOffset;
        double whole = accumulatedScrollY;
        lastStep = (int) whole;
        accumulatedScrollY = whole - lastStep;
        if (lastStep != 0) LiteminerClient.onScroll(lastStep);
    }
}
