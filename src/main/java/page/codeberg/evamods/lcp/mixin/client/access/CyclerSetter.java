/*
 * Writes Liteminer's Cycler currentIndex field, which selects the configured shape at client
 * start; remap is off because these are Liteminer's own names.
 */
package page.codeberg.evamods.lcp.mixin.client.access;

import com.iamkaf.liteminer.shapes.Cycler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(value = Cycler.class, remap = false)
public interface CyclerSetter {

    @Accessor("currentIndex")
    void currentIndex(int index);
}
