/*
 * Middle layer of the about-us nesting, so the text is reached as AboutUs.data.data.text.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataAboutUs(
    @SerializedName("data")
    var data: DataAboutUsText? = DataAboutUsText()
) : Serializable
