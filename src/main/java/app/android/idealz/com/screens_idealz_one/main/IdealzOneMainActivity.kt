package app.android.idealz.com.screens_idealz_one.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ImagePickerHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.adapters.FragmentViewPagerAdapter
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.custom.NonSwipeAbleViewPager
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.helpers.idealz_one.IdealzOneBottomNavigationHelper
import app.android.idealz.com.helpers.interfaces.CancelDialogListener
import app.android.idealz.com.helpers.interfaces.OkDialogListener
import app.android.idealz.com.models.idealz_one.IdealzOneNotificationAdapterModel
import app.android.idealz.com.presenters.BrandTrafficPresenter
import app.android.idealz.com.presenters.IdealzOneEntriesPresenter
import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter
import app.android.idealz.com.presenters.TicketsPresenter
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.presenters.UserProfilePresenter
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens_idealz_basics.main.IBMainActivity
import app.android.idealz.com.screens_idealz_one.main.fragments.account.IdealzOneAccountFragment
import app.android.idealz.com.screens_idealz_one.main.fragments.book.IdealzOneBookFragment
import app.android.idealz.com.screens_idealz_one.main.fragments.campaign_details.IdealzOneCampaignDetailsFragment
import app.android.idealz.com.screens_idealz_one.main.fragments.home.IdealzOneHomeFragment
import app.android.idealz.com.screens_idealz_one.main.fragments.notifications.IdealzOneNotificationsPresenter
import app.android.idealz.com.screens_idealz_one.main.fragments.notifications.IdealzOneNotificationsView

import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Besides being the screen, the activity is the listener for bottom navigation taps, pager page
 * changes, the home fragment's app bar state and the dismissal of all three bottom sheets.
 */
class IdealzOneMainActivity : BaseActivity(), IdealzOneBottomNavigationHelper.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener, IdealzOneHomeFragment.OnAppBarStateChangedListener, IdealzOneCampaignDetailsFragment.OnDismissListener, IdealzOneBookFragment.OnDismissListener, IdealzOneAccountFragment.OnDismissListener {

    /**
     * Set to true by showLightToolbar and to false by showTransparentToolbar, which the home
     * fragment calls once initViews registers this activity as its app bar listener.
     */
    private var toolbarLightMode: Boolean = false
    /**
     * These twelve subscriptions are assigned in initViews and disposed in onDestroy; being
     * lateinit, reading any of them in onDestroy throws if initViews never ran.
     */
    private lateinit var openCampaignDetailsDisposable: Disposable
    private lateinit var openBookDisposable: Disposable
    private lateinit var logoutUserDisposable: Disposable
    private lateinit var openTicketsScreenDisposable: Disposable
    private lateinit var configurationChangedDisposable: Disposable
    private lateinit var notificationsModifiedDisposable: Disposable
    private lateinit var entriesModifiedDisposable: Disposable
    private lateinit var orderPlacedDisposable: Disposable
    private lateinit var openBrowserDisposable: Disposable
    private lateinit var showSplashDialogDisposable: Disposable
    private lateinit var openIdealzDisposable: Disposable
    private lateinit var homeDataLoadedDisposable: Disposable
    /**
     * True only between onStart and onStop, so the splash ad and the permission request are never
     * started while the screen is stopped.
     */
    private var active = false
    /**
     * Set once the notification permission branch runs; from then on this instance neither shows
     * the splash ad nor repeats the permission branch.
     */
    private var oneSplashDialogDisplayed = false
    /**
     * One presenter instance serves the language update, profile fetch, device registration and
     * saved-card request.
     */
    private val userProfilePresenter = IdealzOneUserProfilePresenter()
    /**
     * Assigned in initViews; the launch happens only on API 33 and above.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    // Private members
    private val viewPagerAdapter: FragmentViewPagerAdapter = NavigationHelper.getHomeFragmentsIdealzOne(supportFragmentManager)
    /**
     * The sheets are created once and reused, so every opening passes fresh data and listeners to
     * the same instance.
     */
    private val campaignDetailsFragment: IdealzOneCampaignDetailsFragment = IdealzOneCampaignDetailsFragment()
    private val bookFragment: IdealzOneBookFragment = IdealzOneBookFragment()

