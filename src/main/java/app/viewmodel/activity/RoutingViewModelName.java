package app.viewmodel.activity;

public abstract class RoutingViewModelName
{
    /**
     * This literal must track the class name by hand, because renames skip strings.
     */
    public static String getRoutingViewModelName() {
        return "net.example.valroza.viewmodel.activity.RoutingViewModel";
    }
}
