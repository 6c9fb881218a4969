package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike most sibling models this is not Serializable. A missing "urls" key leaves an empty Urls.
 */
data class Icon(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("urls")
    var urls: Urls? = Urls()
)
