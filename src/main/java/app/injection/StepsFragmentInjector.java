/*
 * Declares one method that supplies a StepsFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.StepsFragment;

public interface StepsFragmentInjector {
    void inject(StepsFragment fragment);
}
