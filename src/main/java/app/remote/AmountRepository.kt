/*
 * Sends an amount through apiService.rechargeWallet as a cold flow on Dispatchers.IO. The flow
 * emits a loading state, then either success with the response body or an error message.
 */
package app.remote

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import valroza.network.ApiService
import valroza.network.RequestBodies
import net.evtaria.valroza.di.AppModule

class AmountRepository(private val apiService: ApiService) {

    suspend fun submitAmount(amount: String) = flow {
        emit(Resource.loading(null))

        val map: MutableMap<String, @JvmSuppressWildcards Any> =
            hashMapOf()
        with(map) {
            put("amount", amount)
        }
        val body = RequestBodies.createRequestBody(map)

        val response = apiService.rechargeWallet(body)
        // A successful status with a null body goes to the error branch. If errorBody is null, or
        // observeResponse returns null, the flow ends after the loading emission alone.
        if (response.isSuccessful && response.body() != null) {
            emit(
                Resource.success(response.body())
            )
        } else {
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
