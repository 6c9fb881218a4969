/*
 * Shared loader for endpoints numbered by page. load turns the key into a page number, calls fetch
 * with PAGE_SIZE, and builds the neighbour keys from items and lastPage. A failed or empty
 * response, or a thrown exception, comes back as LoadResult.Error rather than being thrown.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import retrofit2.HttpException
import retrofit2.Response

/**
 * Pages of a list endpoint, numbered from 1; [items] and [lastPage] read a page's envelope [B].
 * A fixed page size keeps the page numbers apart from Paging's larger first load.
 */
abstract class NumberedPagingSource<B : Any, T : Any> : PagingSource<Int, T>() {

    protected abstract suspend fun fetch(page: Int, pageSize: Int): Response<B>

    protected abstract fun items(body: B): List<T>

    protected abstract fun lastPage(body: B): Int?

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key marks the first load, which starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = fetch(page, PAGE_SIZE)
            val body = response.body()
            if (!response.isSuccessful || body == null) return LoadResult.Error(HttpException(response))
            val data = items(body)
            val lastPage = lastPage(body)
            // With lastPage 2, page 2 gets nextKey null; when lastPage is null, paging stops only
            // at an empty page.
            LoadResult.Page(
                data = data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (data.isEmpty() || (lastPage != null && page >= lastPage)) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh reloads the page at the anchor: a page with prevKey 1 gives key 2, and the first
     * page (prevKey null, nextKey 2) gives key 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

    companion object {
        const val PAGE_SIZE = 10
    }
}
