package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TacViewModelProvider implements Factory
{
    /**
     * Returns the TacViewModelName string as Preconditions.checkNotNull yields it.
     */
    public static String resolveTacViewModel() {
        return Preconditions.checkNotNull(TacViewModelName.getTacViewModelName());
    }
}
