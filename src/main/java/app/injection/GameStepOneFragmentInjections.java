package app.injection;

import app.common.AppUtils;

import app.ui.lists.PathAdapter;

import repository.GameRepository;

import net.evtaria.valroza.view.fragment.GameStepOneFragment;

import sound.SoundPlayer;

/**
 * Each setter writes a distinct public fragment field, so they may run in any order.
 */
public abstract  class GameStepOneFragmentInjections {

    /**
     * A null argument is stored as is and overwrites any earlier value.
     */
    public static void injectPresenter(GameStepOneFragment fragment, PathAdapter presenter) {
        fragment.imageViewPagerAdapter =presenter;
    }
    public static void injectViewModel(GameStepOneFragment fragment, SoundPlayer viewModel) {
        fragment.playSound =viewModel;
    }
    public static void injectRepository(GameStepOneFragment fragment, GameRepository viewModel) {
        fragment.repository =viewModel;
    }
    public static void injectNavigator(GameStepOneFragment fragment, AppUtils viewModel) {
        fragment.sessionManager =viewModel;
    }



}
