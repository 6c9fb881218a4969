/*
 * Sends a first and last name through apiService.updateUser as a cold flow that emits loading,
 * then success or an error message. It has no flowOn, so the request runs in the collector's
 * context.
 */
package app.remote

import app.common.Resource
import kotlinx.coroutines.flow.flow
import valroza.network.ApiService
import valroza.network.RequestBodies
import net.evtaria.valroza.di.AppModule

class UserNameRepository(private val apiService: ApiService) {

    suspend fun submitName(firstName: String, lastName: String) = flow {
        emit(Resource.loading(null))

        val map: MutableMap<String, @JvmSuppressWildcards Any> =
            hashMapOf()
        with(map) {
            put("first_name", firstName)
            put("last_name", lastName)
        }
        val body = RequestBodies.createRequestBody(map)

        val response = apiService.updateUser(body)
        if (response.isSuccessful && response.body() != null) {
            emit(
                Resource.success(response.body())
            )
        } else {
            // No error is emitted when errorBody or observeResponse gives null, so collectors may
            // only ever see loading.
            response.errorBody()?.let {
                AppModule.observeResponse(it, response.code())?.let { msg ->
                    emit(
                        Resource.error(msg, null)
                    )
                }
            }
        }
    }
}
