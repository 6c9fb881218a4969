package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FaqsViewModelProvider implements Factory
{
    /**
     * Returns the FaqsViewModelName string as Preconditions.checkNotNull yields it.
     */
    public static String resolveFaqsViewModel() {
        return Preconditions.checkNotNull(FaqsViewModelName.getFaqsViewModelName());
    }
}
