/*
 * Hands out a single view model class name as a constant string.
 */
package app.viewmodel.fragment;

public abstract class StepsViewModelName
{
    public static String getStepsViewModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.StepsViewModel";
    }
}
