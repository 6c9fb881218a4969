package datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.remote.StatsSource
import net.evtaria.valroza.model.DataPackages
import retrofit2.HttpException

/**
 * Pages of app/packages, numbered from 1. A fixed page size keeps the page numbers apart from
 * Paging's larger first load.
 */
class PackagesPagingSource(
    private val repository: StatsSource,
    private val isActive: Boolean,
) : PagingSource<Int, DataPackages>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DataPackages> {
        val page = params.key ?: 1
        return try {
            val response = repository.fetchStats(isActive, PAGE_SIZE, page)
            val body = response.body()
            if (!response.isSuccessful || body == null) return LoadResult.Error(HttpException(response))
            val lastPage = body.meta?.lastPage
            LoadResult.Page(
                data = body.data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (body.data.isEmpty() || (lastPage != null && page >= lastPage)) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DataPackages>): Int? =
        state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

    companion object {
        const val PAGE_SIZE = 10
    }
}
