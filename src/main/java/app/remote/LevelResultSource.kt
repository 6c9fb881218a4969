/*
 * Reports a finished level to the server and exposes the outcome as a cold flow of Resource
 * states: loading first, then success or a mapped error. Nothing is sent until the flow is
 * collected, and the request runs on the IO dispatcher.
 */
package app.remote

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import net.evtaria.valroza.di.AppModule
import valroza.network.ApiService
import valroza.network.RequestBodies

class LevelResultSource(private val apiService: ApiService) {

     suspend fun submitLevelResult(
        levelId: Int,
        isPassed: Boolean,
        starsUsed: Int,
        heartsUsed: Int
    ) = kotlinx.coroutines.flow.flow{
        emit(Resource.loading(null))
        val levelResultBody = RequestBodies.createRequestBody(
            HashMap<String, Any>().apply {
                put("level_id", levelId)
                put("passed", isPassed)
                put("used_stars_count", starsUsed)
                put("used_hearts_count", heartsUsed)
            }
        )
        val response = apiService.passGame(levelResultBody)
        if (response.isSuccessful && response.body() != null) {
            emit(Resource.success(response.body()))
            return@flow
        }
        // This is reached when the call failed or returned no body. The error body and HTTP code
        // are turned into a message, and if that mapping yields null, nothing is emitted after
        // loading.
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
