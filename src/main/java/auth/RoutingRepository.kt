/*
 * Three ApiService calls share one helper, request, which turns a Retrofit Response into a flow of
 * Resource values: loading first, then the body as success or an error built from the error body
 * and HTTP status, all run on the IO dispatcher through flowOn.
 */
package auth

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.evtaria.valroza.di.AppModule
import retrofit2.Response
import valroza.network.ApiService

/**
 * The launcher's loads: the app version check, the current user and a transaction. Each returns
 * a cold flow that emits loading, then at most one success or error, like the other repositories.
 */
class RoutingRepository(private val apiService: ApiService) {

    /** The version record of this build, [versionCode], on Android. */
    suspend fun fetchAppVersion(versionCode: Int?) = request { apiService.getAppVersion("android", versionCode) }

    /** The signed-in user. */
    suspend fun fetchCurrentUser() = request { apiService.getMe() }

    /** One transaction, as after a payment. */
    suspend fun fetchTransaction(transactionId: Int?) = request { apiService.getTransaction(transactionId) }

    private fun <T> request(call: suspend () -> Response<T>) = flow<Resource<T>> {
        emit(Resource.loading(null))
        // Exceptions thrown by the call are not caught here and reach the collector.
        val response = call()
        if (response.isSuccessful && response.body() != null) {
            emit(Resource.success(response.body()))
        } else {
            // A failure without an error body, or a success with a null body, ends the flow after
            // loading alone.
            response.errorBody()?.let {
                emit(Resource.error(AppModule.observeResponse(it, response.code()), null))
            }
        }
    }.flowOn(Dispatchers.IO)
}
