/*
 * Declares one hook that fills an AboutUsFragment's dependencies in place.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.AboutUsFragment;

public interface AboutUsFragmentInjector {
    void inject(AboutUsFragment fragment);
}
