/*
 * Declares one method that supplies a GameStepSixFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.GameStepSixFragment;

public interface GameStepSixFragmentInjector {
    void inject(GameStepSixFragment fragment);
}
