/*
 * Lets code outside RegisterActivity set its AppUtils by assigning the sessionManager field
 * directly.
 */
package activityinjection;

import app.common.AppUtils;

import net.evtaria.valroza.view.activity.RegisterActivity;

/**
 * Stores the argument as given, null included; the field must remain public.
 */
public abstract class RegisterActivityInjections {
    public static void injectUtils(RegisterActivity activity, AppUtils sessionManager) {
        // Each call overwrites whatever value the field held before.
        activity.sessionManager = sessionManager;
    }
}
