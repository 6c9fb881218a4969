/*
 * Declares one hook that fills a TacFragment's dependencies in place.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.TacFragment;

public interface TacFragmentInjector {
    void inject(TacFragment fragment);
}
