/*
 * Gson model of one level with its title, description, required hearts, guide audio file, passed
 * flag and games.
 */
package net.evtaria.valroza.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Scalars stay null when absent and games stays an empty list; gamesCount is read on its own and
 * is not checked against games.size.
 */
data class DataLevel(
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
    @SerializedName("passed")
    var passed: Boolean? = null,
    @SerializedName("games")
    var games: ArrayList<Games> = ArrayList<Games>()
) : Serializable
