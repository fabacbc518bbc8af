/*
 * Splash screen that picks the shop variant from the application id, deletes the cached campaign
 * tables, starts the matching home presenter and plays a bundled video. Presenter callbacks and
 * user-refresh results attach click handlers, and a tap or the end of the video calls
 * startSuitableActivity. That method loads app settings and then opens the basic, main or intro
 * screen and finishes the splash. The shop preference saved in onCreate must exist before
 * initSplashFlow runs, since every branch there reads it.
 */
package app.android.idealz.com

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.CurrenciesHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.HomeAdapterItem
import app.android.idealz.com.models.idealz_basics.IBHomeAdapterModel
import app.android.idealz.com.models.idealz_one.IdealzOneHomeAdapterItem
import app.android.idealz.com.presenters.idealz_basics.UserProfilePresenter
import app.android.idealz.com.screens.main.fragments.home.HomePresenter
import app.android.idealz.com.screens.main.fragments.home.HomeView
import app.android.idealz.com.screens_idealz_basics.main.fragments.home.IBHomePresenter
import app.android.idealz.com.screens_idealz_basics.main.fragments.home.IBHomeView
import app.android.idealz.com.screens_idealz_one.main.fragments.home.IdealzOneHomeView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import java.util.ArrayList

/**
 * The three view interfaces let the presenters call back into this activity; most of those
 * callbacks ignore the data they receive.
 */
class SplashActivity : BaseActivity(), HomeView, IdealzOneHomeView,IBHomeView {
    private lateinit var exoPlayerVideo: ExoPlayer
    private val homePresenter: HomePresenter = HomePresenter(this,this)
    /**
     * Both presenters are built as fields when the activity object is constructed, so they exist
     * before onCreate calls initSplashFlow.
     */
    private val iBHomePresenter: IBHomePresenter = IBHomePresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The variant comes from a substring match on the application id, checked in order: an id
        // containing "one" wins even if it also contains "basic". Any other id falls back to
        // "idealz".
        if(BuildConfig.APPLICATION_ID.contains("one")) {
            findViewById<ImageView>(R.id.idealz_one_logo_image_view).animate().alpha(1.0f)
            findViewById<RelativeLayout>(R.id.idealz_one_splash_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.idealz_splash_layout).visibility = View.GONE
            AppSharedPreferences.saveShopPreference("idealz-one")
        } else if(BuildConfig.APPLICATION_ID.contains("basic")){
            findViewById<RelativeLayout>(R.id.idealz_splash_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.idealz_one_splash_layout).visibility = View.GONE
            AppSharedPreferences.saveShopPreference("idealz-basic")

        } else{
            findViewById<RelativeLayout>(R.id.idealz_splash_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.idealz_one_splash_layout).visibility = View.GONE
            AppSharedPreferences.saveShopPreference("idealz")
        }
        // Campaign and ticket rows in both databases are deleted on every launch, before the
        // presenters sync data. The !! depends on ApplicationController.onCreate having
        // initialised both databases.
        AppDatabase.APP_DATABASE!!.campaignDao().nukeTable()
        IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDao().nukeTable()
        AppDatabase.APP_DATABASE!!.campaignTicketDao().nukeTable()
        IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignTicketDao().nukeTable()
        // Runs after the shop preference is saved, because it branches on that value.
        initSplashFlow()

