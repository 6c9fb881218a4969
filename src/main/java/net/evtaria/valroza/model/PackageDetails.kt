/*
 * Wraps one package found under the JSON key data, defaulting to an empty DataPackages.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackageDetails(

    @SerializedName("data")
    var data: DataPackages? = DataPackages()

) : Serializable
