/*
 * Sends phone-only OTP requests as cold flows on Dispatchers.IO, in the same pattern as the other
 * repositories. Each flow emits loading, posts a map-built body, then emits either the success
 * body or a message derived from the error body and status code. Each collection repeats the
 * request.
 */
package auth

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.evtaria.valroza.di.AppModule
import valroza.network.ApiService
import valroza.network.RequestBodies

class OtpRepository(private val apiService: ApiService) {

    suspend fun sendOtp(phone: String) = flow {
        emit(Resource.loading(null))
        val body = RequestBodies.createRequestBody(hashMapOf("phone" to phone))
        // This calls the same get-otp endpoint as AuthRepository.sendCode.
        val response = apiService.getOtp(body)
        when {
            response.isSuccessful && response.body() != null -> {
                emit(Resource.success(response.body()))
            }

            // An error is emitted only when the error body yields a message
            else -> response.errorBody()?.let {
                val errorMessage = AppModule.observeResponse(it, response.code())
                errorMessage?.let { message -> Resource.error(message, null) }?.let { resource ->
                    emit(resource)
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Only the phone number is posted, and the response body is passed on as the success data.
     */
    suspend fun checkPhoneStatus(phone: String) = flow {
        emit(Resource.loading(null))
        val body = RequestBodies.createRequestBody(hashMapOf("phone" to phone))
        val response = apiService.checkPhoneStatus(body)
        when {
            response.isSuccessful && response.body() != null -> {
                emit(Resource.success(response.body()))
            }

            else -> response.errorBody()?.let {
                // When there is no error body or observeResponse returns null, nothing follows the
                // loading state.
                val errorMessage = AppModule.observeResponse(it, response.code())
                errorMessage?.let { message -> Resource.error(message, null) }?.let { resource ->
                    emit(resource)
                }
            }
        }
    }.flowOn(Dispatchers.IO)
}
