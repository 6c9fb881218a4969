/*
 * Returns a constant fully qualified class name for a view model.
 */
package app.viewmodel.fragment;

public abstract class AccountViewModelName
{
    public static String getAccountViewModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.AccountViewModel";
    }
}
