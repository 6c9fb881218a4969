package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AboutUsViewModelProvider implements Factory
{
    /**
     * Returns the AboutUsViewModelName string after Preconditions.checkNotNull has processed it.
     */
    public static String resolveAboutUsViewModel() {
        return Preconditions.checkNotNull(AboutUsViewModelName.getAboutUsViewModelName());
    }
}
