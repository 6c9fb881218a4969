/*
 * Supplies a fixed fully qualified view model class name as a string.
 */
package app.viewmodel.fragment;

public abstract class PackageViewModelName
{
    public static String getPackageViewModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.PackageViewModel";
    }
}
