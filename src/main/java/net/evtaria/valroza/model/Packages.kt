/*
 * Maps a package list response: the data array alongside its links and meta objects, which default
 * to empty instances.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Packages(

    @SerializedName("data")
    var data: List<DataPackages>,

    @SerializedName("links")
    var links: Links? = Links(),

    @SerializedName("meta")
    var meta: Meta? = Meta()

) : Serializable
