package app.viewmodel.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoginViewModelProvider implements Factory
{
    /**
     * Returns the LoginViewModelName string after it passes Preconditions.checkNotNull.
     */
    public static String resolveLoginViewModel() {
        return Preconditions.checkNotNull(LoginViewModelName.getLoginViewModelName());
    }
}
