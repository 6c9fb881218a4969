/*
 * Returns a constant fully qualified class name for a model class.
 */
package app.viewmodel.fragment;

public abstract class PackagesModelName
{
    public static String getPackagesModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.PackagesModel";
    }
}
