/*
 * Declares one method that supplies a ProfileFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.ProfileFragment;

public interface ProfileFragmentInjector {
    void inject(ProfileFragment fragment);
}
