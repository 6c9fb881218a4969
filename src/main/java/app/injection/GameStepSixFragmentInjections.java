package app.injection;

import app.common.AppUtils;

import app.ui.lists.PathAdapter;

import repository.GameRepository;

import net.evtaria.valroza.view.fragment.GameStepSixFragment;

import sound.SoundPlayer;

/**
 * Four independent setters, one field each, callable in any order; targeted fields must stay
 * public.
 */
public abstract  class GameStepSixFragmentInjections {

    /**
     * No null check: null is stored and replaces the current value.
     */
    public static void injectPresenter(GameStepSixFragment fragment, PathAdapter presenter) {
        fragment.imageViewPagerAdapter =presenter;
    }
    public static void injectViewModel(GameStepSixFragment fragment, SoundPlayer viewModel) {
        fragment.playSound =viewModel;
    }
    public static void injectRepository(GameStepSixFragment fragment, GameRepository viewModel) {
        fragment.repository =viewModel;
    }
    public static void injectNavigator(GameStepSixFragment fragment, AppUtils viewModel) {
        fragment.sessionManager =viewModel;
    }



}
