package app.viewmodel.activity;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class RoutingViewModelProvider implements ViewModelHolder
{
    /**
     * Runs the RoutingViewModelName string through ViewModelLookup.checkNotNull and returns the
     * result.
     */
    public static String resolveRoutingViewModel() {
        return ViewModelLookup.checkNotNull(RoutingViewModelName.getRoutingViewModelName());
    }
}
