// Stand-in for Liteminer's client.
package com.iamkaf.liteminer;

import com.iamkaf.liteminer.shapes.Cycler;

import java.util.List;

import net.minecraft.client.KeyMapping;

public class LiteminerClient {
    public static final String KEY_CATEGORY = "key.categories.liteminer";
    public static final KeyMapping VEIN_MINE = new KeyMapping("key.liteminer.veinmine", 96, KEY_CATEGORY);
    public static final Cycler<String> shapes = new Cycler<>(List.of("Shapeless", "Small Tunnel", "Staircase Up", "Staircase Down", "3x3"));

    public static boolean isVeinMining() { return VEIN_MINE.isDown(); }

    public static void onScroll(int step) {
        if (!isVeinMining()) return;
        if (step > 0) shapes.previous();
        else shapes.next();
    }
}
