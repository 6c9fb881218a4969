/*
 * Supplies a fixed fully qualified view model class name as a string.
 */
package app.viewmodel.activity;

public abstract class LoginCodeViewModelName
{
    public static String getLoginCodeViewModelName() {
        return "net.evtaria.valroza.viewmodel.activity.LoginCodeViewModel";
    }
}
