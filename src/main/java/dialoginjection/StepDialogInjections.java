/*
 * Writes a SoundPlayer straight into a StepDialog's playSound field, overwriting any earlier
 * value.
 */
package dialoginjection;

import net.evtaria.valroza.view.dialog.StepDialog;

import sound.SoundPlayer;

/**
 * Stores the argument as given, null included; the field must remain public.
 */
public abstract class StepDialogInjections {
    public static void injectSoundPlayer(StepDialog dialog, SoundPlayer soundPlayer) {
        dialog.playSound = soundPlayer;
    }
}
