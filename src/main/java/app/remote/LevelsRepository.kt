/*
 * Turns the levels request into a flow of Resource states. Loading comes first, then either
 * success carrying the body or an error whose message AppModule.observeResponse derives from the
 * error body and status code.
 */
package app.remote

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import valroza.network.ApiService
import net.evtaria.valroza.di.AppModule

class LevelsRepository(private val apiService: ApiService) {
    /**
     * The request runs on Dispatchers.IO via flowOn; the collector still receives emissions in its
     * own context.
     */
    suspend fun fetchLevels() = flow {
        emit(Resource.loading(null))

        // Each collection sends a new getLevels request, and an exception from it reaches the
        // collector.
        val response = apiService.getLevels()
        // A successful status with a null body goes to the else branch, where Retrofit gives no
        // error body.
        if (response.isSuccessful && response.body() != null) {
            emit(
                Resource.success(response.body())
            )
        } else {
            // With no error body or no mapped message, the flow ends after loading.
            response.errorBody()?.let {
                AppModule.observeResponse(it, response.code())?.let { msg ->
                    emit(
                        Resource.error(msg, null)
                    )
                }
            }
        }
    }.flowOn(Dispatchers.IO)
}
