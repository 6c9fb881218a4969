package app.injection;

import app.common.AppUtils;

import repository.GameRepository;

import net.evtaria.valroza.view.fragment.StepsFragment;

import sound.SoundPlayer;

/**
 * Only static setters, each writing one fragment field; those fields must stay public because this
 * package differs.
 */
public abstract  class StepsFragmentInjections {

    /**
     * Stores the argument unchecked, so null replaces any earlier value.
     */
    public static void injectViewModel(StepsFragment fragment, SoundPlayer viewModel) {
        fragment.playSound =viewModel;
    }

    public static void injectRepository(StepsFragment fragment, GameRepository viewModel) {
        fragment.repository =viewModel;
    }

    public static void injectNavigator(StepsFragment fragment, AppUtils viewModel) {
        fragment.sessionManager =viewModel;
    }



}
