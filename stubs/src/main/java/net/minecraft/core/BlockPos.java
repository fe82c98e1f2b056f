// Stand-in for the game's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {

    public BlockPos relative(Direction direction) { return new BlockPos(x + direction.x, y + direction.y, z + direction.z); }
    public BlockPos above() { return relative(Direction.UP); }
    public BlockPos below() { return relative(Direction.DOWN); }
    /**
     * Prints (x, y, z), unlike the game's BlockPos{x=...} form.
     */
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
