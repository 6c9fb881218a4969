/*
 * Wraps the terms request in a flow of Resource states on Dispatchers.IO. It emits loading, then
 * success with the body, or an error whose message AppModule.observeResponse builds from the error
 * body and status code.
 */
package app.remote

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import valroza.network.ApiService
import net.evtaria.valroza.di.AppModule

class TacRepository(private val apiService: ApiService) {
    /**
     * Each collection issues a fresh request on Dispatchers.IO.
     */
    suspend fun fetchTac() = flow {
        emit(Resource.loading(null))

        val response = apiService.getTac()
        if (response.isSuccessful && response.body() != null) {
            emit(
                Resource.success(response.body())
            )
        } else {
            // A successful response with a null body has no error body, so the flow ends after
            // loading.
            response.errorBody()?.let {
                // A non-null message becomes an error Resource with null data; a null one emits
                // nothing further.
                AppModule.observeResponse(it, response.code())?.let { msg ->
                    emit(
                        Resource.error(msg, null)
                    )
                }
            }
        }
    }.flowOn(Dispatchers.IO)
}
