/*
 * Returns a constant fully qualified class name for a view model.
 */
package app.viewmodel.fragment;

public abstract class TacViewModelName
{
    public static String getTacViewModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.TacViewModel";
    }
}
