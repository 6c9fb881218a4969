/*
 * Wraps the DataFaqs list under key data; a missing key leaves it empty.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class Faqs(
    @SerializedName("data")
    var data: ArrayList<DataFaqs> = ArrayList()
) : Serializable
