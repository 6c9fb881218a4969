/*
 * Declares one method that supplies a GameStepFourFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.GameStepFourFragment;

public interface GameStepFourFragmentInjector {
    void inject(GameStepFourFragment fragment);
}
