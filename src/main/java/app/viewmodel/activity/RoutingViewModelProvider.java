package app.viewmodel.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RoutingViewModelProvider implements Factory
{
    /**
     * Runs the RoutingViewModelName string through Preconditions.checkNotNull and returns the
     * result.
     */
    public static String resolveRoutingViewModel() {
        return Preconditions.checkNotNull(RoutingViewModelName.getRoutingViewModelName());
    }
}
