/*
 * Static setters for a GameStepOneFragment that assign a PathAdapter to imageViewPagerAdapter, a
 * SoundPlayer to playSound, a GameRepository to repository and an AppUtils to sessionManager.
 * Because each touches a separate field, they can run in any order. The fragment argument must be
 * non-null or the assignment throws.
 */
package app.injection;

import app.common.AppUtils;

import app.ui.lists.PathAdapter;

import repository.GameRepository;

import net.evtaria.valroza.view.fragment.GameStepOneFragment;

import sound.SoundPlayer;

public abstract  class GameStepOneFragmentInjections {

    public static void injectPresenter(GameStepOneFragment fragment, PathAdapter presenter) {
        fragment.imageViewPagerAdapter =presenter;
    }
    public static void injectSoundPlayer(GameStepOneFragment fragment, SoundPlayer soundPlayer) {
        fragment.playSound =soundPlayer;
    }
    public static void injectRepository(GameStepOneFragment fragment, GameRepository repository) {
        fragment.repository =repository;
    }
    public static void injectUtils(GameStepOneFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }



}
