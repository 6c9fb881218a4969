package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class ProfileViewModelProvider implements ViewModelHolder
{
    /**
     * Runs the ProfileViewModelName string through ViewModelLookup.checkNotNull and returns the
     * result.
     */
    public static String resolveProfileViewModel() {
        return ViewModelLookup.checkNotNull(ProfileViewModelName.getProfileViewModelName());
    }
}
