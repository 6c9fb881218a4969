package app.viewmodel.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TransactionsModelProvider implements Factory
{
    /**
     * Runs the TransactionsModelName string through Preconditions.checkNotNull and returns the
     * result.
     */
    public static String resolveTransactionsModel() {
        return Preconditions.checkNotNull(TransactionsModelName.getTransactionsModelName());
    }
}
