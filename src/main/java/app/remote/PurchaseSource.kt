/*
 * Loads package details and submits package payments, each as a cold flow that runs on the IO
 * dispatcher once collected. Both functions follow the same sequence: emit loading, call the API,
 * and emit success when the response is successful with a body. Otherwise they map the error body
 * and HTTP code through AppModule.observeResponse into an error state.
 */
package app.remote

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import net.evtaria.valroza.di.AppModule
import valroza.network.ApiService
import valroza.network.RequestBodies

class PurchaseSource(private val apiService: ApiService) {

    suspend fun fetchPackage(packageId: Int?) = kotlinx.coroutines.flow.flow {
        emit(Resource.loading(null))
        // A null packageId is passed straight to the API call.
        val response = apiService.getPackageDetails(packageId)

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
            return@flow
        }
    }.flowOn(Dispatchers.IO)


    suspend fun purchasePackage(packageId: Int, paymentType: String) = kotlinx.coroutines.flow.flow {
        emit(Resource.loading(null))
        // The body carries only the package id and the payment type string as the caller gave
        // them.
        val purchaseBody = RequestBodies.createRequestBody(
            HashMap<String, Any>().apply {
                put("package_id", packageId)
                put("payment_type", paymentType)
            }
        )
        val response = apiService.pay(purchaseBody)
        if (response.isSuccessful && response.body() != null) {
            emit(Resource.success(response.body()))
            return@flow
        }
        // Without an error body, the flow ends after the loading state.
        response.errorBody()?.let { errorBody ->
            AppModule.observeResponse(
                errorBody, response.code()
            )?.let { Resource.error(it, null) }?.let {
                emit(it)
            }
            return@flow
        }
    }.flowOn(Dispatchers.IO)

}
