package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AccountViewModelProvider implements Factory
{
    /**
     * Runs the AccountViewModelName string through Preconditions.checkNotNull and returns the
     * result.
     */
    public static String resolveAccountViewModel() {
        return Preconditions.checkNotNull(AccountViewModelName.getAccountViewModelName());
    }
}
