/*
 * Provides one view model's fully qualified class name as a constant.
 */
package app.viewmodel.fragment;

public abstract class FaqsViewModelName
{
    public static String getFaqsViewModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.FaqsViewModel";
    }
}
