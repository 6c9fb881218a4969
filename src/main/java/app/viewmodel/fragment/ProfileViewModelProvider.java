package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileViewModelProvider implements Factory
{
    /**
     * Runs the ProfileViewModelName string through Preconditions.checkNotNull and returns the
     * result.
     */
    public static String resolveProfileViewModel() {
        return Preconditions.checkNotNull(ProfileViewModelName.getProfileViewModelName());
    }
}
