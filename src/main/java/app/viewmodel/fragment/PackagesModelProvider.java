package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class PackagesModelProvider implements ViewModelHolder
{
    /**
     * Returns the PackagesModelName string as ViewModelLookup.checkNotNull hands it back.
     */
    public static String resolvePackagesModel() {
        return ViewModelLookup.checkNotNull(PackagesModelName.getPackagesModelName());
    }
}
