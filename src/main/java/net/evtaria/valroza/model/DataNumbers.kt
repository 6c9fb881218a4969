/*
 * A Gson-mapped pair of strings, key and value, each null when the JSON omits it.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataNumbers(
        @SerializedName("value")
        var value: String? = null,

        @SerializedName("key")
        var key: String? = null
) : Serializable
