/*
 * Plays a list of story videos passed in as JSON in one ExoPlayer playlist, with a row of progress
 * bars and a campaign overlay that lets the user add the story's campaign to the cart or change
 * its quantity. initViews parses the stories and builds the progress bars and media sources in the
 * same order, so the player's current item index picks the matching bar and story. A main-thread
 * ticker copies the playback position into the current bar. The next and previous buttons and
 * automatic item changes call setUpCampaignData, which rebinds the overlay and its click handlers
 * to that story's campaign. Cart changes go through CartPresenter and are announced with RxBus
 * CartModified events, and onDestroy stops the ticker before releasing the player.
 */
package app.android.idealz.com.screens.stories

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.spring.SpringAnimationType
import app.android.idealz.com.helpers.spring.SpringyAnimator
import app.android.idealz.com.network.models.response.HeroBannerVideosAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.screens.main.fragments.select_quantity.SelectQuantityFragment

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrPosition
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Full-screen story viewer; it is closed by sliding down, and the go-to-cart action also closes it
 * after publishing an event.
 */
class StoriesActivity : BaseActivity() {
    /**
     * Created in initViews and released in onDestroy; every handler reads currentMediaItemIndex
     * from it to find the current story.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Subscription of the position ticker; disposed in onDestroy before the player is released.
     */
    private lateinit var playBackDisposable: Disposable
    /**
     * One indicator per story, in the same order as the parsed stories and the player's media
     * sources, so a player index is also an index into this list.
     */
    private val progressBars = ArrayList<LinearProgressIndicator>()
    /**
     * Shared by all cart actions on this screen; it is also queried when the overlay is rebound to
     * check whether a campaign is already in the cart.
     */
    val cartPresenter = CartPresenter()


    /**
     * Runs a SCALEXY spring from SpringyAnimator on the given view; addToCart uses it to pulse the
     * quantity counter after an increment.
     */
    private fun animateView(view: View) {
        SpringyAnimator(
            SpringAnimationType.SCALEXY,
            100.0,
            4.0,
            0f,
            1f
        ).startSpring(view)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stories_activity)
        // On API level 26 exactly, the orientation is left as declared; on every other level it is
        // reset to unspecified.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){

            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // slide down to close activity
        val config: SlidrConfig = SlidrConfig.Builder()
            .position(SlidrPosition.TOP)
            .build()
        Slidr.attach(this, config)

