/*
 * Plugs the transactions repository into the numbered paging loader. Every page is fetched with
 * the same paginate flag, the rows are body.data, and the last page number comes from meta.
 */
package paging

import app.remote.TransactionsRepository
import net.evtaria.valroza.model.DataTransactions
import net.evtaria.valroza.model.Transactions

/** Pages of app/transactions. */
class TransactionsPagingSource(
    private val repository: TransactionsRepository,
    private val paginate: Boolean,
) : NumberedPagingSource<Transactions, DataTransactions>() {

    override suspend fun fetch(page: Int, pageSize: Int) = repository.fetchTransactions(paginate, page, pageSize)

    override fun items(body: Transactions) = body.data

    /**
     * A missing meta gives null, so loading then stops only on an empty page.
     */
    override fun lastPage(body: Transactions) = body.meta?.lastPage
}
