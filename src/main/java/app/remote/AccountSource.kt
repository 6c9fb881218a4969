/*
 * Exposes the current-user and logout requests as flows of Resource states, each starting with
 * loading. fetchUser runs on Dispatchers.IO and needs a body for success. logout treats any
 * successful status as success. Both turn error bodies into messages through
 * AppModule.observeResponse.
 */
package app.remote

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import net.evtaria.valroza.di.AppModule
import valroza.network.ApiService

class AccountSource(private val apiService: ApiService) {

    /**
     * Each collection calls getMe again; nothing is cached between collections.
     */
    suspend fun fetchUser() = kotlinx.coroutines.flow.flow {
        emit(Resource.loading(null))

        // Same rule as the other sources: success needs non-null data, and a failure with no
        // mapped error leaves loading as the last emission.
        val response = apiService.getMe()
        if (response.isSuccessful && response.body() != null) {
            emit(Resource.success(response.body()))
            return@flow
        }
        response.errorBody()?.let { errorBody ->
            AppModule.observeResponse(
                errorBody, response.code()
            )?.let { Resource.error(it, null) }?.let {
                emit(it)
            }
            return@flow
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Any successful status emits success here, even with null data. Without flowOn, logout runs
     * in the collector's context.
     */
    suspend fun logout() = kotlinx.coroutines.flow.flow {
        emit(Resource.loading(null))

        // An exception from the request is not caught, so it reaches the collector.
        val directResponse = apiService.logout()

        if (directResponse.isSuccessful) {
            emit(Resource.success(directResponse.body()))
        } else {
            // With no error body, or a null message from observeResponse, loading stays the last
            // emission of the logout flow.
            directResponse.errorBody()?.let { errorBody ->
                AppModule.observeResponse(
                    errorBody,
                    directResponse.code()
                )?.let { Resource.error(it, null) }?.let { emit(it) }
            }
        }
    }


}
