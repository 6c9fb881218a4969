/*
 * Gson reads a version reply: new_version flag, DataVersion and platforms list.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * platforms defaults to an empty list, not null.
 */
data class Version (
    @SerializedName("new_version")
    var newVersion: Boolean? = null,
    @SerializedName("version")
    var version: DataVersion? = DataVersion(),
    @SerializedName("platforms")
    var platforms: ArrayList<Platforms> = arrayListOf()
): Serializable
