// Stand-in for the later game's ScrollWheelHandler.
package net.minecraft.client;

import org.joml.Vector2i;

public class ScrollWheelHandler {

    /**
     * Truncates each call; the game's handler carries fractions over.
     */
    public Vector2i onMouseScroll(double xOffset, double yOffset) { return new Vector2i((int) xOffset, (int) yOffset); }
}
