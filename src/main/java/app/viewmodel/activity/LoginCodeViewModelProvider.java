package app.viewmodel.activity;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class LoginCodeViewModelProvider implements ViewModelHolder
{
    /**
     * Runs the name from LoginCodeViewModelName through ViewModelLookup.checkNotNull before
     * returning.
     */
    public static String resolveLoginCodeViewModel() {
        return ViewModelLookup.checkNotNull(LoginCodeViewModelName.getLoginCodeViewModelName());
    }
}
