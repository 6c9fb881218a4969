/*
 * Fetches the FAQ list as a flow on Dispatchers.IO. It emits loading first, then either success
 * with the body or an error whose message is mapped from the error body and status code.
 */
package app.remote

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import net.evtaria.valroza.di.AppModule
import valroza.network.ApiService

class FaqsSource(private val apiService: ApiService) {

    suspend fun fetchFaqs() = kotlinx.coroutines.flow.flow {
        emit(Resource.loading(null))
    
        val response = apiService.getFaqs()

        // A successful status with a null body is not treated as success.
        if (response.isSuccessful && response.body() != null) {
            emit(Resource.success(response.body()))
            return@flow
        }
    
        // مدیریت ارور‌های سروری
        response.errorBody()?.let { errorBody ->
            AppModule.observeResponse(
                errorBody, response.code()
            )?.let { Resource.error(it, null) }?.let {
                // An error body that maps to null emits nothing, so collectors see loading last.
                emit(it)
            }
            return@flow
        }
    }.flowOn(Dispatchers.IO)
}
