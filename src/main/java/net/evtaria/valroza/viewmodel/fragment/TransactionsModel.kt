/*
 * Builds a paged transactions stream, leaving page loading to TransactionsPagingSource with the
 * given paginate flag.
 */
package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import net.evtaria.valroza.model.DataTransactions
import paging.TransactionsPagingSource
import app.remote.TransactionsRepository

class TransactionsModel(private val repository: TransactionsRepository) : ViewModel() {

    /**
     * Each call creates a new Pager that requests pages of size 1; cachedIn keeps loaded pages in
     * viewModelScope so collecting again after a configuration change reuses them.
     */
    fun pagedTransactions(paginate: Boolean): Flow<PagingData<DataTransactions>> {
        return Pager(
            PagingConfig(pageSize = 1)
        ) {
            TransactionsPagingSource(repository, paginate)
        }.flow.cachedIn(viewModelScope)
    }
}
