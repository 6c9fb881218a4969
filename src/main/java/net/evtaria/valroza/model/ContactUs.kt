/*
 * Gson model whose "data" key holds a DataContactUs, empty by default.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactUs(
    @SerializedName("data")
    var data: DataContactUs? = DataContactUs()
) : Serializable
