package app.viewmodel.fragment;

import app.viewmodel.ViewModelHolder;
import app.viewmodel.ViewModelLookup;

public abstract class TransactionsModelProvider implements ViewModelHolder
{
    /**
     * Runs the TransactionsModelName string through ViewModelLookup.checkNotNull and returns the
     * result.
     */
    public static String resolveTransactionsModel() {
        return ViewModelLookup.checkNotNull(TransactionsModelName.getTransactionsModelName());
    }
}
