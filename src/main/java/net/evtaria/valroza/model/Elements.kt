/*
 * Describes one entry of a Games elements list, with a Note and a path.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Elements(
    @SerializedName("note")
    var note: Note? = Note(),
    @SerializedName("path")
    var path: String? = null
) : Serializable
