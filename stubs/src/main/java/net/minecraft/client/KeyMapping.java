// Stand-in for the game's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name, category;
    // Presses reach a mapping by the key it had at the last resetMapping, as in the game's key map.
    private InputConstants.Key key, mapped;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.key = mapped = new InputConstants.Key(keyCode);
        this.category = category;
        ALL.add(this);
    }

    public static void set(InputConstants.Key key, boolean down) {
        for (KeyMapping mapping : ALL) if (mapping.mapped.equals(key)) mapping.down = down;
    }

    public static void click(InputConstants.Key key) {
        for (KeyMapping mapping : ALL) if (mapping.mapped.equals(key)) mapping.clickCount++;
    }

    public static void resetMapping() { for (KeyMapping mapping : ALL) mapping.mapped = mapping.key; }

    public String getName() { return name; }
    public String getCategory() { return category; }
    public InputConstants.Key getKey() { return key; }
    public void setKey(InputConstants.Key key) { this.key = key; }
    public boolean isUnbound() { return key.equals(InputConstants.UNKNOWN); }
    public boolean isDown() { return down; }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
