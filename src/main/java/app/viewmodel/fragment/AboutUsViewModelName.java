/*
 * Supplies a fixed fully qualified view model class name as a string.
 */
package app.viewmodel.fragment;

public abstract class AboutUsViewModelName
{
    public static String getAboutUsViewModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.AboutUsViewModel";
    }
}
