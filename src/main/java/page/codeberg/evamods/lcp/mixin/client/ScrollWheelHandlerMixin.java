/*
 * Lets fake scroll steps reach the game's scroll handling: while run is active, onMouseScroll
 * returns the pending fake value instead of computing one from the offsets passed in.
 */
package page.codeberg.evamods.lcp.mixin.client;

import java.util.function.Supplier;

import net.minecraft.client.ScrollWheelHandler;

import org.joml.Vector2i;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import page.codeberg.evamods.lcp.LcpClient;
import page.codeberg.evamods.lcp.access.ScrollWheelHandlerAccess;
import page.codeberg.evamods.lcp.util.ScrollBindsHandler;

@Mixin(ScrollWheelHandler.class)
public class ScrollWheelHandlerMixin implements ScrollWheelHandlerAccess {

    @Unique
    private boolean manual = false;

    @Inject(method = "onMouseScroll", at = @At("HEAD"), cancellable = true)
    private void onMouseScroll(double xOffset, double yOffset, CallbackInfoReturnable<Vector2i> cir) {
        // With evascrolltweaks loaded, the vanilla handler is left alone.
        if (LcpClient.evaScroll()) return;

        if (manual) {
            // getFakeYScroll clears the stored value, so one ±1 step produces a single (0, ±1)
            // result.
            cir.setReturnValue(new Vector2i(0, (int) ScrollBindsHandler.getFakeYScroll()));
            cir.cancel();
        }
    }

    @Override
    @Unique
    public void run(Supplier<Boolean> supplier) {
        // The flag is true only during supplier.get(), so real wheel events outside it take the
        // vanilla path.
        manual = true;
        supplier.get();
        manual = false;
    }
}
