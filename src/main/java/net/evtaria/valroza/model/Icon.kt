package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing "urls" key leaves an empty Urls.
 */
data class Icon(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("urls")
    var urls: Urls? = Urls()
) : Serializable
