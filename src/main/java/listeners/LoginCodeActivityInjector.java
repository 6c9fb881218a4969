/*
 * Hilt_LoginCodeActivity casts its component to this type to inject LoginCodeActivity members.
 */
package listeners;

import net.evtaria.valroza.view.activity.LoginCodeActivity;

public interface LoginCodeActivityInjector {
    /**
     * Typed to LoginCodeActivity only; each entry point type has its own injector.
     */
    void inject(LoginCodeActivity activity);
}
