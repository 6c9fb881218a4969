/*
 * Static setters that give a GameStepTwoFragment its PathAdapter (imageViewPagerAdapter),
 * SoundPlayer (playSound), GameRepository (repository) and AppUtils (sessionManager). The fields
 * must be public for these assignments to compile from this package. The setters share no state,
 * so any order works.
 */
package app.injection;

import app.common.AppUtils;

import app.ui.lists.PathAdapter;

import repository.GameRepository;

import net.evtaria.valroza.view.fragment.GameStepTwoFragment;

import sound.SoundPlayer;

public abstract  class GameStepTwoFragmentInjections {

    public static void injectPresenter(GameStepTwoFragment fragment, PathAdapter presenter) {
        fragment.imageViewPagerAdapter =presenter;
    }
    public static void injectSoundPlayer(GameStepTwoFragment fragment, SoundPlayer soundPlayer) {
        fragment.playSound =soundPlayer;
    }

    public static void injectRepository(GameStepTwoFragment fragment, GameRepository repository) {
        fragment.repository =repository;
    }

    public static void injectUtils(GameStepTwoFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }



}
