/*
 * Sets a StepsFragment's playSound, repository and sessionManager fields from the given
 * SoundPlayer, GameRepository and AppUtils. Unlike the numbered step setters, it has no adapter
 * setter. Each call is a single unchecked assignment, so the order is free.
 */
package app.injection;

import app.common.AppUtils;

import repository.GameRepository;

import net.evtaria.valroza.view.fragment.StepsFragment;

import sound.SoundPlayer;

public abstract  class StepsFragmentInjections {

    public static void injectSoundPlayer(StepsFragment fragment, SoundPlayer soundPlayer) {
        fragment.playSound =soundPlayer;
    }

    public static void injectRepository(StepsFragment fragment, GameRepository repository) {
        fragment.repository =repository;
    }

    public static void injectUtils(StepsFragment fragment, AppUtils sessionManager) {
        fragment.sessionManager =sessionManager;
    }



}
