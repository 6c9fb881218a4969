/*
 * Holds one DataTransaction that Gson reads from the JSON key "data".
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Transaction(
    @SerializedName("data")
    var data: DataTransaction? = DataTransaction()
): Serializable
