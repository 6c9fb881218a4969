/*
 * Declares one method that supplies a GameStepTwoFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.GameStepTwoFragment;

public interface GameStepTwoFragmentInjector {
    void inject(GameStepTwoFragment fragment);
}
