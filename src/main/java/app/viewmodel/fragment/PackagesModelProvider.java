package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PackagesModelProvider implements Factory
{
    /**
     * Returns the PackagesModelName string as Preconditions.checkNotNull hands it back.
     */
    public static String resolvePackagesModel() {
        return Preconditions.checkNotNull(PackagesModelName.getPackagesModelName());
    }
}
