/*
 * Declares one method that supplies a WalletRechargeFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.WalletRechargeFragment;

public interface WalletRechargeFragmentInjector {
    void inject(WalletRechargeFragment fragment);
}
