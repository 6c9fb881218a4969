package listeners;

import net.evtaria.valroza.view.activity.LoginCodeActivity;

public interface GameEventListenerJ {
    /**
     * Typed to LoginCodeActivity only; each entry point type has its own injector.
     */
    void inject(LoginCodeActivity activity);
}
