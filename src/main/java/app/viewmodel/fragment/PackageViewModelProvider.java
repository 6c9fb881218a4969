package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class PackageViewModelProvider implements ViewModelHolder
{
    /**
     * Returns the PackageViewModelName string after it passes ViewModelLookup.checkNotNull.
     */
    public static String resolvePackageViewModel() {
        return ViewModelLookup.checkNotNull(PackageViewModelName.getPackageViewModelName());
    }
}
