/*
 * Exposes MouseHandler's onScroll method and its stored cursor position, so ScrollBindsHandler can
 * trigger a scroll from code.
 */
package page.codeberg.evamods.lcp.mixin.client.access;

import net.minecraft.client.MouseHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(MouseHandler.class)
public interface MouseHandlerAccessor {

    @Invoker("onScroll")
    void invokeOnScroll(long window, double xOffset, double yOffset);

    @Accessor("xpos")
    double getXPos();

    @Accessor("ypos")
    double getYPos();
}
