/*
 * Gson maps a user profile JSON object onto this class, and Serializable lets instances go through
 * Java object serialization.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Snake_case JSON keys map to camelCase properties, and every field is nullable; walletBalance and
 * unreadNotificationsCount start at zero instead of null when the constructor defaults apply.
 */
data class User (
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("full_name")
    var fullName: String? = null,
    @SerializedName("experience_points")
    var experiencePoints: Int? = null,
    @SerializedName("health_points")
    var healthPoints: Int? = null,
    @SerializedName("stars")
    var stars: Int? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("wallet_balance")
    var walletBalance: Double? = 0.0,
    @SerializedName("unread_notifications_count")
    var unreadNotificationsCount: Int? = 0,
    @SerializedName("is_admin")
    var isAdmin: Boolean? = null,
    @SerializedName("avatar")
    var avatar: String? = null
): Serializable
