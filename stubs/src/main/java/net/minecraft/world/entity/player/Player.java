// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class Player {
    private final Vec3 eyePosition, view;

    public Player(Vec3 eyePosition, Vec3 view) {
        this.eyePosition = eyePosition;
        this.view = view;
    }

    public Vec3 getEyePosition() { return eyePosition; }
    public Vec3 getViewVector(float partialTick) { return view; }
    /**
     * Gives 4.5 for every attribute instead of reading the player's value.
     */
    public double getAttributeValue(Attributes attribute) { return 4.5; }

    public Direction getDirection() {
        if (Math.abs(view.x) > Math.abs(view.z)) return view.x > 0 ? Direction.EAST : Direction.WEST;
        return view.z > 0 ? Direction.SOUTH : Direction.NORTH;
    }
}
