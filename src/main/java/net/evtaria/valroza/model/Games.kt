/*
 * Describes one game read from JSON, bundling its level, Svg and Elements list. Every parameter
 * has a default, so Kotlin emits a no-arg constructor that Gson can use, and absent keys keep
 * those defaults.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Missing level or svg keys leave fresh empty objects, not null.
 */
data class Games(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("guide_audio_file")
    var guideAudioFile: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("level")
    var level: DataLevel? = DataLevel(),
    @SerializedName("svg")
    var svg: Svg? = Svg(),
    @SerializedName("elements")
    var elements: ArrayList<Elements> = ArrayList()
) : Serializable
