package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.remote.PageRepository
import net.evtaria.valroza.model.DataTransactions
import retrofit2.HttpException

/**
 * Pages of app/transactions, numbered from 1. A fixed page size keeps the page numbers apart from
 * Paging's larger first load.
 */
class TransactionsPagingSource(
    private val repository: PageRepository,
    private val flag: Boolean,
) : PagingSource<Int, DataTransactions>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DataTransactions> {
        val page = params.key ?: 1
        return try {
            val response = repository.fetchPage(flag, page, PAGE_SIZE)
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

    override fun getRefreshKey(state: PagingState<Int, DataTransactions>): Int? =
        state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

    companion object {
        const val PAGE_SIZE = 10
    }
}
