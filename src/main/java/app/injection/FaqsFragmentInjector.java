/*
 * Declares one method that supplies a FaqsFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.FaqsFragment;

public interface FaqsFragmentInjector {
    void inject(FaqsFragment fragment);
}
