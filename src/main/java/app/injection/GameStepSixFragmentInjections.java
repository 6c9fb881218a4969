/*
 * Writes four collaborators into a GameStepSixFragment's public fields: the PathAdapter into
 * imageViewPagerAdapter, the SoundPlayer into playSound, the GameRepository into repository and
 * the AppUtils into sessionManager. No setter reads or validates another field, so calls may come
 * in any order and repeats simply overwrite.
 */
package app.injection;

import app.common.AppUtils;

import app.ui.lists.PathAdapter;

import repository.GameRepository;

import net.evtaria.valroza.view.fragment.GameStepSixFragment;

import sound.SoundPlayer;

public abstract  class GameStepSixFragmentInjections {

    public static void injectPresenter(GameStepSixFragment fragment, PathAdapter presenter) {
        fragment.imageViewPagerAdapter =presenter;
    }
    public static void injectSoundPlayer(GameStepSixFragment fragment, SoundPlayer soundPlayer) {
        fragment.playSound =soundPlayer;
    }
    public static void injectRepository(GameStepSixFragment fragment, GameRepository repository) {
        fragment.repository =repository;
    }
    public static void injectUtils(GameStepSixFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }



}
