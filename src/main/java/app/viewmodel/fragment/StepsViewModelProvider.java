package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StepsViewModelProvider implements Factory
{
    /**
     * Returns the StepsViewModelName string after Preconditions.checkNotNull has processed it.
     */
    public static String resolveStepsViewModel() {
        return Preconditions.checkNotNull(StepsViewModelName.getStepsViewModelName());
    }
}
