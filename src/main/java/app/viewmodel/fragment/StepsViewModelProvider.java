package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class StepsViewModelProvider implements ViewModelHolder
{
    /**
     * Returns the StepsViewModelName string after ViewModelLookup.checkNotNull has processed it.
     */
    public static String resolveStepsViewModel() {
        return ViewModelLookup.checkNotNull(StepsViewModelName.getStepsViewModelName());
    }
}
