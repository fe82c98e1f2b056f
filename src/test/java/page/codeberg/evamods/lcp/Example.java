/*
 * Prints one line per stage so callers can read results by position: the starting shape, one line
 * per up or down tap, then the staircase. LCP's keys get their codes before started(), because
 * started() calls resetMapping and presses are routed by the codes fixed there. Names other than
 * up and down are skipped, which lets main pass the same arguments to Minecraft.start as mod ids
 * and to run as taps.
 */
package page.codeberg.evamods.lcp;

import com.iamkaf.liteminer.LiteminerClient;
import com.iamkaf.liteminer.shapes.StaircaseDownWalker;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

/**
 * Starts LCP in the stand-in game with the mods named, and presses up and down as named.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        run(Minecraft.start(args), args);
    }

    // Binds LCP's keys, starts the client, taps keys while vein mining, walks the staircase down.
    static void run(Minecraft minecraft, String... names) {
        LcpClient.scrollUp().setKey(new InputConstants.Key(265));
        LcpClient.scrollDown().setKey(new InputConstants.Key(264));
        minecraft.started();
        System.out.println("Liteminer starts on " + LiteminerClient.shapes.get());
        // Pressed once and never released, so Liteminer's isVeinMining stays true for every tap
        // and its onScroll acts.
        KeyMapping.set(LiteminerClient.VEIN_MINE.getKey(), true);
        for (String name : names) {
            if (!name.equals("up") && !name.equals("down")) continue;
            InputConstants.Key key = new InputConstants.Key(name.equals("up") ? 265 : 264);
            KeyMapping.set(key, true);
            KeyMapping.click(key);
            KeyMapping.set(key, false);
            // Cleared before each tick so a tap that causes no scroll prints step 0, not the
            // previous tap's step.
            minecraft.mouseHandler.lastStep = 0;
            minecraft.tick();
            System.out.println(name + ": step " + minecraft.mouseHandler.lastStep + ", shape " + LiteminerClient.shapes.get());
        }
        Level level = new Level();
        for (int y = 0; y < 6; y++) for (int z = 0; z < 9; z++) level.blocks.put(new BlockPos(0, y, z), new Block());
        // Faces south, since |z| 2 beats |x| 0 in getDirection; following view (0, -1.5, 2) from
        // the eye at y 7.5, z -0.5, the ray passes z 0 at y 7.125, still above the blocks, and
        // reaches y 6 at z 1.5, so (0, 5, 1) is the first block met, through its top face.
        Player player = new Player(new Vec3(0.5, 7.5, -0.5), new Vec3(0, -1.5, 2));
        System.out.println("Staircase down: " + new StaircaseDownWalker().walk(level, player, new BlockPos(0, 5, 1)));
    }
}
