/*
 * Gson model for the "data" key; an absent key keeps an empty DataAboutUs.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AboutUs(
    @SerializedName("data")
    var data: DataAboutUs? = DataAboutUs()
) : Serializable