        // Runs after setContentView because initViews and everything it sets up look views up by
        // id.
        initViews()
    }


    /**
     * Parses the stories, creates one progress bar and one media source per story, starts playback
     * and the position ticker, wires the next and previous buttons, and fills the overlay for the
     * first story. The "stories" extra must be a non-null JSON array; a missing extra throws at
     * the !! and an empty list throws when the first story is read.
     */
    private fun initViews() {
        val gson = Gson()
        val storiesListStr = intent.getStringExtra("stories")!!
        // A TypeToken is needed so Gson keeps the element type of the generic list when it
        // deserializes.
        val listType = object : TypeToken<List<HeroBannerVideosAPIResponse.Hit>>() {}.type
        val hits: List<HeroBannerVideosAPIResponse.Hit> = gson.fromJson(storiesListStr, listType)
        // The bars are built before the player so that progressBars already holds every index the
        // player listener and the ticker can ask for.
        setUpProgressBars(hits)
        // The outer DefaultDataSource delegates remote URIs to the inner factory, which passes
        // http and https URIs on to the DefaultHttpDataSource at the bottom of the chain.
        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(this, DefaultDataSource.Factory(this, DefaultHttpDataSource.Factory()))
        val mediaSourceList = mutableListOf<MediaSource>()
        // Media sources are added in story order, keeping the invariant that media item index,
        // progress bar index and hits index all name the same story.
        for(hit in hits){
           mediaSourceList.add( ProgressiveMediaSource.Factory(dataSourceFactory)
               .createMediaSource (MediaItem.fromUri(Uri.parse(hit.c_videoURL))))
        }

        // Playback starts as soon as the playlist is prepared, because playWhenReady is set before
        // prepare is called.
        exoPlayer = ExoPlayer.Builder(this).build()
        val playerView = findViewById<StyledPlayerView>(R.id.stories_player_view)
        playerView.player = exoPlayer
        exoPlayer.playWhenReady = true
        exoPlayer.volume=1f
        // With repeat off, STATE_ENDED is reached only after the last story finishes; moving
        // between earlier items goes through onMediaItemTransition instead.
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        exoPlayer.setMediaSources(mediaSourceList)
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        // The bar's max is the item's duration in ms, so progress can be the raw
                        // position. Example: a 15000 ms video at 7500 ms shows a half-filled bar.
                        // Until READY or an automatic move to an item sets it, its bar keeps the
                        // indicator's default max.
                        val duration: Long = exoPlayer.duration
                        progressBars[exoPlayer.currentMediaItemIndex].max = duration.toInt()
                    }
                    // Ending the playlist simulates a tap on the next button, so the last story's
                    // bar is filled and the same next handler runs as for a manual tap.
                    Player.STATE_ENDED -> {
                        findViewById<View>(R.id.story_play_next).performClick()
                    }
                }
            }

            // Only automatic moves are handled here; manual seeks from the buttons rebind the
            // overlay themselves, and the first story is bound at the end of initViews.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                    val duration: Long = exoPlayer.duration
                    // An unknown duration is reported as a negative sentinel, so the bar's max is
                    // only set once a real length exists; otherwise STATE_READY sets it later.
                    if (duration > 0) {
                        progressBars[exoPlayer.currentMediaItemIndex].max = duration.toInt()
                    }
                    // The campaign id or title may be null in the JSON; an empty string makes
                    // setUpCampaignData hide the campaign overlay and fall back to the title.
                    setUpCampaignData(hits[exoPlayer.currentMediaItemIndex].c_campaignId ?: "", hits[exoPlayer.currentMediaItemIndex].c_videoTitle ?: "")
                }
            }
        })
        exoPlayer.prepare()


        // Emits a tick every millisecond on the main thread, so each tick reads the player on the
        // thread that owns it.
        val tickObservable: Observable<Long> = Observable.interval(
            1,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
        // Each tick becomes the current item's position in ms, which the subscriber writes into
        // that item's bar. Bars of stories already left keep the last value they received unless
        // the next or previous handler overwrites it.
        val playerPositionObservable = tickObservable.map {_ ->
            return@map exoPlayer.currentPosition.toInt()
        }
        playBackDisposable = playerPositionObservable.subscribe { progress: Int ->
            progressBars[exoPlayer.currentMediaItemIndex].setProgress(progress)
        }

        // Fills the current bar to the item's duration before seeking so the skipped story shows
        // as complete. The overlay and analytics then use the index read after seekToNext, so they
        // describe the new story. The screen view is logged as "Story - " plus the campaign id, or
        // the story id when the campaign id is null or empty.
        findViewById<View>(R.id.story_play_next).setOnClickListener {
            progressBars[exoPlayer.currentMediaItemIndex].setProgress(exoPlayer.duration.toInt())
            exoPlayer.seekToNext()
            setUpCampaignData(hits[exoPlayer.currentMediaItemIndex].c_campaignId ?: "", hits[exoPlayer.currentMediaItemIndex].c_videoTitle ?: "")
            if((hits[exoPlayer.currentMediaItemIndex].c_campaignId ?: "").isNotEmpty()) {
                AnalyticsHelper.logEventsScreenView(this, "Story - ${hits[exoPlayer.currentMediaItemIndex].c_campaignId}")
            }else{
                AnalyticsHelper.logEventsScreenView(this, "Story - ${hits[exoPlayer.currentMediaItemIndex].id}")
            }
        }

        // Empties the current bar before seeking back. ExoPlayer's seekToPrevious restarts the
        // current item instead of moving back once its position is past the player's maximum
        // seek-to-previous position, and the emptied bar matches either outcome. The overlay and
        // analytics are then rebuilt for whichever index the player reports after the seek.
        findViewById<View>(R.id.story_play_prev).setOnClickListener {
            progressBars[exoPlayer.currentMediaItemIndex].setProgress(0)
            exoPlayer.seekToPrevious()
            setUpCampaignData(hits[exoPlayer.currentMediaItemIndex].c_campaignId ?: "", hits[exoPlayer.currentMediaItemIndex].c_videoTitle ?: "")
            if((hits[exoPlayer.currentMediaItemIndex].c_campaignId ?: "").isNotEmpty()) {
                AnalyticsHelper.logEventsScreenView(this, "Story - ${hits[exoPlayer.currentMediaItemIndex].c_campaignId}")
            }else{
                AnalyticsHelper.logEventsScreenView(this, "Story - ${hits[exoPlayer.currentMediaItemIndex].id}")
            }
        }

        // Fills the overlay for the first story; later stories are filled from the next/prev
        // handlers or on an automatic move to the next item.
        setUpCampaignData(hits[0].c_campaignId ?: "", hits[0].c_videoTitle ?: "")

    }


    /**
     * Shows the locked overlay in place of the quantity picker. Power users get four texts, an
     * extra image and a button to an external store page. Other users get two texts with the
     * extras hidden. The close icon only hides the overlay again.
     */
    private fun lockApp(){
        val isPowerUser = AppSharedPreferences.userProfileInfo.c_isPowerUser
        if (isPowerUser){
            findViewById<TextView>(R.id.lock_text_1).setText(ContentHelper.fetchString("lock_text_1", this@StoriesActivity))
            findViewById<TextView>(R.id.lock_text_2).setText(ContentHelper.fetchString("lock_text_2", this@StoriesActivity))
            findViewById<TextView>(R.id.lock_text_project_by).setText(ContentHelper.fetchString("lock_text_project_by", this@StoriesActivity))
            findViewById<TextView>(R.id.lock_text_dfre).setText(ContentHelper.fetchString("lock_text_dfre", this@StoriesActivity))

            findViewById<LinearLayout>(R.id.lock_project_by_linear_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.lock_power_users_view).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.lock_power_users_image_view).setVisibility(View.VISIBLE)
            findViewById<MaterialButton>(R.id.dream_big_button).visibility=View.VISIBLE
            // Opens the configured URL when one is set, otherwise a fixed store URI. If no
            // activity can handle that intent, the catch tries the legacy URL or a fixed web store
            // page.
            findViewById<MaterialButton>(R.id.dream_big_button).setOnClickListener {
                try{
                    if (ContentHelper.fetchString("restricted_url_android", this@StoriesActivity).isNotEmpty()){
                        startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(ContentHelper.fetchString("restricted_url_android", this@StoriesActivity))))
                    }else{
                        startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.partnerapp")))
                    }
                }
                catch (e: ActivityNotFoundException) {
                    if (ContentHelper.fetchString("restricted_url_android_legacy", this@StoriesActivity).isNotEmpty()){
                        startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(ContentHelper.fetchString("restricted_url_android_legacy", this@StoriesActivity))))
                    }else{
                        startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp")))
                    }
                }
            }
            // The image is loaded only when a URL is configured; otherwise the image view stays
            // visible with whatever it already shows.
            if (ContentHelper.fetchString("restricted_url_image_android", this@StoriesActivity).isNotEmpty()){
                Picasso.get().load(ContentHelper.fetchString("restricted_url_image_android", this@StoriesActivity)).into(findViewById<ImageView>(R.id.lock_power_users_image_view))
            }
        }else{
            findViewById<TextView>(R.id.lock_text_1).setText(ContentHelper.fetchString("lock_text_1_normal", this@StoriesActivity))
            findViewById<TextView>(R.id.lock_text_2).setText(ContentHelper.fetchString("lock_text_2_normal", this@StoriesActivity))

            findViewById<LinearLayout>(R.id.lock_project_by_linear_layout).visibility = View.GONE
            findViewById<View>(R.id.lock_power_users_view).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.lock_power_users_image_view).setVisibility(View.GONE)
            findViewById<MaterialButton>(R.id.dream_big_button).visibility=View.GONE
        }

        findViewById<RelativeLayout>(R.id.app_locked_relative_layout).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.app_lock_close_icon).setOnClickListener {
            findViewById<RelativeLayout>(R.id.app_locked_relative_layout).setVisibility(View.GONE)
        }

    }


    /**
     * Rebinds the overlay to one story. An empty campaign id hides the campaign section and shows
     * the story title if there is one. A non-empty id looks the campaign up in the local database
     * and, if it exists and is not closed, fills the overlay and replaces every cart click handler
     * with one bound to this campaign. A missing or closed campaign hides the section. In every
     * non-empty case, the add and change controls are switched according to the cart.
     */
    private fun setUpCampaignData(campaignId: String, cVideotitle:String) {
        if (campaignId.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.story_campaign_layout).visibility = View.VISIBLE

            // The database singleton must already be initialized; the !! throws otherwise.
            val appDatabase = AppDatabase.APP_DATABASE!!
            val campaign = appDatabase.campaignDao().findCampaign(campaignId)
            if (campaign != null && !campaign.mIsClosed) {

                // Credit campaigns show a tinted credit badge instead of the product image; other
                // campaigns hide the badge and load the product image.
                if (campaign.mIsCreditApplicable) {
                    if (campaign.mBasicsCreditTextColor.isNotEmpty()) {
                        // A color string that Color.parseColor rejects falls back to white, so a
                        // bad value from the data never stops the overlay from being bound.
                        findViewById<TextView>(R.id.basics_credit_text_view).setTextColor(
                            try {
                                Color.parseColor(campaign.mBasicsCreditTextColor)
                            } catch (e: Exception) {
                                Color.parseColor("#FFFFFF")
                            }
                        )
                        findViewById<TextView>(R.id.story_credit_applicable_credit_text_view).setTextColor(
                            try {
                                Color.parseColor(campaign.mBasicsCreditTextColor)
                            } catch (e: Exception) {
                                Color.parseColor("#FFFFFF")
                            }
                        )
                    } else {
                        findViewById<TextView>(R.id.story_credit_applicable_credit_text_view).setTextColor(Color.parseColor("#FFFFFF"))
                        findViewById<TextView>(R.id.basics_credit_text_view).setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    // The badge background is tinted with the campaign's credit color using
                    // SRC_ATOP; an unparseable color falls back to the same grey used for
                    // non-credit campaigns.
                    try {
                        findViewById<LinearLayout>(R.id.story_credit_applicable_layout).background.colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                Color.parseColor(campaign.mCreditColorCode),
                                BlendModeCompat.SRC_ATOP
                            )

                    } catch (e: Exception) {
                        findViewById<LinearLayout>(R.id.story_credit_applicable_layout).background.colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                Color.parseColor("#696969"),
                                BlendModeCompat.SRC_ATOP
                            )
                    }

                    findViewById<LinearLayout>(R.id.story_credit_applicable_layout).visibility = View.VISIBLE

                    // Clearing the bitmap drops the previous story's product image before the view
                    // is hidden.
                    findViewById<ImageView>(R.id.story_product_image_view).setImageBitmap(null)
                    findViewById<ImageView>(R.id.story_product_image_view).visibility = View.GONE
                    findViewById<TextView>(R.id.story_credit_applicable_credit_text_view).text = campaign.mCreditAwarded
                }else{
                    // The badge is tinted grey even though it is hidden right after, so its
                    // background does not keep the previous campaign's color.
                    findViewById<LinearLayout>(R.id.story_credit_applicable_layout).background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor("#696969"),
                            BlendModeCompat.SRC_ATOP
                        )
                    findViewById<LinearLayout>(R.id.story_credit_applicable_layout).visibility = View.GONE
                    findViewById<ImageView>(R.id.story_product_image_view).visibility = View.VISIBLE
                    // Picasso loads the image asynchronously into the view; the view is made
                    // visible first so the image appears once loaded.
                    Picasso.get().load(campaign.mProductImage)
                        .into(findViewById<ImageView>(R.id.story_product_image_view))
                }

                    // The gradient runs from the text's top-left corner to its measured width and
                    // text size. For example, text 200 px wide at a 40 px size gets a gradient
                    // from (0,0) to (200,40), and CLAMP repeats the edge colors outside that span.
                    val paint = findViewById<TextView>(R.id.story_campaign_win_text_view).paint
                    val width = paint.measureText(
                        findViewById<TextView>(R.id.story_campaign_win_text_view).text.toString()
                    )

                    val textShader: Shader = LinearGradient(
                        0f, 0f, width, findViewById<TextView>(R.id.story_campaign_win_text_view).textSize,
                        intArrayOf(Color.parseColor("#FF1919"), Color.parseColor("#FF24A8")),
                        null, Shader.TileMode.CLAMP
                    )
                    findViewById<TextView>(R.id.story_campaign_win_text_view).paint.shader =
                        textShader
                    findViewById<TextView>(R.id.story_prize_text_view).text = campaign.mPrize
                    // The fetched format string takes two values: the formatted price and the
                    // product name.
                    findViewById<TextView>(R.id.story_buy_product_price_text_view).text =
                        String.format(
                            ContentHelper.fetchString("buy_s_for_s_main", this@StoriesActivity),
                            PriceHelper.getFormattedPrice(campaign.mPrice.toDouble()),
                            campaign.mProductName
                        )
                    findViewById<TextView>(R.id.basics_credit_text_view).text =
                        campaign.mProductName
                    // A campaign's own draw text wins; otherwise the view shows the end date
                    // formatted into the "draw_date_sold_out_text" string.
                    if(campaign.mDrawText.isNotEmpty()) {
                        findViewById<TextView>(R.id.story_max_draw_text_view).text =
                            campaign.mDrawText
                    }else {
                        if(campaign.endDate.isNotEmpty() && !campaign.isTimeLimited&&! campaign.showTimer) {
                            findViewById<TextView>(R.id.story_max_draw_text_view).text =
                                String.format(
                                    ContentHelper.fetchString("draw_date_sold_out_text", this@StoriesActivity),
                                    DateAndTimeFormatHelper.getFormattedDate(campaign.endDate)
                                )
                        }else{
                            findViewById<TextView>(R.id.story_max_draw_text_view).text =
                                String.format(
                                    ContentHelper.fetchString("draw_date_sold_out_text", this@StoriesActivity),
                                    DateAndTimeFormatHelper.getFormattedDate(campaign.endDate)
                                )
                        }
                    }

                // Decrements the counter by one. The quantity text view is the counter's source of
                // truth, and each handler parses it with toInt, so it must hold a plain integer.
                // The new value goes to the cart presenter. When it reaches 0, a removal is also
                // logged, the add button comes back, and the text is reset to "1" for the next
                // add. Every decrement publishes CartModified.
                findViewById<LinearLayout>(R.id.campaign_details_delete_linear_layout).setOnClickListener {
                    AnalyticsHelper.logEventsRemoveFromCart(
                        "Level2 - RemoveQuantity",
                        campaign.mCampaignId,
                        campaign.mPrize,
                        campaign.mPrice,
                        campaign.mProductName,
                        this
                    )
                    AnalyticsHelper.logGeneralEvents("commerce", "Level2 - RemoveQuantity", "Level2 - ${campaign.mCampaignId}-${campaign.mPrize}")
                    findViewById<TextView>(R.id.campaign_details_added_num_text_view).text =
                        (findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                            .toInt() - 1).toString()
                    cartPresenter.changeQuantityCart(
                        campaign,
                        findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                            .toInt()
                    )
                    if (findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                            .toInt() == 0
                    ){
                        AnalyticsHelper.logEventsRemoveFromCart(
                            "Level2 - RemoveFromCart",
                            campaign.mCampaignId,
                            campaign.mPrize,
                            campaign.mPrice,
                            campaign.mProductName,
                            this
                        )
                        AnalyticsHelper.logGeneralEvents("commerce", "Level2 - RemoveFromCart", "Level2 - ${campaign.mCampaignId}-${campaign.mPrize}")
                        findViewById<LinearLayout>(R.id.campaign_details_delete_linear_layout).visibility =
                            View.GONE
                        findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).visibility =
                            View.VISIBLE
                        findViewById<LinearLayout>(R.id.campaign_details_change_quantity_button).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.campaign_details_added_num_text_view).text =
                            "1"
                    }

                    RxBus.publish(RxEvents.CartModified(true, false))

                }




                // When the stored country of residence equals "ARE", the lock overlay is shown and
                // nothing is added; for any other value, the quantity picker opens in "add" mode.
                findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).setOnClickListener {
                    if(AppSharedPreferences.userProfileInfo.c_countryOfResidence == "ARE"){
                        lockApp()
                    }else{
                        AnalyticsHelper.logAdjustEvent("7wu3jg")
                        selectQuantityAndAddCampaignToCart(campaign)
                    }
                }

                // Tapping the quantity opens the picker in "change" mode, which sets an absolute
                // quantity instead of adding to it.
                findViewById<LinearLayout>(R.id.campaign_details_quantity_linear_layout).setOnClickListener {
                    selectQuantityAndAddChange(campaign)

                }

                // Adds exactly one item, subject to limits. Time-limited campaigns are capped only
                // by the allowed purchase quantity, and by nothing when that is 0 or less. Other
                // campaigns must stay below both the allowed quantity and the remaining stock. For
                // example, with 5 allowed and 10 remaining, a count of 4 becomes 5 and a count of
                // 5 shows the alert. Without an allowed quantity, reaching the remaining stock
                // silently does nothing.
                findViewById<LinearLayout>(R.id.campaign_details_change_quantity_button).setOnClickListener {
                    AnalyticsHelper.logEventsAddToCart(
                        "Level2 - AddQuantity",
                        campaign.mCampaignId,
                        campaign.mPrize,
                        campaign.mPrice,
                        campaign.mProductName,
                        this
                    )
                    AnalyticsHelper.logGeneralEvents("commerce", "Level2 - AddQuantity", "Level2 - ${campaign.mCampaignId}-${campaign.mPrize}")
                        if (campaign.isTimeLimited) {
                            if (campaign.mAllowedPurchaseQuantity > 0) {
                                if (findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                                        .toInt() < campaign.mAllowedPurchaseQuantity
                                ) {

                                    addToCart(campaign)

                                } else {
                                    AlertHelper.showAlert(
                                        this@StoriesActivity, String.format(
                                            ContentHelper.fetchString("max_purchase_quantity_error", this@StoriesActivity),
                                            campaign.mAllowedPurchaseQuantity.toString()
                                        )
                                    )
                                }
                            } else {
                                addToCart(campaign)
                            }
                        } else {
                            if (campaign.mAllowedPurchaseQuantity > 0) {
                                if (findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                                        .toInt() < campaign.mAllowedPurchaseQuantity
                                    && findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                                        .toInt() < campaign.mRemaining.toInt()
                                ) {
                                    addToCart(campaign)
                                } else {
                                    AlertHelper.showAlert(
                                        this@StoriesActivity, String.format(
                                            ContentHelper.fetchString("max_purchase_quantity_error", this@StoriesActivity),
                                            campaign.mAllowedPurchaseQuantity.toString()
                                        )
                                    )
                                }
                            } else {
                                if (findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                                        .toInt() < campaign.mRemaining.toInt()
                                ) {
                                    addToCart(campaign)
                                }
                            }
                        }
            }

            // Publishes the open-cart event before finishing, so a subscriber elsewhere can show
            // the cart once this screen closes.
            findViewById<LinearLayout>(R.id.story_go_to_cart).setOnClickListener {
                RxBus.publish(RxEvents.OpenCartFromNavFlow())
                finish()
            }
        }else{
                findViewById<LinearLayout>(R.id.story_campaign_layout).visibility=View.GONE
            }


            // Runs for every non-empty campaign id, even when the campaign was missing or closed.
            // A cart entry shows the change-quantity control with its stored quantity; otherwise
            // the add button is shown.
            if (cartPresenter.findCartItemUsingCampaignId(campaignId) != null){
                val cartItem = cartPresenter.findCartItemUsingCampaignId(campaignId)!!
                findViewById<LinearLayout>(R.id.campaign_details_change_quantity_button).visibility=View.VISIBLE
                findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).visibility=View.GONE
                findViewById<TextView>(R.id.campaign_details_added_num_text_view).text=cartItem.mQuantity.toString()
            }else{
                findViewById<LinearLayout>(R.id.campaign_details_change_quantity_button).visibility=View.GONE
                findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).visibility=View.VISIBLE
            }


            // A campaign story never shows its plain title, even when the campaign section itself
            // was hidden.
            findViewById<TextView>(R.id.story_text_view).visibility=View.GONE
        } else {
            findViewById<LinearLayout>(R.id.story_campaign_layout).visibility=View.GONE
            if (cVideotitle.isNotEmpty()){
                findViewById<TextView>(R.id.story_text_view).visibility=View.VISIBLE
                findViewById<TextView>(R.id.story_text_view).text = cVideotitle
            }else{
                findViewById<TextView>(R.id.story_text_view).visibility=View.GONE
            }
        }
    }


    /**
     * Raises the cart quantity by one. The presenter and the text view both get the count read
     * from the text plus one. For example, a counter at 2 sends 3 to the cart and then displays 3.
     */
    private fun addToCart(campaign: Campaign) {
        cartPresenter.changeQuantityCart(
            campaign, findViewById<TextView>(
                R.id.campaign_details_added_num_text_view
            ).text.toString().toInt() + 1
        )
        animateView(findViewById(R.id.campaign_details_added_num_text_view))
        findViewById<TextView>(R.id.campaign_details_added_num_text_view).text = (findViewById<TextView>(
            R.id.campaign_details_added_num_text_view
        ).text.toString()
            .toInt() + 1).toString()

        // Other screens learn about the change only through this event; the presenter call alone
        // does not publish it.
        RxBus.publish(RxEvents.CartModified(true, false))
    }


    /**
     * Chooses the picker's upper bound for changing the quantity. Time-limited campaigns use the
     * allowed quantity, or 999 when there is none. Other campaigns use the smaller of allowed
     * quantity and remaining stock, or the remaining stock capped at 999 when no allowed quantity
     * is set. For example, 5 allowed with 3 remaining gives 3, and no allowed quantity with 1500
     * remaining gives 999.
     */
    private fun selectQuantityAndAddChange(campaignItem: Campaign) {
        if(campaignItem.isTimeLimited){
            if(campaignItem.mAllowedPurchaseQuantity > 0){
                openSelectQuantityFragment(campaignItem, campaignItem.mAllowedPurchaseQuantity, "change")
            }else{
                openSelectQuantityFragment(campaignItem, 999, "change")
            }
        }else {
            if (campaignItem.mAllowedPurchaseQuantity > 0) {
                if (campaignItem.mAllowedPurchaseQuantity < campaignItem.mRemaining.toInt()) {
                    openSelectQuantityFragment(
                        campaignItem,
                        campaignItem.mAllowedPurchaseQuantity,
                        "change")
                } else {
                    openSelectQuantityFragment(campaignItem, campaignItem.mRemaining.toInt(), "change")
                }
            } else {
                if(campaignItem.mRemaining.toInt() > 999){
                    openSelectQuantityFragment(
                        campaignItem,
                        999,
                        "change")
                }else {
                    openSelectQuantityFragment(
                        campaignItem,
                        campaignItem.mRemaining.toInt(),
                        "change")
                }
            }
        }
    }


    /**
     * Uses the same upper-bound rules as selectQuantityAndAddChange, but opens the picker in "add"
     * mode so the chosen amount is added to whatever is already in the cart.
     */
    private fun selectQuantityAndAddCampaignToCart(campaignItem: Campaign) {
        if(campaignItem.isTimeLimited){
            if(campaignItem.mAllowedPurchaseQuantity > 0){
                openSelectQuantityFragment(campaignItem, campaignItem.mAllowedPurchaseQuantity, "add")
            }else{
                openSelectQuantityFragment(campaignItem, 999, "add")
            }
        }else {
            // When the allowed quantity equals the remaining stock, the else branch is taken; it
            // passes the remaining stock, which is the same value.
            if (campaignItem.mAllowedPurchaseQuantity > 0) {
                if (campaignItem.mAllowedPurchaseQuantity < campaignItem.mRemaining.toInt()) {
                    openSelectQuantityFragment(
                        campaignItem,
                        campaignItem.mAllowedPurchaseQuantity,
                        "add"
                    )
                } else {
                    openSelectQuantityFragment(
                        campaignItem,
                        campaignItem.mRemaining.toInt(),
                        "add"
                    )
                }
            } else {
                if (campaignItem.mRemaining.toInt() > 999) {
                    openSelectQuantityFragment(
                        campaignItem,
                        999,
                        "add"
                    )
                } else {
                    openSelectQuantityFragment(
                        campaignItem,
                        campaignItem.mRemaining.toInt(),
                        "add"
                    )
                }
            }
        }
    }


    /**
     * Shows the quantity picker as a dialog fragment. The listener acts on the chosen amount
     * according to the interaction string: "add" adds to the cart, "change" replaces the quantity,
     * and any other value does nothing. Both modes show the added-to-cart confirmation for 1000 ms
     * before restoring the controls and publishing CartModified.
     */
    private fun openSelectQuantityFragment(campaignItem: Campaign, maxQuantity: Int, interaction:String) {
        val fragment =
            SelectQuantityFragment().newInstance(maxQuantity, interaction, campaignItem.mExtraAwardQuantity, campaignItem.mExtraAwardText)
        fragment.setQuantitySelectListener(
            object : SelectQuantityFragment.QuantitySelectListener {

                override fun onQuantitySelected(quantity: Int) {
                    if (interaction == "add") {
                        // The existing cart entry is read before cartPresenter.addToCart runs, so
                        // the displayed total is the old quantity plus the new one. For example, 2
                        // in the cart plus 3 chosen shows 5.
                        val appDatabase = AppDatabase.APP_DATABASE!!
                        val cartItem = appDatabase.cartDao().findCartItem(campaignItem.mCampaignId)
                        if (cartItem != null){
                            findViewById<TextView>(R.id.campaign_details_added_num_text_view).text = UIHelper.getFormattedNumber(cartItem.mQuantity + quantity)
                        }else{
                            findViewById<TextView>(R.id.campaign_details_added_num_text_view).text = UIHelper.getFormattedNumber(quantity)
                        }
                        cartPresenter.addToCart(
                             campaignItem,
                             quantity)

                         findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.campaign_details_change_quantity_button).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.campaign_details_added_to_cart_linear_layout).visibility =
                            View.VISIBLE
                        // After the 1000 ms confirmation, the change and delete controls appear in
                        // place of the add button, and only then is CartModified published.
                        Handler(Looper.getMainLooper()).postDelayed({
                            findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).performHapticFeedback(
                                HapticFeedbackConstants.VIRTUAL_KEY
                            )
                            findViewById<LinearLayout>(R.id.campaign_details_added_to_cart_linear_layout).visibility =
                                View.GONE
                            findViewById<LinearLayout>(R.id.campaign_details_change_quantity_button).visibility =
                                View.VISIBLE
                            findViewById<LinearLayout>(R.id.campaign_details_delete_linear_layout).visibility =
                                View.VISIBLE
                            RxBus.publish(RxEvents.CartModified(true, false))
                        }, 1000)
                        AnalyticsHelper.logEventsAddToCart(
                            "Stories - AddedToCart",
                            campaignItem.mCampaignId,
                            campaignItem.mPrize,
                            campaignItem.mPrice,
                            campaignItem.mProductName,
                            this@StoriesActivity
                        )
                        AnalyticsHelper.logGeneralEvents("commerce", "Level2 - AddedToCart", "Level2 - ${campaignItem.mCampaignId}-${campaignItem.mPrize}")

                    }else if (interaction == "change"){
                        // The new quantity is sent to the cart at once, but the counter text is
                        // only updated when the delayed block runs.
                        cartPresenter.changeQuantityCart(campaignItem, quantity)
                          findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.campaign_details_change_quantity_button).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.campaign_details_added_to_cart_linear_layout).visibility =
                            View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed({
                            findViewById<TextView>(R.id.campaign_details_added_num_text_view).text =
                                UIHelper.getFormattedNumber(quantity)
                            findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).performHapticFeedback(
                                HapticFeedbackConstants.VIRTUAL_KEY
                            )
                            findViewById<LinearLayout>(R.id.campaign_details_added_to_cart_linear_layout).visibility =
                                View.GONE
                            findViewById<LinearLayout>(R.id.campaign_details_change_quantity_button).visibility =
                                View.VISIBLE
                            findViewById<LinearLayout>(R.id.campaign_details_delete_linear_layout).visibility =
                                View.VISIBLE
                            RxBus.publish(RxEvents.CartModified(true, false))

                        }, 1000)

                        AnalyticsHelper.logEventsUpdateCart(
                            "Stories - UpdateCart",
                            campaignItem.mCampaignId,
                            campaignItem.mPrize,
                            campaignItem.mPrice,
                            campaignItem.mProductName,
                            quantity,
                            this@StoriesActivity
                        )
                    }
                }
            })
        fragment.show(this@StoriesActivity.supportFragmentManager, fragment.tag)
    }

    /**
     * Adds one determinate bar per story to the container. A zero width with weight 1 makes all
     * bars share the width equally, and 2 dp margins on each side leave gaps between them. Bars
     * are appended to progressBars in story order, which the player index relies on.
     */
    private fun setUpProgressBars(list: List<HeroBannerVideosAPIResponse.Hit>) {
        for (hit in list) {
            val progressBar = LinearProgressIndicator(this, null)

            progressBar.setIndeterminate(false)
            progressBar.setTrackThickness(UIHelper.dpToPx(4))
            progressBar.setTrackCornerRadius(UIHelper.dpToPx(4))
            progressBar.setIndicatorColor(Color.parseColor("#60FFFFFF"))
            progressBar.setTrackColor(Color.parseColor("#20FFFFFF"))

            val lp = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f
            )
            lp.marginStart = UIHelper.dpToPx(2)
            lp.marginEnd = UIHelper.dpToPx(2)
            progressBar.layoutParams = lp
            progressBars.add(progressBar)
            findViewById<LinearLayout>(R.id.progress_bars_container).addView(progressBar)
        }
    }


    /**
     * Full-screen mode is reapplied each time the screen resumes, and the engagement event is
     * logged on every resume, not only on the first.
     */
    override fun onResume() {
        super.onResume()
        UIHelper.setFullScreenMode(this@StoriesActivity)
        AnalyticsHelper.logGeneralEvents("Engagement", "Click", "StoriesView")
    }

    /**
     * The ticker is disposed first, because each of its ticks reads the player's position; the
     * player is released after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!playBackDisposable.isDisposed) {
            playBackDisposable.dispose()
        }
        exoPlayer.release()
    }

}
