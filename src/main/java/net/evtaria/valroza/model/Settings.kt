/*
 * Wraps the settings payload found under the JSON key data.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Settings     (

    @SerializedName("data")
    var data: DataSettings? = DataSettings()

) : Serializable
