/*
 * Forwards transaction page requests to ApiService. Callers give page before pageSize, but the
 * call passes pageSize first.
 */
package app.remote

import valroza.network.ApiService

class TransactionsRepository(private val apiService: ApiService) {
    /**
     * Returns the service result directly, with no Resource wrapper or loading state.
     */
    suspend fun fetchTransactions(paginate:Boolean, page: Int, pageSize: Int) =
        apiService.getTransactions(paginate, pageSize, page)
}
