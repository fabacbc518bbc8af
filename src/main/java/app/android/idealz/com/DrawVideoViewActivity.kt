/*
 * Builds one ExoPlayer in onCreate, attaches it to the layout's player view and loads the URL
 * passed in the intent, with a listener that shows the progress bar only while buffering. The
 * player is paused in onPause and released in onDestroy, and the close icon simply finishes the
 * activity.
 */
package app.android.idealz.com

import android.os.Bundle
import android.view.View

import app.android.idealz.com.databinding.ActivityVideoDrawScreenBinding

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/** Plays the recording of a draw (extra "draw_video_url") until the user closes it. */
class DrawVideoViewActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoDrawScreenBinding
    /**
     * Nullable so onPause and onDestroy do nothing if onCreate never assigned a player.
     */
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoDrawScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.drawCloseImageView.setOnClickListener { finish() }

        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        binding.drawVideoView.player = exoPlayer
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.drawVideoProgressBar.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(intent.getStringExtra("draw_video_url") ?: ""))
        // Set before prepare, so playback starts by itself once the media is ready.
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
