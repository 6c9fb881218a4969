/*
 * Four static setters fill a GameStepFiveFragment's public fields: a PathAdapter goes into
 * imageViewPagerAdapter, a SoundPlayer into playSound, a GameRepository into repository and an
 * AppUtils into sessionManager. Each writes a single field without checks, so their order does not
 * matter, and a second call replaces the earlier value.
 */
package app.injection;

import app.common.AppUtils;

import app.ui.lists.PathAdapter;

import repository.GameRepository;

import net.evtaria.valroza.view.fragment.GameStepFiveFragment;

import sound.SoundPlayer;

public abstract  class GameStepFiveFragmentInjections {

    public static void injectPresenter(GameStepFiveFragment fragment, PathAdapter presenter) {
        fragment.imageViewPagerAdapter =presenter;
    }
    public static void injectSoundPlayer(GameStepFiveFragment fragment, SoundPlayer soundPlayer) {
        fragment.playSound =soundPlayer;
    }

    public static void injectRepository(GameStepFiveFragment fragment, GameRepository repository) {
        fragment.repository =repository;
    }

    public static void injectUtils(GameStepFiveFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }



}
