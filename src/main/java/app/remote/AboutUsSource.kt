/*
 * Turns the about-us request into a cold flow of Resource states that runs on Dispatchers.IO. Each
 * collection sends a new request and emits loading, then at most one success or one error whose
 * message comes from AppModule.observeResponse.
 */
package app.remote

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import net.evtaria.valroza.di.AppModule
import valroza.network.ApiService

class AboutUsSource(private val apiService: ApiService) {

    /**
     * Loading comes first. Success needs both a successful status and non-null data.
     */
    suspend fun fetchAboutUs() = kotlinx.coroutines.flow.flow {
        emit(Resource.loading(null))
    
        // An exception thrown by the request is not caught here, so it reaches the collector.
        val response = apiService.getAboutUs()

        // Otherwise, with no error body or a null result from observeResponse, the flow ends after
        // loading only.
        if (response.isSuccessful && response.body() != null) {
            emit(Resource.success(response.body()))
            return@flow
        }
    
        // مدیریت ارور‌های سروری
        response.errorBody()?.let { errorBody ->
            AppModule.observeResponse(
                errorBody, response.code()
            )?.let { Resource.error(it, null) }?.let {
                emit(it)
            }
            // Ends the flow whether or not an error was emitted.
            return@flow
        }
    }.flowOn(Dispatchers.IO)
}
