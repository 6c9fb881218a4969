/*
 * Declares one method that supplies a GameStepThreeFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.GameStepThreeFragment;

public interface GameStepThreeFragmentInjector {
    void inject(GameStepThreeFragment fragment);
}
