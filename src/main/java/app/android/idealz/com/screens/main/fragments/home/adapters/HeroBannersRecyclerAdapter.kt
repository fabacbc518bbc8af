/*
 * Binds each hero banner to a card that shows a gradient-painted win label, a title, a subtitle,
 * one media slot and a details button. The media slot is chosen in priority order. First comes the
 * non-registered preview image when the stored user token is empty. Next is a muted, looping
 * ExoPlayer video when the banner has a video URL and the content value "use_hero_banner_videos"
 * reads "yes". Then comes the preview image, and otherwise the image is cleared. The details
 * button either opens a full-screen video or publishes OpenCampaignDetail on RxBus for a campaign
 * found in the local database that is not closed.
 */
package app.android.idealz.com.screens.main.fragments.home.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.database.models.HeroBanner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.HeroBannerViewHolder
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.squareup.picasso.Picasso

/**
 * mDataSet is a mutable property read directly by getItemCount, so replacing or editing it changes
 * what the list reports. context is the Activity used for content lookups, player construction and
 * navigation.
 */
public class HeroBannersRecyclerAdapter(var mDataSet: ArrayList<HeroBanner>, private val context: Activity) : RecyclerView.Adapter<HeroBannerViewHolder>()
{
    /**
     * Holds only the player built by the latest video bind, since each video bind overwrites it.
     * Each holder's video view keeps its own reference, which is what the release before a rebind
     * goes through.
     */
    private lateinit var exoPlayer: ExoPlayer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroBannerViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.hero_banner_recycler_item, parent, false)
        return HeroBannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: HeroBannerViewHolder, position: Int) {

        UIHelper.clipToOutline(holder.itemView)
        UIHelper.clipToOutline(holder.bannerDetailsButton)


        // The gradient runs diagonally from (0,0) to (measured text width, text size), so a
        // 120px-wide label at 40px size blends red to pink from (0,0) to (120,40). CLAMP repeats
        // the end colours past that box. The text measured is whatever the view already holds,
        // because this method never sets it.
        val textWidth = holder.bannerWinTV.paint.measureText(holder.bannerWinTV.text.toString())
        val textSize = holder.bannerWinTV.textSize
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            textWidth,
            textSize,
            intArrayOf(
                Color.parseColor("#FF1919"),
                Color.parseColor("#FF24A8")
            ),
            null,
            Shader.TileMode.CLAMP
        )
        holder.bannerWinTV.paint.setShader(textShader) // set the shader


        // The win label is tied to the prize title, so a banner without one hides the label.
        if (mDataSet[position].mPrizeTitle.isEmpty())
        {
            holder.bannerWinTV.visibility = View.GONE
        }
        else
        {
            holder.bannerWinTV.visibility = View.VISIBLE
        }


        // Line-break markers become real newlines, so "Win<br>a car" renders on two lines.
        holder.bannerTitle.text = mDataSet[position].mPrizeTitle.replace("<br>", "\n")
        holder.bannerDescTextView.text = mDataSet[position].mSubtitle


        // A recycled holder's player from its earlier banner is released before the rebind.
        holder.bannerVideoView.player?.release()
        holder.bannerVideoView.player = null

        // Only one media branch runs per bind. A guest preview takes priority over video, and
        // video takes priority over the plain preview image.
        if  (
                mDataSet[position].mPreviewNonRegistered.isNotEmpty()
                &&
                AppSharedPreferences.userToken!!.isEmpty()
            )
        {
            holder.bannerImageView.visibility = View.VISIBLE
            holder.bannerVideoView.visibility = View.GONE

            if (mDataSet[position].mPreviewImageUrl.endsWith(".gif"))
            {
                Glide.with(holder.bannerImageView.context)
                    .load(mDataSet[position].mPreviewNonRegistered)
                    .into(holder.bannerImageView)
            }
            else
            {
                Picasso.get().load(mDataSet[position].mPreviewNonRegistered).into(holder.bannerImageView)
            }

        }
        else if(
                mDataSet[position].mVideoUrl.isNotEmpty()
                &&
                ContentHelper.fetchString("use_hero_banner_videos", context).equals("yes", true)
            )
        {
            // The HTTP factory is nested inside DefaultDataSource, so the video URI can resolve
            // through the HTTP source as well as the other URI schemes DefaultDataSource supports.
            val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(
                context,
                DefaultDataSource.Factory(
                    context,
                    DefaultHttpDataSource.Factory()
                )
            )

            val videoSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(mDataSet[position].mVideoUrl)))


            // A fresh player is built per video bind. It starts as soon as it is buffered, stays muted
            // and repeats the single item forever.
            exoPlayer = ExoPlayer.Builder(context).build()
            holder.bannerVideoView.player = exoPlayer

            exoPlayer.playWhenReady = true
            exoPlayer.volume = 0F
            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            exoPlayer.setMediaSource(videoSource)
            exoPlayer.prepare()


            holder.bannerImageView.visibility = View.GONE
            holder.bannerVideoView.visibility = View.VISIBLE
        }
        else if(mDataSet[position].mPreviewImageUrl.isNotEmpty())
        {
            // Animated ".gif" URLs are loaded with Glide, and all other image URLs go through
            // Picasso.
            holder.bannerImageView.visibility = View.VISIBLE
            holder.bannerVideoView.visibility = View.GONE

            if (mDataSet[position].mPreviewImageUrl.endsWith(".gif"))
            {
                Glide.with(holder.bannerImageView.context)
                    .load(mDataSet[position].mPreviewImageUrl)
                    .into(holder.bannerImageView)
            }
            else
            {
                Picasso.get().load(mDataSet[position].mPreviewImageUrl).into(holder.bannerImageView)
            }
        }
        else
        {
            // With no media to show, pending Picasso and Glide requests on the view are cancelled
            // before it is blanked. Without this, a recycled holder could still receive a late
            // image meant for its earlier banner.
            Picasso.get().cancelRequest(holder.bannerImageView)
            Glide.with(holder.bannerImageView.context).clear(holder.bannerImageView)
            holder.bannerImageView.setImageDrawable(null)
        }





            // The details button is visible only when the banner links to a campaign.
            if (mDataSet[position].mCampaignId.isEmpty())
            {
                holder.bannerDetailsButton.visibility = View.GONE
            }
            else
            {
                holder.bannerDetailsButton.visibility = View.VISIBLE
            }


            holder.bannerDetailsButton.setOnClickListener {

                // The first banner has a special case. When "show_hiw_video_hero" is non-empty,
                // the click plays the URL stored under the separate key "show_hiw_video" instead
                // of opening a campaign.
                if  (
                        position == 0
                        &&
                        ContentHelper.fetchString("show_hiw_video_hero", context).isNotEmpty()
                    )
                {
                    NavigationHelper.startFullScreenVideoActivity(context, ContentHelper.fetchString("show_hiw_video", context))
                }
                else
                {
                    if (mDataSet[position].mCampaignId.isNotEmpty())
                    {
                        // The event is published only when the campaign exists locally and
                        // mIsClosed is false. A missing or closed campaign makes the click do
                        // nothing.
                        if (AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(mDataSet[position].mCampaignId) != null)
                        {
                            val campaign: Campaign? = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(mDataSet[position].mCampaignId)

                            if (campaign!!.mIsClosed == false)
                            {
                                RxBus.publish(RxEvents.OpenCampaignDetail(mDataSet[position].mCampaignId))
                            }
                        }
                    }
                }

            }


    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }
}
