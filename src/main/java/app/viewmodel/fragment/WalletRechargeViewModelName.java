/*
 * Returns the fully qualified class name of a view model as a fixed string.
 */
package app.viewmodel.fragment;

public abstract class WalletRechargeViewModelName
{
    public static String getWalletRechargeViewModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.WalletRechargeViewModel";
    }
}
