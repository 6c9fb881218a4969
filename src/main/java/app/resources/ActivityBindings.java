package app.resources;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import listeners.GameEventListenerB;
import listeners.GameEventListenerG;
import listeners.GameEventListenerJ;
import listeners.GameEventListenerL;
import listeners.GameEventListenerO;

/**
 * Declares nothing of its own. A concrete subclass must satisfy all nine listed interfaces
 * together, so any overlapping method signatures must agree.
 */
public abstract class ActivityBindings implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, GameEventListenerB, GameEventListenerG, GameEventListenerJ, GameEventListenerL, GameEventListenerO {
}