        // The source is opened up front because its uri stays null until open(), then closed once
        // the uri is read. The factory hands back this one instance rather than a new one.
        val rawDataSource = RawResourceDataSource(this)
        // Builds the resource URI of the bundled splash video; opening the source resolves it into
        // rawUri.
        val spec = DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.splash_screen_full_video))
        rawDataSource.open(spec)
        val rawUri = rawDataSource.uri!!
        rawDataSource.close()
        val factory = DataSource.Factory { rawDataSource }
        val mediaSource = ProgressiveMediaSource.Factory(factory)
            .createMediaSource(MediaItem.fromUri(rawUri))

        // Playback starts by itself once prepared and runs a single time because repeat mode is
        // off, so STATE_ENDED is reached after one run.
        exoPlayerVideo = ExoPlayer.Builder(this).build()
        exoPlayerVideo.playWhenReady = true
        exoPlayerVideo.repeatMode = Player.REPEAT_MODE_OFF
        exoPlayerVideo.setMediaSource(mediaSource)
        // At STATE_ENDED the next screen is opened. At STATE_READY the holding image is hidden
        // after 1 second and the close icon shown after 3 seconds. Each callback that reports
        // STATE_READY posts both delayed tasks again.
        exoPlayerVideo.addListener(object : Player.Listener {
            @Deprecated("Deprecated in Java")
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    onLottieAnimationEnd()
                }
                if (playbackState == Player.STATE_READY) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<ImageView>(R.id.splash_part_of_holding).visibility = View.GONE
                    }, 1000)
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<ImageView>(R.id.splash_close_icon).visibility = View.VISIBLE
                    }, 3000)
                }
            }
        })
        findViewById<StyledPlayerView>(R.id.splash_video_exoplayer).player = exoPlayerVideo
        exoPlayerVideo.prepare()
        CurrenciesHelper.fetchAndUpdateCurrency()
    }

    /**
     * A returning user with a stored token is refreshed first, and only a successful refresh makes
     * the video tappable and requests home data. First launches and users without a token get
     * their click handlers at once. The first-launch flag is cleared at the end, so every later
     * launch takes the returning path.
     */
    private fun initSplashFlow() {
        // The basic presenter is initialised for the basic shop whatever the login state, before
        // any getAdapterData call below.
        if(AppSharedPreferences.shopPreference!! == "idealz-basic"){
            iBHomePresenter.init()
        }
        if (!AppSharedPreferences.isAppFirstTimeLaunch) {
            // The !! needs a stored token value; an empty token counts as signed out.
            if (AppSharedPreferences.userToken!!.isNotEmpty()) {
                if(AppSharedPreferences.shopPreference!! == "idealz-basic") {
                    val userProfilePresenter = UserProfilePresenter()

                    // onUserRefreshFailed is empty, so after a failed refresh no click handler is
                    // attached and no adapter data is requested on this path.
                    userProfilePresenter.refreshUser(AppSharedPreferences.userBase64!!, object : UserProfilePresenter.UserRefreshListener {
                        override fun onUserRefreshed() {
                            findViewById<StyledPlayerView>(R.id.splash_video_exoplayer).setOnClickListener { onLottieAnimationEnd() }
                            iBHomePresenter.getAdapterData()
                        }
                        override fun onUserRefreshFailed() {}
                    })
                } else {
                    // Non-basic shops use the UserProfilePresenter from the presenters package,
                    // and this listener handles only the success case.
                    val userProfilePresenter = app.android.idealz.com.presenters.UserProfilePresenter()

                    userProfilePresenter.refreshUser(AppSharedPreferences.userBase64!!, object : app.android.idealz.com.presenters.UserProfilePresenter.UserRefreshListener {
                        override fun onUserRefreshed() {
                            findViewById<StyledPlayerView>(R.id.splash_video_exoplayer).setOnClickListener { onLottieAnimationEnd() }
                            homePresenter.syncCampaignsData(ArrayList())
                        }
                    })
                }
            } else {
                findViewById<StyledPlayerView>(R.id.splash_video_exoplayer).setOnClickListener { onLottieAnimationEnd() }
                findViewById<ImageView>(R.id.idealz_one_logo_image_view).setOnClickListener{ startSuitableActivity() }
                if(AppSharedPreferences.shopPreference!! == "idealz-basic"){
                    iBHomePresenter.getAdapterData()
                }else {
                    homePresenter.syncCampaignsData(ArrayList())
                }
            }
        } else {
            findViewById<StyledPlayerView>(R.id.splash_video_exoplayer).setOnClickListener { onLottieAnimationEnd() }
            findViewById<ImageView>(R.id.idealz_one_logo_image_view).setOnClickListener{ startSuitableActivity() }
            if(AppSharedPreferences.shopPreference!! == "idealz-basic"){
                iBHomePresenter.getAdapterData()
            }else {
                homePresenter.syncCampaignsData(ArrayList())
            }
        }
        AppSharedPreferences.saveAppFirstTimeLaunch(false)
    }

    /**
     * Reached both when the video hits STATE_ENDED and when the video view is tapped.
     */
    private fun onLottieAnimationEnd() {
        this.startSuitableActivity()
    }

    /**
     * Navigation waits for app settings to load. The isFinishing check means that when a tap and
     * the video end both start a load, the first callback opens a screen and finishes, and the
     * second returns.
     */
    private fun startSuitableActivity() {
        ContentHelper.loadAppSettings(object : ContentHelper.UpdateContentListener {
            override fun onAppContentUpdated() {
                if (this@SplashActivity.isFinishing) return
                // An empty shop preference leads to no navigation, and the splash stays open.
                if (AppSharedPreferences.shopPreference!!.isNotEmpty()) {
                    if(AppSharedPreferences.shopPreference!! == "idealz-basic"){
                        NavigationHelper.startIdealzBasicActivity(this@SplashActivity)
                        this@SplashActivity.finish()
                    }
                    else if (ContentHelper.fetchString("disable_idealz",this@SplashActivity).equals("yes",ignoreCase = true)
                            && ContentHelper.fetchString("disable_idealz_version",this@SplashActivity) == "188") {
                        // Other shops are sent to the basic activity when disable_idealz is "yes"
                        // in any letter case and disable_idealz_version equals the exact string
                        // "188". For example, "YES" with "189" falls through to the main or intro
                        // screen.
                        NavigationHelper.startIdealzBasicActivity(this@SplashActivity)
                        this@SplashActivity.finish()
                    } else {
                        // Users who have seen the intro go to the main screen; everyone else goes
                        // to the intro.
                        if (AppSharedPreferences.isIntroViewedViewed) {
                            NavigationHelper.startMainActivity(this@SplashActivity)
                        } else {
                            NavigationHelper.startIntroActivity(this@SplashActivity)
                        }
                        this@SplashActivity.finish()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Full-screen mode is applied again on every resume, and each resume logs a "Splash"
        // screen view.
        UIHelper.setFullScreenMode(this)
        AnalyticsHelper.logEventsScreenView(this, "Splash")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check skips cleanup when onCreate did not get as far as building the player.
        if(::exoPlayerVideo.isInitialized){
            if(exoPlayerVideo.isPlaying){
                exoPlayerVideo.stop()
            }
            exoPlayerVideo.release()
        }
    }

    /**
     * A campaign sync only makes the video tappable; the items and index passed in are ignored.
     */
    override fun onCampaignsSynced(homeAdapterItems: ArrayList<HomeAdapterItem>, winnersSectionIndex: Int) {
        findViewById<StyledPlayerView>(R.id.splash_video_exoplayer).setOnClickListener { onLottieAnimationEnd() }
    }

    /**
     * A video-campaign sync only enables the logo tap, which goes straight to
     * startSuitableActivity.
     */
    override fun onVideoCampaignsSynced(videoCampaignsAdapterModel: ArrayList<IdealzOneHomeAdapterItem>) {
        findViewById<ImageView>(R.id.idealz_one_logo_image_view).setOnClickListener { startSuitableActivity() }
    }

    /**
     * The remaining view callbacks do nothing on the splash screen.
     */
    override fun onWinnersFetched(homeAdapterItems: ArrayList<HomeAdapterItem>, homeAdapterArray: ArrayList<HomeAdapterItem>, total: Int) {}

    override fun onLocalDataFetched(localCampaignsData: ArrayList<HomeAdapterItem>, bannersArray: ArrayList<HomeAdapterItem>, winnersSectionIndex: Int) {}

    override fun onLocalDataFetched(homeAdapterModel: ArrayList<IdealzOneHomeAdapterItem>) {}

    override fun onCategoriesFetched(homeAdapterModel: ArrayList<IBHomeAdapterModel>) {}

    override fun onCategoryProductsFetched(homeAdapterModel: ArrayList<IBHomeAdapterModel>) {}

    override fun onBottomBannersFetched(homeAdapterModel: ArrayList<IBHomeAdapterModel>) {}
}
