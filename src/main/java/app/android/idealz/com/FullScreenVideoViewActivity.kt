/*
 * Follows the same player life cycle as the draw video screen: an ExoPlayer is made in onCreate,
 * paused in onPause and released in onDestroy, and the progress bar is visible only while
 * buffering. It also hands the activity to UIHelper.setFullScreenMode, and it finishes itself as
 * soon as playback ends.
 */
package app.android.idealz.com

import android.os.Bundle
import android.view.View

import app.android.idealz.com.databinding.ActivityVideoFullScreenBinding
import app.android.idealz.com.helpers.UIHelper

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/**
 * Plays a promotional or how-it-works video (extra "video_url") across the whole screen and closes
 * when it ends or the user closes it.
 */
class FullScreenVideoViewActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoFullScreenBinding
    /**
     * Nullable so onPause and onDestroy do nothing if onCreate never assigned a player.
     */
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIHelper.setFullScreenMode(this)
        binding.fullScreenCloseImageView.setOnClickListener { finish() }

        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        binding.fullscreenVideoView.player = exoPlayer
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.fullscreenVideoProgressBar.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                // STATE_ENDED closes the screen, so the user does not have to tap the close icon
                // once the video has played through.
                if (playbackState == Player.STATE_ENDED) finish()
            }
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(intent.getStringExtra("video_url") ?: ""))
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
    }

    override fun onPause() {
        player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }
}
