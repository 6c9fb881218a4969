/*
 * Declares member injection into a RoutingActivity through a single inject method.
 */
package listeners;

import net.evtaria.valroza.view.activity.RoutingActivity;

public interface RoutingActivityInjector {
    /**
     * Typed to RoutingActivity only; each entry point type has its own injector.
     */
    void inject(RoutingActivity activity);
}
