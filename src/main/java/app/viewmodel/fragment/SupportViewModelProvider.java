package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SupportViewModelProvider implements Factory
{
    /**
     * Runs the SupportViewModelName string through Preconditions.checkNotNull before returning
     * it.
     */
    public static String resolveSupportViewModel() {
        return Preconditions.checkNotNull(SupportViewModelName.getSupportViewModelName());
    }
}
