package app.resources;

import builders.ComponentBuilderA;
import components.GeneratedComponentA;
import listeners.GameEventListenerB;
import listeners.GameEventListenerG;
import listeners.GameEventListenerJ;
import listeners.GameEventListenerL;
import listeners.GameEventListenerO;
import util.Component;

/**
 * Declares nothing of its own. A concrete subclass must satisfy all nine listed interfaces
 * together, so any overlapping method signatures must agree.
 */
public abstract class ActivityBindings implements GeneratedComponentA, ComponentBuilderA.ComponentBuilderAFactory, dagger.hilt.android.internal.managers.f_2.a_2, Component, GameEventListenerB, GameEventListenerG, GameEventListenerJ, GameEventListenerL, GameEventListenerO {
}
