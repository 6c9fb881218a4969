/*
 * Holds the main URL string from the JSON key "main", null by default.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Urls (
    @SerializedName("main")
    var main: String? = null) : Serializable
