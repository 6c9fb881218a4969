/*
 * Describes a package read from JSON by Gson: health points, stars, price, discount and cover.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Prices and discount default to zero and purchasable to false, so an absent key reads as a zero
 * price and not purchasable. Cover starts as a fresh Cover().
 */
data class DataPackages(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("health_points")
    var healthPoints: Int? = null,

    @SerializedName("stars")
    var stars: Int? = null,

    @SerializedName("price")
    var price: Double? = 0.0,

    @SerializedName("discounted_price")
    var discountedPrice: Double? = 0.0,

    @SerializedName("discount_percentage")
    var discountPercentage: Int? = 0,

    @SerializedName("purchasable")
    var purchasable: Boolean = false,


    @SerializedName("cover")
    var cover: Cover? = Cover()
) : Serializable
