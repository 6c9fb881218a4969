/*
 * Gson maps the JSON "data" object into a DataTac wrapper.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tac(
    @SerializedName("data")
    var `data`: DataTac? = DataTac()
): Serializable
