/*
 * Gson model pairing an id with its Urls; an absent "urls" keeps an empty Urls.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Cover(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("urls")
    var urls: Urls? = Urls()
) : Serializable
