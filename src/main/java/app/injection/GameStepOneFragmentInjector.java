/*
 * Declares one method that supplies a GameStepOneFragment with its dependencies.
 */
package app.injection;

import net.evtaria.valroza.view.fragment.GameStepOneFragment;

public interface GameStepOneFragmentInjector {
    void inject(GameStepOneFragment fragment);
}
