// Stand-in for the game's InputConstants.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final Key UNKNOWN = new Key(-1);

    public record Key(int value) {
    }
}
