/*
 * Holds one note read from JSON by Gson: each key maps to a nullable property, and the icon nests
 * as an Icon that starts empty rather than null.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Note(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("title_latin")
    var titleLatin: String? = null,

    @SerializedName("letter")
    var letter: String? = null,

    @SerializedName("color")
    var color: String? = null,

    @SerializedName("audio_file")
    var audioFile: String? = null,

    @SerializedName("icon")
    var icon: Icon? = Icon()

) : Serializable
