/*
 * Holds app-wide settings read from JSON by Gson: currency, static banner text and share
 * description, each null when absent.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataSettings(
    @SerializedName("app_currency")
    var appCurrency: String? = null,

    @SerializedName("static_banner_text")
    var staticBannerText: String? = null,

    @SerializedName("share_description")
    var shareDescription: String? = null
) : Serializable
