package app.resources;

import holders.ComponentHolderA;
import util.Component;

/**
 * Declares nothing of its own; a concrete subclass must implement every listed interface,
 * GameListener included.
 */
public abstract class GameBindings implements ComponentHolderA.ComponentHolderAFactory, dagger.hilt.android.internal.managers.b_2.b_3, Component, GameListener {
}
