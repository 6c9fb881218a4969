/*
 * Holds one optional text value, mapped from the JSON key "text".
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataTac (
    @SerializedName("text")
    var text: String? = null
): Serializable
