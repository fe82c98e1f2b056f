/*
 * Lets a caller run code during which the mouse handler's scroll handling reads a fake vertical
 * scroll amount in place of the accumulated one: run raises a flag, calls the supplier, then
 * lowers it.
 */
package page.codeberg.evamods.lcp.mixin.client;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import java.util.function.Supplier;

import net.minecraft.client.MouseHandler;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

import page.codeberg.evamods.lcp.access.ScrollWheelHandlerAccess;
import page.codeberg.evamods.lcp.util.ScrollBindsHandler;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin implements ScrollWheelHandlerAccess {
    /**
     * True only while run is executing its supplier.
     */
    @Unique
    private boolean manual = false;

    // While a manual scroll is running, the fake scroll amount replaces the accumulated vertical scroll.
    @ModifyExpressionValue(method = "onScroll", at = @At(value = "FIELD", target = "Lnet/minecraft/client/MouseHandler;accumulatedScrollY:D", opcode = Opcodes.GETFIELD, ordinal = 3))
    private double yScroll(double original) {
        if (manual) {
            return ScrollBindsHandler.getFakeYScroll();
        }
        return original;
    }

    @Override
    @Unique
    public void run(Supplier<Boolean> supplier) {
        manual = true;
        // The supplier's Boolean result is discarded; only its side effects matter here.
        supplier.get();
        // Cleared so later real scrolls use the accumulated value again.
        manual = false;
    }
}
