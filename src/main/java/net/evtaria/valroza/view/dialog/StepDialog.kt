/*
 * Plays a level's guide video in an ExoPlayer beside the level's description and a start button.
 * onCreateView binds the text and the button handler, then builds the player only when the level
 * has a guide video file. The player stays in the nullable player field. onPause pauses it, onStop
 * stops it, and onDestroy releases it and detaches it from the view. The start button stops all
 * sounds through the injected SoundPlayer, plays the button sound, reports the level id and closes
 * the dialog.
 */
package net.evtaria.valroza.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.resources.RawRes
import app.resources.StyleRes
import app.ui.binding.StepDialogBinding
import javax.inject.Inject
import net.evtaria.valroza.model.DataLevels
import listener.StepListener
import sound.SoundPlayer

/**
 * Shows a level's description and an optional guide video. The start button reports the level id,
 * which is null when no level was given. Recreated by the system, with neither, it closes.
 */
@AndroidEntryPoint
class StepDialog(
    private val level: DataLevels? = null,
    private val listener: StepListener? = null,
) : Hilt_StepDialog() {

    private lateinit var binding: StepDialogBinding

    /**
     * Null until initPlayer builds it and again after releasePlayer, so every use goes through a
     * safe call.
     */
    private var player: ExoPlayer? = null

    @Inject
    lateinit var playSound: SoundPlayer

    private fun bindDescription() {

        binding.txtDesc.text = level?.description
        binding.btnConfirm.setOnClickListener { onStartClick(it) }

    }

    private fun onStartClick(view: View) {

        // Stopping every sound first keeps the button sound from overlapping anything still
        // playing.
        playSound.stopAll()
        playSound.play(RawRes.button, false)
        listener?.onSelected(level?.id)
        dialog?.dismiss()

    }

    override fun getTheme(): Int = StyleRes.BottomSheetMenuTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (dialog?.window != null) {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(true)
        }

        binding = StepDialogBinding.inflate(inflater)

        bindDescription()
        initPlayer()
        if (listener == null) dismiss()

        return binding.root
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // playWhenReady is cleared as well, so playback does not resume by itself once the player
        // is ready again.
        player?.playWhenReady = false
        player?.pause()
    }

    override fun onStop() {
        super.onStop()
        player?.playWhenReady = false
        // stop() leaves the player idle, but the player object is kept until onDestroy releases
        // it.
        player?.stop()
    }

    //Initialize video player
    fun initPlayer() {

        // With no level or no guide video, player stays null and the view gets no player.
        if (level?.guideVideoFile == null)
            return

        val mediaSourceFactory = DefaultMediaSourceFactory(requireActivity())
        player = ExoPlayer.Builder(requireActivity())
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        // The live configuration caps playback speed at 1.02x and only affects live streams.
        val mediaItem = MediaItem.Builder()
            .setUri(level?.guideVideoFile)
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMaxPlaybackSpeed(1.02f)
                    .build()
            )
            .build()

        player?.setMediaItem(mediaItem)
        // The media is prepared from position 0 but stays paused until the user presses play in
        // the controller.
        player?.playWhenReady = false
        player?.seekTo(0, 0)
        player?.prepare()

        binding.expoPlayer.player = player
        binding.expoPlayer.useArtwork = true
        binding.expoPlayer.controllerAutoShow = true
        binding.expoPlayer.controllerHideOnTouch = true
    }

    //Release video player
    fun releasePlayer() {

        player?.release()
        // Cleared after release so that the lifecycle callbacks that follow see null instead of a
        // released player.
        player = null

        binding.expoPlayer.player = null
        binding.expoPlayer.adViewGroup.removeAllViews()
    }

}
