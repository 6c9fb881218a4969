/*
 * Declares one method that supplies a CashFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.CashFragment;

public interface CashFragmentInjector {
    void inject(CashFragment fragment);
}
