/*
 * Declares member injection into a StepDialog through one inject method.
 */
package callbacks;

import net.evtaria.valroza.view.dialog.StepDialog;

public interface StepDialogInjector {
    /**
     * Typed to StepDialog only; each entry point type has its own injector.
     */
    void inject(StepDialog dialog);
}
