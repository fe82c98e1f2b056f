// Stand-in for Liteminer's staircase-down walker.
package com.iamkaf.liteminer.shapes;

import java.util.HashSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class StaircaseDownWalker implements Walker {

    public HashSet<BlockPos> walk(Level level, Player player, BlockPos origin) {
        HashSet<BlockPos> blocks = new HashSet<>();
        searchBlocks(player, level, origin, origin, blocks, level.blocks.get(origin), player.getDirection(), new HashSet<>());
        return blocks;
    }

    private void searchBlocks(Player player, Level level, BlockPos myPos, BlockPos absoluteOrigin, HashSet<BlockPos> blocks, Block block, Direction direction, HashSet<BlockPos> visited) {
        int blockLimit = 12;
        BlockPos cursor = myPos;
        while (blocks.size() < blockLimit) {
            if (!shouldMine(player, level, cursor)) return;
            addIfWithinLimit(blocks, cursor, blockLimit);
            if (shouldMine(player, level, cursor.above())) addIfWithinLimit(blocks, cursor.above(), blockLimit);
            cursor = cursor.relative(direction).below();
        }
    }

    private static void addIfWithinLimit(HashSet<BlockPos> blocks, BlockPos pos, int limit) { if (blocks.size() < limit) blocks.add(pos); }
}
