package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class WalletRechargeViewModelProvider implements ViewModelHolder
{
    /**
     * Returns the WalletRechargeViewModelName string after it passes ViewModelLookup.checkNotNull.
     */
    public static String resolveWalletRechargeViewModel() {
        return ViewModelLookup.checkNotNull(WalletRechargeViewModelName.getWalletRechargeViewModelName());
    }
}
