/*
 * Adapts PackagesSource to NumberedPagingSource: each page fetch goes to fetchPackages, the items
 * are the body's data list, and the last page comes from its meta.
 */
package datasource

import app.remote.PackagesSource
import net.evtaria.valroza.model.DataPackages
import net.evtaria.valroza.model.Packages
import paging.NumberedPagingSource

/** Pages of app/packages. */
class PackagesPagingSource(
    private val repository: PackagesSource,
    private val paginate: Boolean,
) : NumberedPagingSource<Packages, DataPackages>() {

    /**
     * fetchPackages takes the page size before the page number.
     */
    override suspend fun fetch(page: Int, pageSize: Int) = repository.fetchPackages(paginate, pageSize, page)

    override fun items(body: Packages) = body.data

    /**
     * Null when the body has no meta.
     */
    override fun lastPage(body: Packages) = body.meta?.lastPage
}
