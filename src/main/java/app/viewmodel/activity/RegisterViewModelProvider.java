package app.viewmodel.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RegisterViewModelProvider implements Factory
{
    /**
     * Returns the RegisterViewModelName string as Preconditions.checkNotNull hands it back.
     */
    public static String resolveRegisterViewModel() {
        return Preconditions.checkNotNull(RegisterViewModelName.getRegisterViewModelName());
    }
}
