/*
 * Describes one level read from JSON by Gson, each property bound to its snake_case key, along
 * with the games it contains. Serializable lets Java serialization carry a whole level, list
 * included.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor: an absent key stays null,
 * or an empty games list.
 */
data class DataLevels(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("required_hearts")
        var requiredHearts: Int? = null,

        @SerializedName("games_count")
        var gamesCount: Int? = null,

        @SerializedName("guide_audio_file")
        var guideAudioFile: String? = null,

        @SerializedName("guide_video_file")
        var guideVideoFile: String? = null,

        @SerializedName("user_access")
        var userAccess: Boolean? = null,

        @SerializedName("user_passed")
        var userPassed: Boolean? = null,

        @SerializedName("games")
        var games: ArrayList<Games> = ArrayList()
) : Serializable
