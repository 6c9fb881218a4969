package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The token of a login or registration; it is stored as "<tokenType> <token>".
 */
data class LoginOtp(
    @SerializedName("token_type")
    var tokenType: String? = null,
    @SerializedName("token")
    var token: String? = null
) : Serializable
