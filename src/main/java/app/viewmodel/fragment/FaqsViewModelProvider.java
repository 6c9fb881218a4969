package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class FaqsViewModelProvider implements ViewModelHolder
{
    /**
     * Returns the FaqsViewModelName string as ViewModelLookup.checkNotNull yields it.
     */
    public static String resolveFaqsViewModel() {
        return ViewModelLookup.checkNotNull(FaqsViewModelName.getFaqsViewModelName());
    }
}
