package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class AboutUsViewModelProvider implements ViewModelHolder
{
    /**
     * Returns the AboutUsViewModelName string after ViewModelLookup.checkNotNull has processed it.
     */
    public static String resolveAboutUsViewModel() {
        return ViewModelLookup.checkNotNull(AboutUsViewModelName.getAboutUsViewModelName());
    }
}
