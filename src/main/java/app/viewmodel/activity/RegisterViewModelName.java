/*
 * Provides one view model's fully qualified class name as a constant.
 */
package app.viewmodel.activity;

public abstract class RegisterViewModelName
{
    public static String getRegisterViewModelName() {
        return "net.evtaria.valroza.viewmodel.activity.RegisterViewModel";
    }
}
