/*
 * Provides one view model's fully qualified class name as a constant.
 */
package app.viewmodel.fragment;

public abstract class ProfileViewModelName
{
    public static String getProfileViewModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.ProfileViewModel";
    }
}
