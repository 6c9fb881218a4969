package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PackageViewModelProvider implements Factory
{
    /**
     * Returns the PackageViewModelName string after it passes Preconditions.checkNotNull.
     */
    public static String resolvePackageViewModel() {
        return Preconditions.checkNotNull(PackageViewModelName.getPackageViewModelName());
    }
}
