/*
 * Sets a RoutingActivity's AppUtils and GameRepository from outside the class by assigning its
 * public fields directly.
 */
package activityinjection;

import app.common.AppUtils;

import repository.GameRepository;

import net.evtaria.valroza.view.activity.RoutingActivity;

/**
 * Two independent setters storing arguments as given, null included; fields must remain public.
 */
public abstract class RoutingActivityInjections {
    public static void injectUtils(RoutingActivity activity, AppUtils sessionManager) {
        activity.sessionManager = sessionManager;
    }
    /**
     * Writes only repository, so it can run before or after injectUtils without touching
     * sessionManager.
     */
    public static void injectRepository(RoutingActivity activity, GameRepository repository) {
        activity.repository = repository;
    }
}
