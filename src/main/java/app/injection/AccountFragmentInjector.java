/*
 * Declares one method that supplies an AccountFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.AccountFragment;

public interface AccountFragmentInjector {
    void inject(AccountFragment fragment);
}
