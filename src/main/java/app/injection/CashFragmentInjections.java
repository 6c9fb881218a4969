/*
 * Static setters that copy a TransactionAdapter and an AppUtils into a CashFragment's public
 * adapter and sessionManager fields. Each writes a different field, so either call order gives the
 * same result.
 */
package app.injection;

import app.common.AppUtils;

import app.ui.lists.TransactionAdapter;

import net.evtaria.valroza.view.fragment.CashFragment;

public abstract  class CashFragmentInjections {
    public static void injectPresenter(CashFragment fragment, TransactionAdapter presenter) {
        fragment.adapter = presenter;
    }
    public static void injectUtils(CashFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }

}
