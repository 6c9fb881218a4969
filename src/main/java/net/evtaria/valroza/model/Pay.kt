/*
 * Holds a payment reply read from JSON: a transaction id and a URL, both read-only.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Pay(

    @SerializedName("transaction_id")
    @Expose
    val transactionId: Int? = null,

    @SerializedName("url")
    val url: String? = null

) : Serializable
