/*
 * Hilt_MainActivity casts its component to this type for member injection.
 */
package listeners;

import net.evtaria.valroza.view.activity.MainActivity;

public interface MainActivityInjector {
    /**
     * Typed to MainActivity only; each entry point type has its own injector.
     */
    void inject(MainActivity activity);
}
