/*
 * Reads one JSON flag, should_register, which stays null when the key is absent.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PhoneStatus(

    @SerializedName("should_register")
    var shouldRegister: Boolean? = null

) : Serializable
