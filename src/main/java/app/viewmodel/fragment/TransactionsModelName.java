/*
 * Provides one model's fully qualified class name as a constant string.
 */
package app.viewmodel.fragment;

public abstract class TransactionsModelName
{
    public static String getTransactionsModelName() {
        return "net.evtaria.valroza.viewmodel.fragment.TransactionsModel";
    }
}
