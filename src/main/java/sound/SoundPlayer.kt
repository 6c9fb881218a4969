/*
 * Keeps at most one MediaPlayer in player. play stops and releases the previous player before it
 * creates the next one, and both stop and the completion listener clear the field before
 * releasing. A preference listener registered in init calls stop when the volume setting turns
 * off, and play checks the same setting before it starts.
 */
package sound

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import app.common.SettingsPrefs

/**
 * Plays one raw sound at a time through Android's media player. Nothing plays while the
 * "Volume_Up" setting is off, and turning it off silences what plays.
 */
class SoundPlayer(private val context: Context) {

    private var player: MediaPlayer? = null

    /**
     * Runs for every changed key, but only a change of VOLUME_KEY that reads false, the default
     * when the key is absent, stops playback.
     */
    private val volumeListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == VOLUME_KEY && !prefs.getBoolean(VOLUME_KEY, false)) stop()
    }

    init {
        context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(volumeListener)
    }

    /** Stops what plays, then plays the raw resource, repeating it until stopped when [looping]. */
    fun play(resId: Int, looping: Boolean) {
        stop()
        if (!SettingsPrefs.getBooleanSetting(context, VOLUME_KEY, false)) return
        // create gives null when the resource cannot be prepared; then nothing plays and player
        // stays null.
        val mediaPlayer = MediaPlayer.create(context, resId) ?: return
        mediaPlayer.isLooping = looping
        mediaPlayer.setOnCompletionListener {
            // The identity check means a sound that finishes never clears a newer player.
            if (player === it) player = null
            it.release()
        }
        player = mediaPlayer
        mediaPlayer.start()
    }

    fun stop() {
        val mediaPlayer = player ?: return
        // Cleared before stopping, so even a stop that throws leaves no reference to the player
        // that is then released.
        player = null
        try {
            mediaPlayer.stop()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        mediaPlayer.release()
    }

    fun stopAll() = stop()

    private companion object {
        const val VOLUME_KEY = "Volume_Up"
    }
}
