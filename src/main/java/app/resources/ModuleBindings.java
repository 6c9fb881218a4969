package app.resources;

import builders.ModuleComponentBuilders;
import components.GeneratedComponentD;
import util.Component;

/**
 * Declares nothing of its own; a concrete subclass must implement every listed interface.
 */
public abstract class ModuleBindings implements GeneratedComponentD, ModuleComponentBuilders.ComponentBuilderD, Component {
}
