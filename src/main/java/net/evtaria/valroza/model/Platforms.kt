/*
 * Describes one platform entry read from JSON: a title, a URL and an image string, each nullable.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Platforms(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("image")
    var image: String? = null

) : Serializable
