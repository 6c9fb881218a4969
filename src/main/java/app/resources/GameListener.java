package app.resources;

import net.evtaria.valroza.G;

/**
 * A single callback. GameBindings implements it alongside its other interfaces.
 */
public interface GameListener {
    public void onGameEvent(G app);
}
