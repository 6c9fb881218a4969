/*
 * Writes the given AppUtils straight into an AccountFragment's public sessionManager field, with
 * no null check, so a repeated call overwrites it.
 */
package app.injection;

import app.common.AppUtils;

import net.evtaria.valroza.view.fragment.AccountFragment;

public abstract  class AccountFragmentInjections {

    public static void injectUtils(AccountFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }

}
