/*
 * Pairs an SVG id with its Urls object, which starts empty instead of null.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Svg(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("urls")
    var urls: Urls? = Urls()

) : Serializable
