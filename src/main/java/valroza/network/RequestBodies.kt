/*
 * Serialises a map to JSON with a new Gson on each call and wraps the result as a request body
 * typed as UTF-8 JSON; map keys become field names.
 */
package valroza.network

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds the JSON bodies that ApiService sends as they are.
 */
object RequestBodies {
    fun createRequestBody(map: Map<String, Any?>): RequestBody =
        Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
}
