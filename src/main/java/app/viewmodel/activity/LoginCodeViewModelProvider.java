package app.viewmodel.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoginCodeViewModelProvider implements Factory
{
    /**
     * Runs the name from LoginCodeViewModelName through Preconditions.checkNotNull before
     * returning.
     */
    public static String resolveLoginCodeViewModel() {
        return Preconditions.checkNotNull(LoginCodeViewModelName.getLoginCodeViewModelName());
    }
}
