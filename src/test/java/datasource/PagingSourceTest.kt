/*
 * Runs the paging sources against the test server through AppTest's api. After signIn, the
 * transactions test creates wallet recharges, then checks the page sizes and neighbour keys that
 * NumberedPagingSource derives. The packages test checks a single page.
 */
package datasource

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.remote.TransactionsRepository
import app.remote.PackagesSource
import kotlinx.coroutines.runBlocking
import net.evtaria.valroza.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import paging.TransactionsPagingSource
import valroza.network.RequestBodies

/** The page sources against the stand-in server, through the app's ApiService. */
class PagingSourceTest : AppTest() {

    @Test
    fun `transactions go on to the next page and end at the last`() = runBlocking {
        signIn()
        // Eleven recharges give eleven transactions: one full page of 10 and a second page of 1.
        repeat(11) { api.rechargeWallet(RequestBodies.createRequestBody(mapOf("amount" to "1000"))) }
        val source = TransactionsPagingSource(TransactionsRepository(api), true)
        // The load size of 3 is ignored, because pages are always PAGE_SIZE, so the refresh still
        // returns 10 rows.
        val first = source.load(LoadParams.Refresh(null, 3, false)) as LoadResult.Page
        assertEquals(listOf(10, null, 2), listOf(first.data.size, first.prevKey, first.nextKey))
        val last = source.load(LoadParams.Append(2, 1, false)) as LoadResult.Page
        // The second page holds the one remaining row, with id 1, so the list runs newest first;
        // page 2 ends the list, so nextKey is null.
        assertEquals(listOf(1, 1, null), listOf(last.data.single().id, last.prevKey, last.nextKey))
    }

    @Test
    fun `packages end on their only page`() = runBlocking {
        signIn()
        val page = PackagesPagingSource(PackagesSource(api), true).load(LoadParams.Refresh(null, 3, false)) as LoadResult.Page
        // Four packages fit on one page, so nextKey is null.
        assertEquals(listOf(4, null), listOf(page.data.size, page.nextKey))
    }
}
