/*
 * Sets a GameStepThreeFragment's imageViewPagerAdapter, playSound, repository and sessionManager
 * fields from a PathAdapter, SoundPlayer, GameRepository and AppUtils. Each setter is one plain
 * assignment with no checks, so the call order is free and null values are kept as given.
 */
package app.injection;

import app.common.AppUtils;

import app.ui.lists.PathAdapter;

import repository.GameRepository;

import net.evtaria.valroza.view.fragment.GameStepThreeFragment;

import sound.SoundPlayer;

public abstract  class GameStepThreeFragmentInjections {

    public static void injectPresenter(GameStepThreeFragment fragment, PathAdapter presenter) {
        fragment.imageViewPagerAdapter=presenter;
    }
    public static void injectSoundPlayer(GameStepThreeFragment fragment, SoundPlayer soundPlayer) {
        fragment.playSound =soundPlayer;
    }

    public static void injectRepository(GameStepThreeFragment fragment, GameRepository repository) {
        fragment.repository =repository;
    }

    public static void injectUtils(GameStepThreeFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }



}
