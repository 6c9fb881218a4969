/*
 * Holds one payment record mapped from JSON by Gson, each property bound to its snake_case key;
 * Serializable lets the record pass through Java serialization.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataTransaction (
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("gateway_paid_amount")
    var gatewayPaidAmount: Int = 0,

    @SerializedName("wallet_paid_amount")
    var walletPaidAmount: Int = 0,

    @SerializedName("gateway")
    var gateway: String? = null,

    @SerializedName("trace_number")
    var traceNumber: String? = null,

    @SerializedName("card_pan")
    var cardPan: String? = null,

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("payment_date")
    var paymentDate: String? = null
) : Serializable
