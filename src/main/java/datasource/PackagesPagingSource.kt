package datasource

import app.remote.StatsSource
import net.evtaria.valroza.model.DataPackages
import net.evtaria.valroza.model.Packages
import paging.NumberedPagingSource

/** Pages of app/packages. */
class PackagesPagingSource(
    private val repository: StatsSource,
    private val isActive: Boolean,
) : NumberedPagingSource<Packages, DataPackages>() {

    override suspend fun fetch(page: Int, pageSize: Int) = repository.fetchStats(isActive, pageSize, page)

    override fun items(body: Packages) = body.data

    override fun lastPage(body: Packages) = body.meta?.lastPage
}
