/*
 * Holds one payment record read by Gson under the same JSON keys as DataTransaction, but here
 * every field is nullable and starts as null.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataTransactions (
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("gateway_paid_amount")
    var gatewayPaidAmount: Int? = null,

    @SerializedName("wallet_paid_amount")
    var walletPaidAmount: Int? = null,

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
): Serializable
