/*
 * Plays a draw's video with ExoPlayer, alongside its title, live marker, viewer count and a list
 * of its campaigns. The draw arrives as JSON and is parsed once in onCreate. Setup then fires two
 * independent requests: one counts this view and returns the new total, and one loads the
 * campaigns by id. The player exists only between onStart and onStop. Callbacks that touch views
 * first check isFinishing.
 */
package app.android.idealz.com.screens_idealz_one.video_stream

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignLiveDraw
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityVideoStreamIdealzOneBinding
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.models.idealz_one.IdealzOneGetCampaignByIdsResponse
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.screens_idealz_one.video_stream.adapters.IdealzOneCampaignsAndWinnersRecyclerAdapter

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Plays an Idealz One draw stream (the "draw_info" extra, a VideoCampaignLiveDraw as JSON) with its
 * viewer count, which this viewing raises, and the campaigns drawn in it with their winners.
 */
class IdealzOneVideoStreamActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoStreamIdealzOneBinding
    private lateinit var drawInfo: VideoCampaignLiveDraw
    /**
     * Null whenever the screen is stopped; it is created in onStart and released in onStop.
     */
    private var exoPlayer: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoStreamIdealzOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // drawInfo is lateinit and read throughout the screen, so this parse must yield a draw.
        drawInfo = Gson().fromJson(intent.getStringExtra("draw_info"), VideoCampaignLiveDraw::class.java)
        initViews()
    }

    private fun initViews() {
        binding.videoStreamTopLayout.post { UIHelper.setViewForNotchSupport(binding.videoStreamTopLayout, this) }
        binding.drawLiveTextView.text = ContentHelperIdealzOne.fetchString("live", this)
        // Both live indicators follow the draw's isLive flag together.
        binding.videoStreamLiveLinearLayout.visibility = if (drawInfo.isLive) View.VISIBLE else View.GONE
        binding.videoStreamLiveOnLinearLayout.visibility = if (drawInfo.isLive) View.VISIBLE else View.GONE
        binding.videoStreamLiveOnTextView.text = drawInfo.title
        showViewers(drawInfo.numberOfViews)

        binding.videoStreamCloseImageView.setOnClickListener { finish() }
        binding.videoStreamShareLinearLayout.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // Shares the title and the video URL as plain text on separate lines.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "${drawInfo.title}\n${drawInfo.videoURL}")
            startActivity(Intent.createChooser(shareIntent, ContentHelperIdealzOne.fetchString("share", this)))
        }

        binding.campaignsAndWinnersRecyclerView.layoutManager = LinearLayoutManager(this)
        // The view-count request goes out before the campaigns request, and neither waits for the
        // other.
        registerView()
        fetchCampaigns()
    }

    private fun showViewers(views: Int) {
        binding.videoStreamViewersTextView.text = UIHelper.getFormattedNumber(views)
    }

    /**
     * Counts this viewing of the draw and shows the new total.
     */
    private fun registerView() {
        IdealzOneRestClient.basicAdapterNonCached.addVideoViewCount(AppSharedPreferences.userToken.orEmpty(), drawInfo.productId)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // The new total is read from the reply's c_views field; a reply without it, an
                    // error status or a closing screen leaves the shown count unchanged.
                    val views = response.body()?.get("c_views")
                    if (response.isSuccessful && views != null && !isFinishing) {
                        showViewers(views.asInt)
                    }
                }

                // A network failure is ignored, so the count from the draw stays.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
            })
    }

    private fun fetchCampaigns() {
        // No campaign ids means no request: the loading layout is hidden and the list stays empty.
        if (drawInfo.campaignIds.isEmpty()) {
            binding.campaignsLoadProgressLayout.visibility = View.GONE
            return
        }
        binding.campaignsLoadProgressLayout.visibility = View.VISIBLE
        // Example: "12, 34,56" becomes "(12,34,56)", with each id trimmed and the list wrapped in
        // parentheses.
        val ids = drawInfo.campaignIds.split(",").joinToString(",", "(", ")") { it.trim() }
        // The stored currency and language must both be set; they are read with !!.
        IdealzOneRestClient.adapterNonCached.getCampaignsByIds(ids, AppSharedPreferences.userCurrency!!, AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<IdealzOneGetCampaignByIdsResponse> {
                override fun onResponse(call: Call<IdealzOneGetCampaignByIdsResponse>, response: Response<IdealzOneGetCampaignByIdsResponse>) {
                    // Returns before touching any view when the screen is closing; otherwise the
                    // loading layout is hidden whatever the outcome.
                    if (isFinishing) return
                    binding.campaignsLoadProgressLayout.visibility = View.GONE
                    val campaigns = response.body()
                    // An error reply or an empty body leaves the list without an adapter, so
                    // nothing is shown.
                    if (response.isSuccessful && campaigns != null) {
                        binding.campaignsAndWinnersRecyclerView.adapter =
                            IdealzOneCampaignsAndWinnersRecyclerAdapter(campaigns.data, this@IdealzOneVideoStreamActivity)
                    }
                }

                override fun onFailure(call: Call<IdealzOneGetCampaignByIdsResponse>, t: Throwable) {
                    if (!isFinishing) binding.campaignsLoadProgressLayout.visibility = View.GONE
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // A new player is built on every start, so returning to the screen prepares the stream
        // afresh.
        val player = ExoPlayer.Builder(this).build()
        exoPlayer = player
        binding.streamVideoView.player = player
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The progress bar is visible only while buffering; any other state hides it.
                binding.streamVideoProgressBar.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }
        })
        player.setMediaItem(MediaItem.fromUri(Uri.parse(drawInfo.videoURL)))
        player.playWhenReady = true
        player.prepare()
    }

    override fun onStop() {
        // The view is detached before the player is released, and the field is cleared so nothing
        // reaches a released player.
        binding.streamVideoView.player = null
        exoPlayer?.release()
        exoPlayer = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        UIHelper.setFullScreenMode(this)
        AnalyticsHelper.logEventsScreenView(this, "Live Draw - Idealz One")
    }
}
