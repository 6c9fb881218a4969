package app.viewmodel.activity;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class LoginViewModelProvider implements ViewModelHolder
{
    /**
     * Returns the LoginViewModelName string after it passes ViewModelLookup.checkNotNull.
     */
    public static String resolveLoginViewModel() {
        return ViewModelLookup.checkNotNull(LoginViewModelName.getLoginViewModelName());
    }
}
