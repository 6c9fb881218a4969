/*
 * Hands out a single view model class name as a constant string.
 */
package app.viewmodel.activity;

public abstract class RoutingViewModelName
{
    public static String getRoutingViewModelName() {
        return "net.evtaria.valroza.viewmodel.activity.RoutingViewModel";
    }
}
