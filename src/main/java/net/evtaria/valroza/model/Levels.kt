package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The levels list of app/levels, under "data".
 */
data class Levels(
    @SerializedName("data")
    var data: ArrayList<DataLevels> = ArrayList()
) : Serializable
