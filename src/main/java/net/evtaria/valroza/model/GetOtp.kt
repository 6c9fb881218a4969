/*
 * Holds the reply to a one-time-code request: expiry in seconds, code length kept as a String, and
 * a message.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetOtp(
    @SerializedName("otp_expiration_seconds")
    var otpExpirationSeconds: Int? = null,
    @SerializedName("otp_length")
    var otpLength: String? = null,
    @SerializedName("message")
    var message: String? = null
) : Serializable
