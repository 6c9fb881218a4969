/*
 * Static setters that copy a ProductAdapter into a HomeFragment's adapter field and an AppUtils
 * into its sessionManager field. Each assignment is independent and unchecked.
 */
package app.injection;

import app.common.AppUtils;

import app.ui.lists.ProductAdapter;

import net.evtaria.valroza.view.fragment.HomeFragment;

public abstract  class HomeFragmentInjections {
    public static void injectPresenter(HomeFragment fragment, ProductAdapter presenter) {
        fragment.adapter = presenter;
    }
    public static void injectUtils(HomeFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }

}
