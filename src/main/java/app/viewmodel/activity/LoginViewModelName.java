/*
 * Returns a constant fully qualified class name for a view model.
 */
package app.viewmodel.activity;

public abstract class LoginViewModelName
{
    public static String getLoginViewModelName() {
        return "net.evtaria.valroza.viewmodel.activity.LoginViewModel";
    }
}
