package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GameViewModelProvider implements Factory
{
    /**
     * Runs the GameViewModelName string through Preconditions.checkNotNull before returning it.
     */
    public static String resolveGameViewModel() {
        return Preconditions.checkNotNull(GameViewModelName.getGameViewModelName());
    }
}
