/*
 * Stores the given AppUtils in a PackageFragment's public sessionManager field, unchecked,
 * replacing any value set before.
 */
package app.injection;

import app.common.AppUtils;

import net.evtaria.valroza.view.fragment.PackageFragment;

public abstract  class PackageFragmentInjections {

    public static void injectUtils(PackageFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }

}
