/*
 * Holds version details parsed from JSON by Gson; every field is nullable, so forceUpdate can be
 * null rather than false when unset.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataVersion (
    @SerializedName("version_number")
    var versionNumber: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("force_update")
    var forceUpdate: Boolean? = null,

    @SerializedName("date")
    var date: String? = null
): Serializable
