// Stand-in for the game's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public class Level {
    public final Map<BlockPos, Block> blocks = new HashMap<>();

    public BlockHitResult clip(ClipContext context) {
        BlockPos last = context.at(0);
        for (int i = 1; i <= 1000; i++) {
            BlockPos pos = context.at(i / 1000.0);
            if (blocks.containsKey(pos)) {
                for (Direction face : Direction.values()) if (pos.relative(face).equals(last)) return new BlockHitResult(face);
                break;
            }
            last = pos;
        }
        // Misses give a null face; the game's miss result carries a face.
        return new BlockHitResult(null);
    }
}
