/*
 * Static accessor that passes the WalletRechargeViewModelName constant through Dagger's
 * Preconditions.checkNotNull, which throws NullPointerException on null; the class is abstract and
 * declares no instance members.
 */
package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WalletRechargeViewModelProvider implements Factory
{
    /**
     * Returns the WalletRechargeViewModelName string after it passes Preconditions.checkNotNull.
     */
    public static String resolveWalletRechargeViewModel() {
        return Preconditions.checkNotNull(WalletRechargeViewModelName.getWalletRechargeViewModelName());
    }
}
