/*
 * Lets code outside LoginCodeActivity set its AppUtils by assigning the sessionManager field
 * directly.
 */
package activityinjection;

import app.common.AppUtils;

import net.evtaria.valroza.view.activity.LoginCodeActivity;

/**
 * Stores the argument as given, null included; the field must remain public.
 */
public abstract class LoginCodeActivityInjections {
    public static void injectUtils(LoginCodeActivity activity, AppUtils sessionManager) {
        // Each call overwrites whatever value the field held before.
        activity.sessionManager = sessionManager;
    }
}
