/*
 * Gson reads one page of transactions, with links and meta.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property data is filled from the JSON key "transactions".
 */
data class Transactions (
     @SerializedName("transactions")
     var `data`: List<DataTransactions>,
     @SerializedName("links")
     var links: Links? = Links(),
     @SerializedName("meta")
     var meta: Meta? = Meta()): Serializable
