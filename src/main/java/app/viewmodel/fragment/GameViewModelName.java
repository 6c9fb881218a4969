/*
 * Hands out a single view model class name as a constant string.
 */
package app.viewmodel.fragment;

public abstract class GameViewModelName
{
    public static String getGameViewModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.GameViewModel";
    }
}
