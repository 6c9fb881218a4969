/*
 * Supplies a fixed fully qualified view model class name as a string.
 */
package app.viewmodel.fragment;

public abstract class SupportViewModelName
{
    public static String getSupportViewModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.SupportViewModel";
    }
}
