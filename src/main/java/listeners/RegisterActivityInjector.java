/*
 * Declares member injection into a RegisterActivity through a single inject method.
 */
package listeners;

import net.evtaria.valroza.view.activity.RegisterActivity;

public interface RegisterActivityInjector {
    /**
     * Typed to RegisterActivity only; each entry point type has its own injector.
     */
    void inject(RegisterActivity activity);
}
