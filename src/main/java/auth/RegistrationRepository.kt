/*
 * Registers a user from first name, last name and phone, and generates the password on the client
 * because none is taken as input. The request runs inside a cold flow on Dispatchers.IO and emits
 * loading, then either success or an error message.
 */
package auth

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.evtaria.valroza.di.AppModule
import valroza.network.ApiService
import valroza.network.RequestBodies
import java.security.SecureRandom

class RegistrationRepository(private val apiService: ApiService) {

    suspend fun register(firstName: String, lastName: String, phone: String) = flow {
        emit(Resource.loading(null))
        // A randomly generated password is sent with every registration.
        val password = generatePassword()
        val body = RequestBodies.createRequestBody(
            hashMapOf(
                "first_name" to firstName,
                "last_name" to lastName,
                "phone" to phone,
                "password" to password,
                "password_confirmation" to password
            )
        )
        val response = apiService.register(body)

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

    private fun generatePassword(length: Int = 20): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
        // Each of the 20 default positions draws uniformly from the 62 letters and digits, giving
        // 62^20 possible passwords.
        return (1..length).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }
}
