/*
 * Fills a GameStepFourFragment's public fields from outside its package: imageViewPagerAdapter
 * from a PathAdapter, playSound from a SoundPlayer, repository from a GameRepository and
 * sessionManager from an AppUtils. The setters are independent of each other, check nothing, and
 * store null if it is passed.
 */
package app.injection;

import app.common.AppUtils;

import app.ui.lists.PathAdapter;

import repository.GameRepository;

import net.evtaria.valroza.view.fragment.GameStepFourFragment;

import sound.SoundPlayer;

public abstract  class GameStepFourFragmentInjections {

    public static void injectPresenter(GameStepFourFragment fragment, PathAdapter presenter) {
        fragment.imageViewPagerAdapter =presenter;
    }
    public static void injectSoundPlayer(GameStepFourFragment fragment, SoundPlayer soundPlayer) {
        fragment.playSound =soundPlayer;
    }
    public static void injectRepository(GameStepFourFragment fragment, GameRepository repository) {
        fragment.repository =repository;
    }
    public static void injectUtils(GameStepFourFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }



}
