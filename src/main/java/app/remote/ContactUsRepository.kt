/*
 * Turns the contact-us request into a flow of Resource states on Dispatchers.IO. Each collection
 * sends one request. Any error message comes from AppModule.observeResponse, which is given the
 * error body and the status code.
 */
package app.remote

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import valroza.network.ApiService
import net.evtaria.valroza.di.AppModule

class ContactUsRepository(private val apiService: ApiService) {
    /**
     * Emits loading, then at most one success or error; a thrown request error propagates to the
     * collector.
     */
    suspend fun fetchContactUs() = flow {
        emit(Resource.loading(null))

        val response = apiService.getContactUs()
        // A null body counts as failure and falls to the error branch.
        if (response.isSuccessful && response.body() != null) {
            emit(
                Resource.success(response.body())
            )
        } else {
            // With no error body, or a null message from observeResponse, loading is the only
            // emission.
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
