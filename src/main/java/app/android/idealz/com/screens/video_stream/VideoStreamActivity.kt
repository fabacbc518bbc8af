/*
 * onCreate decodes the Draw and fills the header for a live or a past draw. It then starts the
 * campaign request and the player. The share button, the header, the campaign request and the
 * player all read the same decoded draw. The ExoPlayer is built in playVideo and kept in player,
 * so onPause can pause it and onDestroy can release it. The campaign adapter is attached only when
 * the request succeeds, and the progress layout hides on every outcome.
 */
package app.android.idealz.com.screens.video_stream

import android.os.Bundle
import android.view.View

import androidx.core.app.ShareCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.data.database.models.Draw
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityVideoStreamBinding
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.GetCampaignByIdsResponse
import app.android.idealz.com.screens.video_stream.adapter.CampaignsAndWinnersRecyclerAdapter

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Plays a draw (extra "draw_info", the Draw as JSON): the live stream with its viewer count, or
 * the recording of a past draw with its date. Below it, the draw's campaigns are listed, with
 * their winners once the draw is over.
 */
class VideoStreamActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoStreamBinding
    private lateinit var draw: Draw
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoStreamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run before anything reads draw, because draw is lateinit and the header, the
        // listeners, loadCampaigns and playVideo all use it.
        draw = Gson().fromJson(intent.getStringExtra("draw_info"), Draw::class.java)

        // The call is posted so the notch padding is applied once the top layout has been laid
        // out.
        binding.videoStreamTopLayout.post { UIHelper.setViewForNotchSupport(binding.videoStreamTopLayout, this) }
        binding.videoStreamCloseImageView.setOnClickListener { finish() }
        binding.videoStreamShareLinearLayout.setOnClickListener {
            // Shares the draw's video URL as plain text through the system chooser.
            ShareCompat.IntentBuilder(this).setType("text/plain").setText(draw.videoURL).startChooser()
        }

        // Each branch sets both header layouts, so exactly one of the live and the recorded
        // headers is visible.
        if (draw.isLive) {
            binding.videoStreamLiveLinearLayout.visibility = View.VISIBLE
            binding.videoStreamLiveOnLinearLayout.visibility = View.GONE
            binding.drawLiveTextView.text = ContentHelper.fetchString("live", this)
            binding.videoStreamViewersTextView.text = UIHelper.getFormattedNumber(draw.numberOfViews)
        } else {
            binding.videoStreamLiveLinearLayout.visibility = View.GONE
            binding.videoStreamLiveOnLinearLayout.visibility = View.VISIBLE
            // A past draw shows its draw date, formatted by DateAndTimeFormatHelper, in place of
            // the viewer count.
            binding.videoStreamLiveOnTextView.text = DateAndTimeFormatHelper.getFormattedDateAndTime(draw.drawDate)
        }

        binding.campaignsAndWinnersTextView.text = ContentHelper.fetchString("campaigns_and_winners", this)
        // The layout manager is set now because the adapter is attached later, from the network
        // callback.
        binding.campaignsAndWinnersRecyclerView.layoutManager = LinearLayoutManager(this)
        // The request is asynchronous, so starting it before playVideo does not delay playback.
        loadCampaigns()
        playVideo()
    }

    private fun playVideo() {
        val exoPlayer = ExoPlayer.Builder(this).build()
        // The player is kept in the field so onPause and onDestroy can reach it.
        player = exoPlayer
        binding.streamVideoView.player = exoPlayer
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The spinner shows only while the player is buffering; idle, ready and ended all
                // hide it.
                binding.streamVideoProgressBar.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(draw.videoURL))
        // playWhenReady is set before prepare, so playback starts as soon as the media is ready,
        // with no further call.
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
    }

    /** The campaign ids are comma separated; the parentheses ask for a list even when there is one id. */
    private fun loadCampaigns() {
        // An empty id string skips the request. The progress layout is hidden, and the list stays
        // without an adapter.
        if (draw.campaignIds.isEmpty()) {
            binding.campaignsLoadProgressLayout.visibility = View.GONE
            return
        }
        // With campaignIds "a,b" the query argument is "(a,b)", and with "a" it is "(a)".
        // userCurrency!! and userLanguage!! throw if those values are not stored.
        RestClient.adapterNonCached.getCampaignsByIds(
            "(${draw.campaignIds})", AppSharedPreferences.userCurrency!!, AppSharedPreferences.userLanguage!!
        ).enqueue(object : Callback<GetCampaignByIdsResponse> {
            override fun onResponse(call: Call<GetCampaignByIdsResponse>, response: Response<GetCampaignByIdsResponse>) {
                // The progress layout is hidden before the result is checked, so it goes away even
                // when the response is unusable.
                binding.campaignsLoadProgressLayout.visibility = View.GONE
                val campaigns = response.body()
                if (response.isSuccessful && campaigns != null) {
                    // The adapter receives the campaigns together with the draw's isLive flag.
                    binding.campaignsAndWinnersRecyclerView.adapter =
                        CampaignsAndWinnersRecyclerAdapter(campaigns.data, this@VideoStreamActivity, draw.isLive)
                }
            }

            override fun onFailure(call: Call<GetCampaignByIdsResponse>, t: Throwable) {
                // On a transport failure the list stays empty and no message is shown.
                binding.campaignsLoadProgressLayout.visibility = View.GONE
            }
        })
    }

    override fun onPause() {
        // The player is paused but not released, so the prepared media stays loaded while the
        // screen is in the background.
        player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // The player is released here to free its resources; after this it cannot be used again.
        player?.release()
        super.onDestroy()
    }
}
