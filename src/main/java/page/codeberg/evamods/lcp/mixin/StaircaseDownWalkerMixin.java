/*
 * Extends Liteminer's staircase-down shape so that, when the raycast hits a block's UP face, an
 * extra step is cut before the walker moves on. The injected code runs inside searchBlocks, reads
 * and rewrites that method's cursor local through a LocalRef, and adds blocks through the target's
 * own limit check.
 */
package page.codeberg.evamods.lcp.mixin;

import com.iamkaf.liteminer.shapes.StaircaseDownWalker;
import com.iamkaf.liteminer.shapes.Walker;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import java.util.HashSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import page.codeberg.evamods.lcp.util.ConfigHolder;

/**
 * Adds an additional layer before the {@link BlockPos#relative(Direction)} at {@link StaircaseDownWalker#searchBlocks}
 * <p>
 * This additional layer is a two-layer "slab" of blocks forward, and the cursor is moved past it.
 */
@SuppressWarnings("InvalidInjectorMethodSignature")
@Mixin(value = StaircaseDownWalker.class, remap = false)
public abstract class StaircaseDownWalkerMixin implements Walker {
    /**
     * Mixin binds this to StaircaseDownWalker's own static method, so calls here run its real body
     * with the walker's block limit.
     */
    @Shadow
    protected static void addIfWithinLimit(HashSet<BlockPos> blocks, BlockPos pos, int limit) {
    }

    /**
     * INVOKE:LAST selects the final HashSet.size() call in searchBlocks, so the extra blocks are
     * added before that count is read.
     */
    @Inject(method = "searchBlocks", at = @At(value = "INVOKE:LAST", target = "Ljava/util/HashSet;size()I"))
    private void handleBlockToppers(Player player, Level level, BlockPos myPos, BlockPos absoluteOrigin, HashSet<BlockPos> blocks, Block blockType, Direction playerFacingDirection, HashSet<BlockPos> toCheck, CallbackInfo ci,
                                    @Local(name = "cursor") LocalRef<BlockPos> proxy, @Local(name = "blockLimit") int blockLimit) {
        if (!ConfigHolder.isUsable()) return;
        if (isBlockTopper(level, player)) {
            BlockPos cursor = proxy.get();
            // In-between before continuing to mine the next level.
            if (shouldMine(player, level, cursor)) addIfWithinLimit(blocks, cursor, blockLimit);
            // Example facing north from cursor (0,10,0): it adds (0,10,0), then (0,10,-1) and
            // (0,9,-1), and leaves the cursor at (0,10,-2). Each add happens only when shouldMine
            // accepts the position.
            cursor = cursor.relative(playerFacingDirection);
            if (shouldMine(player, level, cursor)) addIfWithinLimit(blocks, cursor, blockLimit);
            if (shouldMine(player, level, cursor.below())) addIfWithinLimit(blocks, cursor.below(), blockLimit);
            cursor = cursor.relative(playerFacingDirection);
            // Writing back through the LocalRef makes the rest of searchBlocks continue from two
            // blocks ahead instead of from the old cursor.
            proxy.set(cursor);
        }
    }

    @Unique
    private static @NotNull BlockHitResult raycast(Level level, Player player) {
        // The view vector is unit length, so the end point lies exactly the player's block
        // interaction range from the eyes; outline shapes are used and fluids are ignored.
        Vec3 eyePosition = player.getEyePosition();
        Vec3 rotation = player.getViewVector(1.0f);
        double reach = player.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE);
        Vec3 combined = eyePosition.add(rotation.x * reach, rotation.y * reach, rotation.z * reach);
        return level.clip(new ClipContext(eyePosition, combined, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
    }

    /**
     * Determines whether the player is looking at the top face of a block.
     */
    @Unique
    private boolean isBlockTopper(Level level, Player player) {
        return raycast(level, player).getDirection() == Direction.UP;
    }
}
