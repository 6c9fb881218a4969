/*
 * Wraps a DataLevel under key data; it stays null when absent.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Level(
    @SerializedName("data")
    var data: DataLevel? = null
) : Serializable
