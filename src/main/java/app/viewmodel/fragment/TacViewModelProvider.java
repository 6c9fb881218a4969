package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class TacViewModelProvider implements ViewModelHolder
{
    /**
     * Returns the TacViewModelName string as ViewModelLookup.checkNotNull yields it.
     */
    public static String resolveTacViewModel() {
        return ViewModelLookup.checkNotNull(TacViewModelName.getTacViewModelName());
    }
}
