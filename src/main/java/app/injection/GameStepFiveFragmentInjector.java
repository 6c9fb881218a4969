/*
 * Declares one method that supplies a GameStepFiveFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.GameStepFiveFragment;

public interface GameStepFiveFragmentInjector {
    void inject(GameStepFiveFragment fragment);
}
