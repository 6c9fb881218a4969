package app.di;

import util.Component;
import util.ComponentHolder;

public abstract class ComponentResolver
{
    // Unwraps component holders until a component is reached, then casts it to the requested type.
    public static Object resolveComponent(Object holder, Class componentClass)
    {
        // A null holder matches neither branch and throws NullPointerException when building the
        // message.
        if (holder instanceof Component) {
            // Throws ClassCastException when the reached component is not a componentClass
            // instance.
            return componentClass.cast(holder);
        } else if (holder instanceof ComponentHolder) {
            return resolveComponent(((ComponentHolder) holder).getComponent(), componentClass);
        } else
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", holder.getClass(), Component.class, ComponentHolder.class));
    }
}
