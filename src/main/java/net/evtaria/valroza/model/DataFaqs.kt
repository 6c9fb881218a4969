/*
 * One question-and-answer pair read by Gson; either string stays null when its key is missing.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataFaqs(
    @SerializedName("question")
    var question: String? = null,
    @SerializedName("answer")
    var answer: String? = null
) : Serializable
