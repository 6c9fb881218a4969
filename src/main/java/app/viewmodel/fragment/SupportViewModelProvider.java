package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class SupportViewModelProvider implements ViewModelHolder
{
    /**
     * Runs the SupportViewModelName string through ViewModelLookup.checkNotNull before returning
     * it.
     */
    public static String resolveSupportViewModel() {
        return ViewModelLookup.checkNotNull(SupportViewModelName.getSupportViewModelName());
    }
}
