package app.resources;

import components.GeneratedComponentB;
import util.Component;

/**
 * Declares nothing of its own; a concrete subclass must implement every listed interface.
 */
public abstract class FragmentBindings implements GeneratedComponentB, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, Component {
}
