/*
 * Reaches a Hilt-generated component from any object that is either the component itself or a
 * GeneratedComponentManager nesting one; any other holder fails with IllegalStateException.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentResolver
{
    // Unwraps component holders until a component is reached, then casts it to the requested type.
    public static Object resolveComponent(Object holder, Class componentClass)
    {
        if (holder instanceof GeneratedComponent) {
            // Class.cast throws ClassCastException when the component is not an instance of
            // componentClass.
            return componentClass.cast(holder);
        } else if (holder instanceof GeneratedComponentManager) {
            // Recursing lets managers wrap other managers to any depth.
            return resolveComponent(((GeneratedComponentManager<?>) holder).generatedComponent(), componentClass);
        } else
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", holder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
    }
}
