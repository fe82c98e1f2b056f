/*
 * Lets callers run code while the scroll handler substitutes a fake scroll.
 */
package page.codeberg.evamods.lcp.access;

import java.util.function.Supplier;

public interface ScrollWheelHandlerAccess {
    void run(Supplier<Boolean> supplier);
}
