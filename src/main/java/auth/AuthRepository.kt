/*
 * Wraps three phone-and-code authentication requests as cold flows that each emit a loading state,
 * then at most one success or error Resource. Every method builds a request body from a map and
 * calls one ApiService endpoint. An unsuccessful response is turned into an error message through
 * AppModule.observeResponse, using the status code. Nothing runs until a flow is collected, and
 * flowOn moves the request onto Dispatchers.IO. An exception thrown by the call is not caught here
 * and reaches the collector.
 */
package auth

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.evtaria.valroza.di.AppModule
import valroza.network.ApiService
import valroza.network.RequestBodies

class AuthRepository(private val apiService: ApiService) {

    suspend fun sendCode(phone: String) = flow {
        emit(Resource.loading(null))
        val body = RequestBodies.createRequestBody(hashMapOf("phone" to phone))
        val response = apiService.getOtp(body)
        when {
            // A successful status with a null body falls through to the else branch, so both
            // checks must hold for a success.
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

    suspend fun logIn(phone: String, code: String) = flow {
        emit(Resource.loading(null))
        // This is the same phone-and-code body that verifyCode sends; only the endpoint differs.
        val body = RequestBodies.createRequestBody(hashMapOf("phone" to phone, "code" to code))
        val response = apiService.loginOtp(body)
        when {
            response.isSuccessful && response.body() != null -> {
                emit(Resource.success(response.body()))
            }

            else -> response.errorBody()?.let {
                // If there is no error body or no message comes back, collectors see only the
                // loading state before the flow completes.
                val errorMessage = AppModule.observeResponse(it, response.code())
                errorMessage?.let { message -> Resource.error(message, null) }?.let { resource ->
                    emit(resource)
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    suspend fun verifyCode(phone: String, code: String) = flow {
        emit(Resource.loading(null))
        val body = RequestBodies.createRequestBody(hashMapOf("phone" to phone, "code" to code))
        val response = apiService.verifyPhone(body)
        when {
            response.isSuccessful && response.body() != null -> {
                emit(Resource.success(response.body()))
            }

            else -> response.errorBody()?.let {
                val errorMessage = AppModule.observeResponse(it, response.code())
                errorMessage?.let { message -> Resource.error(message, null) }?.let { resource ->
                    emit(resource)
                }
            }
        }
    }.flowOn(Dispatchers.IO)
}
