package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class AccountViewModelProvider implements ViewModelHolder
{
    /**
     * Runs the AccountViewModelName string through ViewModelLookup.checkNotNull and returns the
     * result.
     */
    public static String resolveAccountViewModel() {
        return ViewModelLookup.checkNotNull(AccountViewModelName.getAccountViewModelName());
    }
}
