/*
 * Assigns a FaqAdapter to a FaqsFragment's adapter field and an AppUtils to its sessionManager
 * field. Each method writes one field, does no checks, and a null argument is simply stored.
 */
package app.injection;

import app.common.AppUtils;

import app.ui.lists.FaqAdapter;

import net.evtaria.valroza.view.fragment.FaqsFragment;

public abstract  class FaqsFragmentInjections {

    public static void injectPresenter(FaqsFragment fragment, FaqAdapter presenter) {
        fragment.adapter =presenter;
    }
    public static void injectUtils(FaqsFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }



}
