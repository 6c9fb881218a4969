/*
 * Declares one method that supplies a PackageFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.PackageFragment;

public interface PackageFragmentInjector {
    void inject(PackageFragment fragment);
}
