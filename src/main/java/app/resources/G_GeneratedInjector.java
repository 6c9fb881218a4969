/*
 * Has one method, which performs member injection on the G instance passed in.
 */
package app.resources;

import net.evtaria.valroza.G;

/**
 * Injects the application's members. SingletonC implements it alongside its other interfaces.
 */
public interface G_GeneratedInjector {
    public void injectG(G app);
}
