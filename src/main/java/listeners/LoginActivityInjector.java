/*
 * Hilt_LoginActivity casts its component to this type to inject LoginActivity members.
 */
package listeners;

import net.evtaria.valroza.view.activity.LoginActivity;

public interface LoginActivityInjector {
    /**
     * Typed to LoginActivity only; each entry point type has its own injector.
     */
    void inject(LoginActivity activity);
}
