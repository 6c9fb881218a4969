/*
 * Holds the "data" array of DataNumbers; an absent key leaves an empty list.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataContactUs(
    @SerializedName("data")
    var `data`: ArrayList<DataNumbers> = ArrayList()
) : Serializable
