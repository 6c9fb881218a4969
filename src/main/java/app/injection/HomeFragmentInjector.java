/*
 * Declares one method that supplies a HomeFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
