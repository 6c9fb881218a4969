/*
 * Stores the given AppUtils in a WalletRechargeFragment's public sessionManager field, unchecked,
 * so a later call overwrites the earlier one.
 */
package app.injection;

import app.common.AppUtils;

import net.evtaria.valroza.view.fragment.WalletRechargeFragment;

public abstract  class WalletRechargeFragmentInjections {

    public static void injectUtils(WalletRechargeFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }



}
