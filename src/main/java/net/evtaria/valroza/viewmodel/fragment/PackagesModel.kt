package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import datasource.PackagesPagingSource
import app.remote.PackagesSource

/**
 * ViewModel providing a paged flow of packages.
 *
 * @property repository The repository used by the paging source to fetch packages.
 */
class PackagesModel(private val repository: PackagesSource) : ViewModel() {

    /**
     * Returns a flow of paged packages, cached within [viewModelScope].
     *
     * @param paginate Passed on to the paging source.
     */
    fun pagedPackages(paginate: Boolean) =
        Pager(
            config = PagingConfig(pageSize = 1),
            pagingSourceFactory = { PackagesPagingSource(repository, paginate) }
        ).flow.cachedIn(viewModelScope)
}