    private val accountFragment: IdealzOneAccountFragment = IdealzOneAccountFragment()
    /**
     * These launchers are registered in init, at construction time, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val cropImageResultLauncher: ActivityResultLauncher<Intent>
    private val imageCaptureResultLauncher: ActivityResultLauncher<Intent>
    private val galleryImageResultLauncher: ActivityResultLauncher<Intent>

    /**
     * The three launchers form one chain: gallery or camera result, then crop, then upload through
     * the account sheet; any cancel shows the "picture_not_saved" toast.
     */
    init {
        cropImageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On a successful crop the library reads its result from the returned intent and
                // its URI goes to accountFragment for upload.
                val cropResult = CropImage.getActivityResult(result.data)
                accountFragment.uploadProfilePicture(cropResult.uri)
            } else {
                Toast.makeText(
                    this,
                    ContentHelperIdealzOne.fetchString("picture_not_saved", this), Toast.LENGTH_SHORT
                ).show()
            }
        }

        // After a capture, the image at the cache path built for "cropped_profile_picture.jpg" is
        // handed to the crop step, which reports back through cropImageResultLauncher.
        imageCaptureResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                ImagePickerHelper.cropImage(ImagePickerHelper.getCacheImagePath("cropped_profile_picture.jpg", this), this, cropImageResultLauncher)
            } else {
                Toast.makeText(
                    this,
                    ContentHelperIdealzOne.fetchString("picture_not_saved", this), Toast.LENGTH_SHORT
                ).show()
            }
        }

        // A gallery pick carries its image URI in the result intent; the !! operators throw if
        // either the intent or its data is missing.
        galleryImageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val mImageUri = result.data!!.data
                ImagePickerHelper.cropImage(mImageUri!!, this, cropImageResultLauncher)
            } else {
                Toast.makeText(
                    this,
                    ContentHelperIdealzOne.fetchString("picture_not_saved", this), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Lays out the screen, defers the notch adjustment, then does all setup in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_idealz_one_main)
        // post queues the notch adjustment on the view's message queue, so it runs after the
        // toolbar has been attached and measured rather than during onCreate.
        findViewById<LinearLayout>(R.id.idealz_one_main_toolbar_parent_liner_layout).post(Runnable {
            UIHelper.setViewForNotchSupport(
                findViewById<LinearLayout>(
                    R.id.idealz_one_main_toolbar_parent_liner_layout
                ), this
            )
        })

        initViews()
    }

    /**
     * Performs all setup after the layout is set: the pager, remote settings, bus subscriptions,
     * selectors, syncs, tooltip dismissal, bottom navigation and back handling; it must run before
     * onDestroy because it assigns every disposable.
     */
    private fun initViews() {

        findViewById<NonSwipeAbleViewPager>(R.id.idealz_one_main_fragments_view_pager).setAdapter(viewPagerAdapter)
        // The callback runs once settings are loaded; the forced-update part runs only when
        // updateContentRequired is false, while the tooltip part below runs either way, and both
        // only for the "idealz-one" preference.
        ContentHelperIdealzOne.loadAppSettings(object : ContentHelperIdealzOne.UpdateContentListener {
            override fun onAppContentUpdated() {
                if (!ContentHelperIdealzOne.updateContentRequired) {
                    if (AppSharedPreferences.shopPreference == "idealz-one") {
                        // "android_app_version_one" must parse as an integer. Example: value 190
                        // with "force_update_one" set to "yes" opens the update screen on every
                        // load; 190 with "no" opens it only while isForceUpdateScreenViewed is
                        // false.
                        if (ContentHelperIdealzOne.fetchString(
                                "android_app_version_one",
                                this@IdealzOneMainActivity
                            )
                                .toInt() > 188 &&
                            ContentHelperIdealzOne.fetchString(
                                "force_update_one",
                                this@IdealzOneMainActivity
                            ).equals(
                                "yes",
                                ignoreCase = true
                            )
                        ) {
                            // InAppNavigation is published before leaving for the update screen,
                            // as the home selector below also does before its navigation.
                            RxBus.publish(RxEventsIdealzOne.InAppNavigation())

                            NavigationHelper.startForceActivityIdealzOne(this@IdealzOneMainActivity)
                        } else if (ContentHelperIdealzOne.fetchString(
                                "android_app_version_one",
                                this@IdealzOneMainActivity
                            ).toInt() > 188 &&
                            !AppSharedPreferences.isForceUpdateScreenViewed
                        ) {
                            RxBus.publish(RxEventsIdealzOne.InAppNavigation())

                            NavigationHelper.startForceActivityIdealzOne(this@IdealzOneMainActivity)
                        } else {
                            // This branch runs when the value is 188 or less, or when the screen
                            // has already been viewed. The flag is cleared while the value is 188
                            // or less, so a later non-forced value above 188 opens the screen once.
                            AppSharedPreferences.saveForceUpdateScreenViewed(
                                ContentHelperIdealzOne.fetchString(
                                    "android_app_version_one",
                                    this@IdealzOneMainActivity
                                ).toInt() > 188
                            )
                        }
                    }
                }

                // The tooltip overlay is shown only when "tooltip_id_one" and "tooltip_title_one"
                // are non-empty and the stored view count is below "tooltip_limit_one", which must
                // parse as an integer.
                if (AppSharedPreferences.shopPreference == "idealz-one") {
                    if (ContentHelperIdealzOne.fetchString(
                            "tooltip_id_one",
                            this@IdealzOneMainActivity
                        ).length > 0
                    ) {
                        // A tooltip id different from the one stored means a new tooltip, so the
                        // count restarts at 0. Example: limit 3 and a new id give counts 0, 1, 2
                        // shown over three loads, then at 3 it stays hidden.
                        if (ContentHelperIdealzOne.fetchString(
                                "tooltip_id_one",
                                this@IdealzOneMainActivity
                            ) !=
                            AppSharedPreferences.previousGuiderId
                        ) {
                            AppSharedPreferences.saveNumTimesGuiderViewed(0)
                        }

                        if (AppSharedPreferences.numTimesGuiderViewed < ContentHelperIdealzOne.fetchString(
                                "tooltip_limit_one",
                                this@IdealzOneMainActivity
                            ).toInt()
                        ) {
                            if (ContentHelperIdealzOne.fetchString(
                                    "tooltip_title_one",
                                    this@IdealzOneMainActivity
                                ).length > 0
                            ) {
                                // The id is stored before showing so the next load compares
                                // against this tooltip and keeps its count.
                                AppSharedPreferences.savePreviousGuiderId(
                                    ContentHelperIdealzOne.fetchString(
                                        "tooltip_id_one",
                                        this@IdealzOneMainActivity
                                    )
                                )

                                // The overlay's five texts come from the same remote content as
                                // the other strings on this screen.
                                findViewById<TextView>(R.id.guider_switch_heading_text_one).setText(
                                    ContentHelperIdealzOne.fetchString(
                                        "tooltip_title_one",
                                        this@IdealzOneMainActivity
                                    )
                                )
                                findViewById<TextView>(R.id.guider_switch_top_text_one).setText(
                                    ContentHelperIdealzOne.fetchString(
                                        "switch_idealz_one",
                                        this@IdealzOneMainActivity
                                    )
                                )
                                findViewById<TextView>(R.id.guider_simply_heading_text_one).setText(
                                    ContentHelperIdealzOne.fetchString(
                                        "simply_shop_and_win",
                                        this@IdealzOneMainActivity
                                    )
                                )
                                findViewById<TextView>(R.id.guider_shop_now_on_text_view).setText(
                                    ContentHelperIdealzOne.fetchString(
                                        "shop_now_on",
                                        this@IdealzOneMainActivity
                                    )
                                )
                                findViewById<TextView>(R.id.guider_idealz_text_view).setText(
                                    ContentHelperIdealzOne.fetchString(
                                        "idealz",
                                        this@IdealzOneMainActivity
                                    )
                                )

                                UIHelper.clipToOutline(findViewById<ImageView>(R.id.idealz_one_guider_switch_image_view))

                                // The alpha is animated to 1 and the layout made visible, so an
                                // overlay previously faded to 0 by the dismiss handler shows
                                // again.
                                findViewById<LinearLayout>(R.id.main_idealz_one_guider_idealz_layout).animate()
                                    .alpha(1f)
                                findViewById<LinearLayout>(R.id.main_idealz_one_guider_idealz_layout).setVisibility(
                                    View.VISIBLE
                                )

                                // The count rises when the overlay is shown, not when it is tapped
                                // or dismissed.
                                AppSharedPreferences.saveNumTimesGuiderViewed(AppSharedPreferences.numTimesGuiderViewed + 1)

                                // Both the text row and the image open MainActivity with the fade
                                // animation and finish this activity, so back does not return
                                // here.
                                findViewById<LinearLayout>(R.id.guider_watch_on_idealz_linear_layout).setOnClickListener {
                                    this@IdealzOneMainActivity.startActivity(
                                    Intent(
                                        this@IdealzOneMainActivity,
                                        MainActivity::class.java
                                    )
                                )

                                    this@IdealzOneMainActivity.overridePendingTransition(
                                    R.anim.fade_in_anim,
                                    R.anim.fade_out_anim
                                )

                                    this@IdealzOneMainActivity.finish()
                                }

                                findViewById<RelativeLayout>(R.id.guider_image_view_relative_layout_one).setOnClickListener {
                                    this@IdealzOneMainActivity.startActivity(
                                    Intent(
                                        this@IdealzOneMainActivity,
                                        MainActivity::class.java
                                    )
                                )

                                    this@IdealzOneMainActivity.overridePendingTransition(
                                    R.anim.fade_in_anim,
                                    R.anim.fade_out_anim
                                )

                                    this@IdealzOneMainActivity.finish()
                                }

                                // The image is optional; INVISIBLE keeps its space in the layout
                                // when "tooltip_image_one" is empty, and Picasso loads the remote
                                // image into the view otherwise.
                                if (ContentHelperIdealzOne.fetchString(
                                        "tooltip_image_one",
                                        this@IdealzOneMainActivity
                                    ).length > 0
                                ) {
                                    findViewById<RelativeLayout>(R.id.guider_image_view_relative_layout_one).setVisibility(
                                        View.VISIBLE
                                    )
                                    Picasso.get().load(
                                        ContentHelperIdealzOne.fetchString(
                                            "tooltip_image_one",
                                            this@IdealzOneMainActivity
                                        )
                                    ).into(findViewById<ImageView>(R.id.idealz_one_guider_switch_image_view))
                                } else {
                                    findViewById<RelativeLayout>(R.id.guider_image_view_relative_layout_one).setVisibility(
                                        View.INVISIBLE
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })

        // The home fragment reports app bar changes to this activity through
        // showTransparentToolbar and showLightToolbar.
        val defaultFragment: IdealzOneHomeFragment =
            viewPagerAdapter.getRegisteredFragment(0).fragment as IdealzOneHomeFragment
        defaultFragment.setAppBarStateChangedListener(this)
        // The pager keeps up to five pages on each side of the current one alive, so switching
        // tabs does not recreate their fragments.
        findViewById<NonSwipeAbleViewPager>(R.id.idealz_one_main_fragments_view_pager).setOffscreenPageLimit(5)
        findViewById<NonSwipeAbleViewPager>(R.id.idealz_one_main_fragments_view_pager).addOnPageChangeListener(this)

        // Each subscription listens on RxBus for one event class; publishers elsewhere trigger
        // these handlers without a reference to this activity.
        openCampaignDetailsDisposable =
            RxBus.listen(RxEventsIdealzOne.OpenVideoCampaignDetails::class.java).subscribe { event: RxEventsIdealzOne.OpenVideoCampaignDetails ->
                openCampaignDetailsBottomSheet(
                    event.campaign
                )
            }

        // The website view is recorded for the campaign id with the source "Main" before the book
        // sheet opens.
        openBookDisposable =
            RxBus.listen(RxEventsIdealzOne.OpenBookFragment::class.java).subscribe { event: RxEventsIdealzOne.OpenBookFragment ->
                BrandTrafficPresenter(this@IdealzOneMainActivity).registerViewWebsite(
                    event.campaign.mCampaignId, "Main"
                )
                openBookBottomSheet(
                    event.campaign
                )
            }

        // After logout the pager returns to page 0 and the badges are redrawn for the logged-out
        // state.
        logoutUserDisposable =
            RxBus.listen(RxEventsIdealzOne.UserLoggedOut::class.java).subscribe { event: RxEventsIdealzOne.UserLoggedOut ->
                findViewById<NonSwipeAbleViewPager>(R.id.idealz_one_main_fragments_view_pager).setCurrentItem(
                    0
                )
                IdealzOneBottomNavigationHelper.setupBottomNavigationNods(findViewById<View>(R.id.idealz_one_main_bottom_navigation))
            }

        // A placed order triggers an entry resync, and the badges refresh only when that sync
        // reports it has finished.
        orderPlacedDisposable =
            RxBus.listen(RxEventsIdealzOne.OrderPlaced::class.java).subscribe { event: RxEventsIdealzOne.OrderPlaced? ->
                IdealzOneEntriesPresenter().syncLocalTickets(
                    object : IdealzOneEntriesPresenter.IdealzOneEntriesSyncFinishListener {
                        override fun onEntriesSyncFinished() {
                            IdealzOneBottomNavigationHelper.setupBottomNavigationNods(findViewById<View>(R.id.idealz_one_main_bottom_navigation))
                        }
                    }
                )
            }

        // Clicking the tickets nav item programmatically makes the navigation helper run the same
        // selection path as a user tap.
        openTicketsScreenDisposable =
            RxBus.listen(RxEventsIdealzOne.OpenTicketsScreen::class.java).subscribe { event: RxEventsIdealzOne.OpenTicketsScreen? ->
                findViewById<View>(R.id.idealz_one_main_bottom_navigation).findViewById<LinearLayout>(
                    R.id.nav_idealz_one_tickets_layout
                ).performClick()
            }

        entriesModifiedDisposable =
            RxBus.listen(RxEventsIdealzOne.EntriesModified::class.java).subscribe { event: RxEventsIdealzOne.EntriesModified? ->
                IdealzOneBottomNavigationHelper.setupBottomNavigationNods(findViewById<View>(R.id.idealz_one_main_bottom_navigation))
            }

        // A configuration change wipes five campaign tables, marks content for reload, updates the
        // user language, then restarts this activity; NEW_TASK with CLEAR_TASK removes the old
        // task so only the new instance remains.
        configurationChangedDisposable =
            RxBus.listen(RxEventsIdealzOne.ConfigurationChanged::class.java).subscribe { event: RxEventsIdealzOne.ConfigurationChanged? ->

                IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDao().nukeTable()
                IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignTicketDao().nukeTable()
                IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignWinnerDao().nukeTable()
                IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDrawDao().nukeTable()
                IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.watchLaterDao().nukeTable()
                // While this flag is true, the forced-update checks in the settings callback are
                // skipped.
                ContentHelperIdealzOne.updateContentRequired = true
                userProfilePresenter.updateUserLanguage()

                val intent = Intent(this@IdealzOneMainActivity, IdealzOneMainActivity::class.java)
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }

        // Notification changes only affect the badge counts, so the bottom navigation is redrawn.
        notificationsModifiedDisposable =
            RxBus.listen(RxEventsIdealzOne.NotificationsModified::class.java).subscribe { event:RxEventsIdealzOne.NotificationsModified? ->
                IdealzOneBottomNavigationHelper.setupBottomNavigationNods(
                    findViewById<View>(
                        R.id.idealz_one_main_bottom_navigation
                    )
                )
            }

        // Home scrolling is locked through the bus before the browser opens.
        openBrowserDisposable =
            RxBus.listen(RxEventsIdealzOne.OpenWebUrl::class.java).subscribe { event: RxEventsIdealzOne.OpenWebUrl ->
                RxBus.publish(
                    RxEventsIdealzOne.LockHomeScroll()
                )
                openBrowserWithALink(
                    event.url
                )
            }

        // The splash ad is considered only when "ad_image_one" is non-empty; a different image
        // link from the stored one resets its view count to 0.
        showSplashDialogDisposable =
            RxBus.listen(RxEventsIdealzOne.ShowSplashDialog::class.java).subscribe { event: RxEventsIdealzOne.ShowSplashDialog? ->

                if (ContentHelperIdealzOne.fetchString(
                        "ad_image_one",
                        this@IdealzOneMainActivity
                    ).length > 0
                ) {
                    if (ContentHelperIdealzOne.fetchString(
                            "ad_image_one",
                            this@IdealzOneMainActivity
                        ) !=
                        AppSharedPreferences.previousSplashDialogImageLinkIdealzOne
                    ) {
                        AppSharedPreferences.saveNumTimesSplashDialogViewedIdealsOne(0)
                    }

                    // "add_instance_one" must parse as an integer. Example: limit 2 with the same
                    // image already viewed twice gives 2 < 2 false, so nothing shows; it also
                    // needs the screen started and no permission request made by this instance.
                    if (AppSharedPreferences.numTimesSplashDialogViewedIDealzOne < ContentHelperIdealzOne.fetchString(
                            "add_instance_one",
                            this@IdealzOneMainActivity
                        ).toInt() && active &&
                        !oneSplashDialogDisplayed
                    ) {
                        openSplashDialog()
                    }
                }
            }

        // With a non-empty currency the user goes to MainActivity, otherwise to personalization;
        // this activity finishes either way, and the !! throws if the currency is null.
        openIdealzDisposable =
            RxBus.listen(RxEventsIdealzOne.OpenIdealz::class.java).subscribe { event: RxEventsIdealzOne.OpenIdealz? ->
                if (AppSharedPreferences.userCurrency!!.length > 0) {
                    val intent = Intent(this@IdealzOneMainActivity, MainActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.fade_in_anim,
                        R.anim.fade_out_anim
                    )
                } else {
                    NavigationHelper.startPersonalizationActivity(this@IdealzOneMainActivity)
                }
                finish()
            }

        // The result callback is empty because the asked flag is saved before launching.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }

        // The permission branch runs once per install at most, since the asked flag is persisted.
        homeDataLoadedDisposable =
            RxBus.listen(RxEventsIdealzOne.HomeDataLoaded::class.java).subscribe { event: RxEventsIdealzOne.HomeDataLoaded? ->
                if (!AppSharedPreferences.isNotificationPermissionAsked && active && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED &&
                    !oneSplashDialogDisplayed
                ) {
                    // Both flags are set before the SDK check, so below API 33 the request counts
                    // as asked without anything being launched, and the splash ad is still blocked
                    // for this instance.
                    oneSplashDialogDisplayed = true
                    AppSharedPreferences.saveNotificationsPermissionAsked(true)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }

        // The FCM token is registered only for the "idealz-one" shop preference.
        if (AppSharedPreferences.shopPreference == "idealz-one") {
            registerDevice()
        }

        // The home selector publishes InAppNavigation, then leaves for MainActivity or
        // personalization depending on the stored currency, and finishes this activity.
        findViewById<View>(R.id.idealz_selector_home).setOnClickListener {

            AnalyticsHelper.logAdjustEvent("jyicje")

            RxBus.publish(RxEventsIdealzOne.InAppNavigation())

            if (AppSharedPreferences.userCurrency!!.length > 0) {
                this@IdealzOneMainActivity.startActivity(Intent(this@IdealzOneMainActivity, MainActivity::class.java))

                this@IdealzOneMainActivity.overridePendingTransition(
                    R.anim.fade_in_anim,
                    R.anim.fade_out_anim
                )
            } else {
                NavigationHelper.startPersonalizationActivity(this@IdealzOneMainActivity)
            }
            finish()
        }

        // The basics selector opens IBMainActivity with the fade animation and finishes this
        // activity.
        findViewById<LinearLayout>(R.id.idealz_basics_selector_home).setOnClickListener {
            this@IdealzOneMainActivity.startActivity(Intent(this@IdealzOneMainActivity, IBMainActivity::class.java))

            this@IdealzOneMainActivity.overridePendingTransition(
                R.anim.fade_in_anim,
                R.anim.fade_out_anim
            )

            this@IdealzOneMainActivity.finish()
        }

        // The first badge draw is delayed by 200 ms on the main looper, so it runs after initViews
        // has returned.
        Handler(Looper.getMainLooper()).postDelayed(
            Runnable {
                IdealzOneBottomNavigationHelper.setupBottomNavigationNods(
                    findViewById<View>(
                        R.id.idealz_one_main_bottom_navigation
                    )
                )
            },
            200
        )
        // The syncs and the profile fetch run only with a non-empty user token; each sync callback
        // redraws the badges, so they may refresh several times as results arrive.
        if (!AppSharedPreferences.userToken.isNullOrEmpty()) {
            TicketsPresenter().syncLocalTickets(
                object : TicketsPresenter.TicketsSyncFinishedListener {
                    override fun onTicketsSyncFinished() {
                        IdealzOneBottomNavigationHelper.setupBottomNavigationNods(findViewById<View>(R.id.idealz_one_main_bottom_navigation))
                    }
                })
            IdealzOneEntriesPresenter().syncLocalTickets(object : IdealzOneEntriesPresenter.IdealzOneEntriesSyncFinishListener {
                override fun onEntriesSyncFinished() {
                    IdealzOneBottomNavigationHelper.setupBottomNavigationNods(findViewById<View>(R.id.idealz_one_main_bottom_navigation))
                }
            })
            // Only onNotificationsFetched refreshes the badges; onLocalNotificationsFetched does
            // nothing here.
            IdealzOneNotificationsPresenter(this, object : IdealzOneNotificationsView {
                override fun onNotificationsFetched(notificationDataset: ArrayList<IdealzOneNotificationAdapterModel>) {
                    IdealzOneBottomNavigationHelper.setupBottomNavigationNods(findViewById<View>(R.id.idealz_one_main_bottom_navigation))
                }

                override fun onLocalNotificationsFetched(notificationDataset: ArrayList<IdealzOneNotificationAdapterModel>) {
                }
            }).syncNotifications()
            // customerId is assumed non-null whenever a token exists; the !! throws otherwise.
            userProfilePresenter.getUserProfile(
                AppSharedPreferences.customerId!!, object : IdealzOneUserProfilePresenter.UserProfileListener {
                    override fun onUserProfileFetched() {
                        // The notification reminder is only considered once the profile is complete
                        if (!AppSharedPreferences.userNationality.isNullOrEmpty() &&
                            !AppSharedPreferences.userCountry.isNullOrEmpty() &&
                            !AppSharedPreferences.userGender.isNullOrEmpty() &&
                            !AppSharedPreferences.userDateOfBirth.isNullOrEmpty()
                        ) {
                            // Example: a stored timestamp 12 days old gives 12 days, and since 12
                            // >= 10 the dialog appears if notifications are disabled; at 9 days it
                            // does not.
                            val timeDifference = System.currentTimeMillis() - AppSharedPreferences.appNotificationsPreviousTimeStamp
                            val daysOfDifference = TimeUnit.MILLISECONDS.toDays(timeDifference)

                            if (!UIHelper.areNotificationsEnabled(NotificationManagerCompat.from(this@IdealzOneMainActivity)) && daysOfDifference >= 10L) {
                                AlertHelper.showUserNotificationDialog(
                                    this@IdealzOneMainActivity,
                                    object : OkDialogListener {
                                        override fun onOKClicked() {
                                            // OK opens the system notification settings page for
                                            // this app's package.
                                            startActivity(
                                                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                            )
                                        }
                                    },
                                    object : CancelDialogListener {
                                        override fun onCancelClicked() {
                                        }
                                    }
                                )
                            }
                        } else {
                            // An incomplete profile opens the profile screen with true instead of
                            // the notification reminder.
                            NavigationHelper.startIdealzOneProfileActivity(
                                this@IdealzOneMainActivity, true
                            )
                        }

                        // This check runs after either branch, so a user not allowed into this
                        // section is sent to the not-available screen even with a complete
                        // profile.
                        if (!AppSharedPreferences.isIdealzOneAllowed) {
                            NavigationHelper.startIdealzOneNotAvailableActivity(this@IdealzOneMainActivity)
                        }
                    }

                    override fun onFetchingUserProfileFailed(msg: String) {
                    }
                })
            fetchAndSaveWalletBalances()
        }

        // Tapping the overlay fades it to alpha 0 and removes it from layout with GONE.
        findViewById<LinearLayout>(R.id.main_idealz_one_guider_idealz_layout).setOnClickListener({
            findViewById<LinearLayout>(R.id.main_idealz_one_guider_idealz_layout).animate().alpha(0f)
            findViewById<LinearLayout>(R.id.main_idealz_one_guider_idealz_layout).setVisibility(View.GONE)
        })

        val bottomNavigation: View =
            findViewById(R.id.idealz_one_main_bottom_navigation)
        // Registers this activity as the navigation listener, so taps arrive in
        // onNavigationItemSelected.
        IdealzOneBottomNavigationHelper.initBottomNavigation(bottomNavigation, this, this)
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back from any page other than 0 returns to home and scrolls it to the top
                // instead of leaving.
                if (findViewById<NonSwipeAbleViewPager>(R.id.idealz_one_main_fragments_view_pager).getCurrentItem() !=
                    0
                ) {
                    RxBus.publish(RxEventsIdealzOne.ScrollHomeToTop())
                    findViewById<View>(R.id.idealz_one_main_bottom_navigation).findViewById<LinearLayout>(
                        R.id.nav_idealz_one_home_layout
                    ).performClick()
                } else {
                    // On home, a second back press within 2000 ms finishes the activity; the first
                    // scrolls home to the top, shows "click_back_to_exit" and arms the flag, and
                    // the delayed runnable clears it.
                    if (doubleBackToExitPressedOnce) {
                        finish()
                        return
                    }
                    RxBus.publish(RxEventsIdealzOne.ScrollHomeToTop())
                    doubleBackToExitPressedOnce = true
                    // Display toast here
                    Toast.makeText(
                        this@IdealzOneMainActivity,
                        ContentHelperIdealzOne.fetchString(
                            "click_back_to_exit",
                            this@IdealzOneMainActivity
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    Handler(Looper.getMainLooper()).postDelayed(
                        Runnable { doubleBackToExitPressedOnce = false },
                        2000
                    )
                }
            }
        })
    }

    /**
     * Declared after initViews but still a class property, so the back callback reads and writes
     * this same field.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Requests the saved cards through the shared presenter; the fetched list is ignored in this
     * callback.
     */
    private fun fetchAndSaveWalletBalances() {
        userProfilePresenter.getUserSavedCards(object : UserProfilePresenter.UserSavedCardsFetchListener {
            override fun onSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>) {
            }
        })
    }

    /**
     * Gets the FCM token, subscribes to the "all" topic, then registers the token with the
     * presenter once the subscription completes; subTask is not checked, so registration runs
     * whether or not the subscription succeeded.
     */
    private fun registerDevice() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
                try {
                    // task.result throws when the token task failed, which the inner catch reports
                    // with print.
                    val token = task.result

                    FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener { subTask ->
                        try {
                            userProfilePresenter.registerUsersDevice(
                                token, this@IdealzOneMainActivity
                            )
                        } catch (throwable: Throwable) {
                            print("Error Generating Firebase token")
                        }
                    }
                } catch (throwable: Throwable) {
                    print("Error Generating Firebase token")
                }
            }
        } catch (throwable: Throwable) {
        }
    }

    /**
     * Opens the link with ACTION_VIEW; when no app can handle it startActivity throws and the user
     * sees the "unable_to_open_intent_msg" alert.
     */
    private fun openBrowserWithALink(link: String) {
        try {
            val appLinkIntent: Intent = Intent(Intent.ACTION_VIEW)
            appLinkIntent.setData(Uri.parse(link))

            startActivity(appLinkIntent)
        } catch (ex: Exception) {
            AlertHelper.showAlert(
                this,
                ContentHelperIdealzOne.fetchString("unable_to_open_intent_msg", this)
            )
        }
    }

    /**
     * Positions 0 to 3 map straight to pager pages; position 4 opens the account sheet over the
     * current page without changing it.
     */
    override fun onNavigationItemSelected(selectedPosition: Int) {
        when (selectedPosition) {
            0 -> findViewById<NonSwipeAbleViewPager>(R.id.idealz_one_main_fragments_view_pager).setCurrentItem(
                0
            )

            1 -> findViewById<NonSwipeAbleViewPager>(R.id.idealz_one_main_fragments_view_pager).setCurrentItem(
                1
            )

            2 -> findViewById<NonSwipeAbleViewPager>(R.id.idealz_one_main_fragments_view_pager).setCurrentItem(
                2
            )

            3 -> findViewById<NonSwipeAbleViewPager>(R.id.idealz_one_main_fragments_view_pager).setCurrentItem(
                3
            )

            4 -> openAccountBottomSheet()
        }
    }

    /**
     * The selected page is stored in the navigation helper, and the top toolbar is visible only on
     * page 0.
     */
    override fun onPageSelected(selectedPage: Int) {
        IdealzOneBottomNavigationHelper.previousSelectedPage = selectedPage
        when (selectedPage) {
            0 -> findViewById<LinearLayout>(R.id.idealz_one_main_toolbar_parent_liner_layout).visibility =
                View.VISIBLE

            1 -> findViewById<LinearLayout>(R.id.idealz_one_main_toolbar_parent_liner_layout).visibility =
                View.GONE

            2 -> findViewById<LinearLayout>(R.id.idealz_one_main_toolbar_parent_liner_layout).visibility =
                View.GONE

            3 -> findViewById<LinearLayout>(R.id.idealz_one_main_toolbar_parent_liner_layout).visibility =
                View.GONE

            4 -> findViewById<LinearLayout>(R.id.idealz_one_main_toolbar_parent_liner_layout).visibility =
                View.GONE
        }
    }

    /**
     * Listener and campaign data are set on each opening, so a sheet that is already showing gets
     * the new campaign without a second show.
     */
    private fun openCampaignDetailsBottomSheet(campaign: VideoCampaign) {
        try {
            campaignDetailsFragment.setOnDismissListener(this@IdealzOneMainActivity)

            campaignDetailsFragment.setCampaignData(campaign)

            // Only show the sheet when it is not attached yet
            if (!campaignDetailsFragment.isAdded && !campaignDetailsFragment.isVisible) {
                // show is called only when the sheet is neither added nor visible; an
                // IllegalStateException from the fragment manager is caught and the sheet is
                // skipped.
                campaignDetailsFragment.show(supportFragmentManager, campaignDetailsFragment.tag)
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Like the campaign sheet, the book sheet is reused; it is shown only when it is not visible.
     */
    private fun openBookBottomSheet(campaign: VideoCampaign) {
        try {
            bookFragment.setOnDismissListener(this@IdealzOneMainActivity)

            bookFragment.setCampaignData(campaign)
            if (!bookFragment.isVisible) {
                bookFragment.show(supportFragmentManager, bookFragment.tag)
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Passes the camera and gallery launchers to the account sheet so its picture results return
     * to this activity's crop chain.
     */
    private fun openAccountBottomSheet() {
        try {
            accountFragment.setOnDismissListener(this@IdealzOneMainActivity)

            accountFragment.setNewImageCaptureResultLauncher(imageCaptureResultLauncher)
            accountFragment.setNewGalleryImageResultLauncher(galleryImageResultLauncher)

            // The sheet is shown only when not added and not visible; any exception while opening
            // it is caught and ignored.
            if (!accountFragment.isAdded && !accountFragment.isVisible) {
                accountFragment.show(supportFragmentManager, accountFragment.tag)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Prefetches the ad image with Picasso and shows the dialog only when loading succeeds; on
     * error nothing is stored, so a later ShowSplashDialog event tries again.
     */
    private fun openSplashDialog() {
        if (ContentHelperIdealzOne.fetchString(
                "ad_image_one",
                this@IdealzOneMainActivity
            ).length > 0
        ) {
            try {
                Picasso.get()
                    .load(ContentHelperIdealzOne.fetchString("ad_image_one", this))
                    .fetch(object : Callback {
                        override fun onSuccess() {
                            UIHelper.showSplashDialogIdealzOne(
                                ContentHelperIdealzOne.fetchString(
                                    "ad_image_one",
                                    this@IdealzOneMainActivity
                                ), this@IdealzOneMainActivity
                            )

                            // Increment splash dialog instance
                            AppSharedPreferences.saveNumTimesSplashDialogViewedIdealsOne(
                                AppSharedPreferences.numTimesSplashDialogViewedIDealzOne + 1
                            )
                            // Storing the link lets the next ShowSplashDialog event tell the same
                            // ad from a new one and keep or reset the count.
                            AppSharedPreferences.savePreviousSplashDialogImageLinkIdealzOne(
                                ContentHelperIdealzOne.fetchString(
                                    "ad_image_one",
                                    this@IdealzOneMainActivity
                                )
                            )
                        }

                        override fun onError(e: Exception) {
                        }
                    })
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Required by ViewPager.OnPageChangeListener; scrolling needs no handling because only page
     * selection matters here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Called by the home fragment when its app bar switches state.
     */
    override fun showTransparentToolbar() {
        toolbarLightMode = false
    }

    override fun showLightToolbar() {
        toolbarLightMode = true
    }

    /**
     * Full-screen mode is reapplied each time the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        UIHelper.setFullScreenMode(this)
    }

    // This function is overridden here just to set the full screen mode
    override fun onDismiss() {
        UIHelper.setFullScreenMode(this)
    }

    /**
     * Disposes each bus subscription so no handler runs against this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!openCampaignDetailsDisposable.isDisposed) {
            openCampaignDetailsDisposable.dispose()
        }
        if (!openBookDisposable.isDisposed) {
            openBookDisposable.dispose()
        }
        if (!logoutUserDisposable.isDisposed) {
            logoutUserDisposable.dispose()
        }

        if (!openTicketsScreenDisposable.isDisposed) {
            openTicketsScreenDisposable.dispose()
        }

        if (!configurationChangedDisposable.isDisposed) {
            configurationChangedDisposable.dispose()
        }

        if (!notificationsModifiedDisposable.isDisposed) {
            notificationsModifiedDisposable.dispose()
        }

        if (!entriesModifiedDisposable.isDisposed) {
            entriesModifiedDisposable.dispose()
        }

        if (!openBrowserDisposable.isDisposed) {
            openBrowserDisposable.dispose()
        }

        if (!showSplashDialogDisposable.isDisposed) {
            showSplashDialogDisposable.dispose()
        }

        if (!homeDataLoadedDisposable.isDisposed) {
            homeDataLoadedDisposable.dispose()
        }

        if (!orderPlacedDisposable.isDisposed) {
            orderPlacedDisposable.dispose()
        }

        if (!openIdealzDisposable.isDisposed) {
            openIdealzDisposable.dispose()
        }
    }

    /**
     * Marks the screen as started for the splash and permission checks.
     */
    override fun onStart() {
        super.onStart()
        active = true
    }

    /**
     * Clears the flag so bus events arriving while stopped skip the splash and permission
     * branches.
     */
    override fun onStop() {
        super.onStop()
        active = false
    }
}
