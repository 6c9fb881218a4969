/*
 * Lets code outside LoginActivity set its AppUtils by assigning the sessionManager field directly.
 */
package activityinjection;

import app.common.AppUtils;

import net.evtaria.valroza.view.activity.LoginActivity;

/**
 * Stores the argument as given, null included; the field must remain public.
 */
public abstract class LoginActivityInjections {
    public static void injectUtils(LoginActivity activity, AppUtils sessionManager) {
        // A second call replaces the earlier value, and nothing is checked first.
        activity.sessionManager = sessionManager;
    }
}
