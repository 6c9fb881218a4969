/*
 * Declares one hook that fills a SupportFragment's dependencies in place.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.SupportFragment;

public interface SupportFragmentInjector {
    void inject(SupportFragment fragment);
}
