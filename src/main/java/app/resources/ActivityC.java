/*
 * Gathers into one abstract type the Hilt activity component, its view-model and fragment-builder
 * entry points, and five activity injector interfaces; its body is empty, so a concrete subclass
 * must implement every one of them.
 */
package app.resources;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import listeners.RoutingActivityInjector;
import listeners.LoginActivityInjector;
import listeners.LoginCodeActivityInjector;
import listeners.RegisterActivityInjector;
import listeners.MainActivityInjector;

public abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, RoutingActivityInjector, LoginActivityInjector, LoginCodeActivityInjector, RegisterActivityInjector, MainActivityInjector {
}
