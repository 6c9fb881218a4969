/*
 * Innermost about-us model; "text" stays null when the JSON omits it.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataAboutUsText(
    @SerializedName("text")
    var text: String? = null
): Serializable
