/*
 * Stores the given AppUtils in a ProfileFragment's public sessionManager field, unchecked,
 * replacing any value set before.
 */
package app.injection;

import app.common.AppUtils;

import net.evtaria.valroza.view.fragment.ProfileFragment;

public abstract  class ProfileFragmentInjections {

    public static void injectUtils(ProfileFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }



}
