package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class GameViewModelProvider implements ViewModelHolder
{
    /**
     * Runs the GameViewModelName string through ViewModelLookup.checkNotNull before returning it.
     */
    public static String resolveGameViewModel() {
        return ViewModelLookup.checkNotNull(GameViewModelName.getGameViewModelName());
    }
}
