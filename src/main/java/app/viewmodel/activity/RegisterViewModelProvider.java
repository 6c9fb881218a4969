package app.viewmodel.activity;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class RegisterViewModelProvider implements ViewModelHolder
{
    /**
     * Returns the RegisterViewModelName string as ViewModelLookup.checkNotNull hands it back.
     */
    public static String resolveRegisterViewModel() {
        return ViewModelLookup.checkNotNull(RegisterViewModelName.getRegisterViewModelName());
    }
}
