// Stand-in for Liteminer's walker.
package com.iamkaf.liteminer.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface Walker {
    default boolean shouldMine(Player player, Level level, BlockPos pos) { return level.blocks.containsKey(pos); }
}
