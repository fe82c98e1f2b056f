// Stand-in for the game's ClipContext.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Only from and to are used; block, fluid and player are ignored.
 */
public record ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Player player) {

    BlockPos at(double t) {
        return new BlockPos((int) Math.floor(from.x + (to.x - from.x) * t), (int) Math.floor(from.y + (to.y - from.y) * t), (int) Math.floor(from.z + (to.z - from.z) * t));
    }

    public enum Block { OUTLINE }

    public enum Fluid { NONE }
}
