/*
 * Hosts the basics section: a view pager of tab fragments switched only by a custom bottom
 * navigation, with a toolbar that shows the wallet balance. onCreate inflates the binding, then
 * initViews builds the pager, subscribes to RxBus events and starts favorites and credit fetches.
 * Credit results are written to AppSharedPreferences and read back to fill the balance text and
 * tell the home fragment at pager index 0 whether the balance strip shows. A checkout event sets
 * setPagerToHome, which onResume consumes, and onDestroy disposes every subscription made in
 * initViews.
 */
package app.android.idealz.com.screens_idealz_basics.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityMainIBBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.CountriesHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.idealz_basics.BottomNavigationHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.helpers.idealz_basics.ViewPagerAdapter
import app.android.idealz.com.network.models_idealz_basic.SavedCardsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse
import app.android.idealz.com.network.models_idealz_basic.WishListAPIResponse
import app.android.idealz.com.presenters.idealz_basics.CartPresenter
import app.android.idealz.com.presenters.idealz_basics.FavoritesPresenter
import app.android.idealz.com.presenters.idealz_basics.UserProfilePresenter
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens_idealz_basics.main.fragments.home.IBHomeFragment

import io.reactivex.disposables.Disposable

class IBMainActivity : BaseActivity(), BottomNavigationHelper.OnNavigationItemSelectedListener,
    IBHomeFragment.OnAppBarStateChangedListener {
    /**
     * Set by the first back press on the home tab and cleared by a Runnable posted 2000 ms later;
     * a second press while it is true finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false
    private lateinit var binding: ActivityMainIBBinding
    /**
     * fetchAndSaveCreditsInfo casts mDataSet[0] to IBHomeFragment, so position 0 of this adapter
     * must hold the home fragment.
     */
    lateinit var ibMainFragmentsAdapter: ViewPagerAdapter
    /**
     * Written by the checkout event and read and reset in onResume, so the jump to the home tab
     * waits until the screen is resumed.
     */
    private var setPagerToHome: Boolean = false

    //Profile presenter
    private val userProfilePresenter = UserProfilePresenter()

    //Events Disposables
    private lateinit var checkoutDoneDisposable: Disposable
    /**
     * All ten subscriptions are lateinit and only assigned in initViews; onDestroy reads each one,
     * so initViews must have run before the activity is destroyed.
     */
    private lateinit var signedInDisposable: Disposable
    private lateinit var openIdealzDisposable: Disposable
    private lateinit var logoutDisposable: Disposable
    private lateinit var openHomeScreenDisposable: Disposable
    private lateinit var openCartScreenDisposable: Disposable
    private lateinit var refreshFavoritesDisposable: Disposable
    private lateinit var refreshCartDisposable: Disposable
    private lateinit var configurationChangedDisposable: Disposable
    private lateinit var currencyChangedDisposable: Disposable

    /**
     * cartPresenter is called on every onResume; favPresenter only once in initViews.
     */
    private val favPresenter = FavoritesPresenter()
    private val cartPresenter = CartPresenter()

    /**
     * Both overrides are empty, so calls to them leave the toolbar as onNavigationItemSelected
     * last set it.
     */
    override fun showLightToolbar() {

    }

    override fun showTransparentToolbar() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and initViews, since every view access in
        // this class goes through it.
        binding = ActivityMainIBBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CountriesHelper.loadCountriesData(this)
        initViews() }

    private fun initViews() { // Clip layout
        IBUIHelper.clipToOutline(binding.iBHomeParentRelativeLayout)

        BottomNavigationHelper.initBottomNavigation(
            binding.mainBottomNavigation,
            this,
            this
        )

        // Deferred with post so it runs on the main thread after the toolbar layout has been laid
        // out.
        binding.mainToolbarParentLinearLayout.post {
            IBUIHelper.setViewForNotchSupport(
                binding.mainToolbarParentLinearLayout, this
            )
        }

        // Keeps pages up to four positions from the current one alive, so switching tabs does not
        // recreate their fragments.
        binding.mainFragmentsViewPagerIB.offscreenPageLimit = 4
        ibMainFragmentsAdapter = NavigationHelper.getMainFragmentsAdapter(this, this)
        binding.mainFragmentsViewPagerIB.adapter = ibMainFragmentsAdapter
        // Swiping is off, so the page only changes through onNavigationItemSelected or the
        // navigation helper.
        binding.mainFragmentsViewPagerIB.isUserInputEnabled = false

        //Event listener for checkoutDone successfully
        checkoutDoneDisposable = RxBus.listen(RxEventsIB.CheckoutDoneSuccessfully::class.java)
            .subscribe {
                // The tab switch is deferred to onResume, while the credit refresh starts at once.
                setPagerToHome = true
                fetchAndSaveCreditsInfo()
            }

        //Event listener for openIdealz to open Idealz
        openIdealzDisposable =
            RxBus.listen(RxEventsIB.OpenIdealz::class.java).subscribe {
                // Opens MainActivity with a fade and finishes this one so it leaves the back
                // stack; the toolbar selector below does the same.
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
                finish()
            }

        //Event listener for signedInSuccessfully
        signedInDisposable =
            RxBus.listen(RxEventsIB.SignedInSuccessfully::class.java).subscribe {
                fetchAndSaveCreditsInfo()
            }

        //Event listener for user logout
        logoutDisposable =
            RxBus.listen(RxEventsIB.Logout::class.java).subscribe {

            }

        // Tab selection goes through the bottom navigation helper instead of setting the pager
        // page directly.
        openHomeScreenDisposable =
            RxBus.listen(RxEventsIB.OpenHomeScreen::class.java).subscribe {
                BottomNavigationHelper.selectHome(binding.mainBottomNavigation)
            }

        openCartScreenDisposable =
            RxBus.listen(RxEventsIB.OpenCartScreen::class.java).subscribe {
                BottomNavigationHelper.selectCart(binding.mainBottomNavigation)
            }
        // Favorites and cart refresh events both just redraw the bottom navigation state.
        refreshFavoritesDisposable = RxBus.listen(RxEventsIB.RefreshFavorites::class.java).subscribe {
            BottomNavigationHelper.refreshNodsState(binding.mainBottomNavigation)
        }

        refreshCartDisposable = RxBus.listen(RxEventsIB.RefreshCart::class.java).subscribe {
            BottomNavigationHelper.refreshNodsState(binding.mainBottomNavigation)
        }

        configurationChangedDisposable =
            RxBus.listen(RxEventsIB.ConfigurationChanged::class.java).subscribe {
                // Clears four cached tables, marks content for re-fetch and sends the user
                // language before restarting; CLEAR_TASK with NEW_TASK replaces the whole task
                // with a fresh IBMainActivity.
                AppDatabase.APP_DATABASE!!.campaignDao().nukeTable()
                AppDatabase.APP_DATABASE!!.campaignDetailDao().nukeTable()
                AppDatabase.APP_DATABASE!!.campaignTicketDao().nukeTable()
                AppDatabase.APP_DATABASE!!.drawsDao().nukeTable()
                ContentHelper.updateContentRequired = true
                userProfilePresenter.updateUserLanguage()
                val intent = Intent(this, IBMainActivity::class.java)
                startActivity(intent.apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }

        //Event listener for currencyChanged
        currencyChangedDisposable =
            RxBus.listen(RxEventsIB.CurrencyChanged::class.java).subscribe {
                fetchAndSaveCreditsInfo()
            }

        binding.idealzSelectorHome.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
            finish()
        }

        //Refresh user balance
        val userToken = AppSharedPreferences.userToken!!
        // The token is forced non-null; an empty token is treated as signed out and skips the
        // credit fetch.
        if (userToken.isNotEmpty()) {
            refreshUserProfile()
        }

        // Favorites are loaded once at creation to fill the navigation state; a failed fetch is
        // ignored.
        favPresenter.getFavorites(object : FavoritesPresenter.FavoritesFetchListener {
            override fun onFavoritesFetched(body: WishListAPIResponse) {
                BottomNavigationHelper.refreshNodsState(binding.mainBottomNavigation)
            }

            override fun onFavoritesFetchFailed() {}
        })

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On any tab but home, back returns to home. On home, a press at 0 s shows the
                // toast, a press at 1.5 s finishes, and a press at 2.5 s would show the toast
                // again because the flag was cleared.
                if (binding.mainFragmentsViewPagerIB.currentItem != 0) {
                    BottomNavigationHelper.selectHome(binding.mainBottomNavigation)
                } else {
                    if (doubleBackToExitPressedOnce) {
                        // Close the app
                        finish()
                    } else {
                        doubleBackToExitPressedOnce = true
                        Toast.makeText(this@IBMainActivity,
                            ContentHelper.fetchString("click_back_to_exit", this@IBMainActivity),
                            Toast.LENGTH_SHORT).show()
                        Handler(Looper.getMainLooper()).postDelayed({
                            doubleBackToExitPressedOnce = false
                        }, 2000)
                    }
                }
            }
        })
    }

    /**
     * Only delegates to fetchAndSaveCreditsInfo.
     */
    private fun refreshUserProfile() {
        fetchAndSaveCreditsInfo()
    }

    /**
     * Loads saved cards and stores the c_credit of the first entry whose payment_method_id matches
     * each credits id, ignoring case, or 0.0 when none matches. For example, an entry
     * "IdealzBasics_Credits" with 25.0 stores 25.0 and shows the strip, while no match stores 0.0
     * and hides it.
     */
    private fun fetchAndSaveCreditsInfo() {
        userProfilePresenter.getUserSavedCards(object: UserProfilePresenter.SavedCardsFetchListener{
            override fun onSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>) {

                AppSharedPreferences.saveCustomerIdealzBasicsCredit(
                    data.firstOrNull { it.payment_method_id.equals("idealzbasics_credits", true) }?.c_credit ?: 0.0
                )

                AppSharedPreferences.saveCustomerIdealzCredit(
                    data.firstOrNull { it.payment_method_id.equals("Idealz-ae_credits", true) }?.c_credit ?: 0.0
                )

                // The text is built from the value just saved to preferences, not from the
                // response list.
                binding.idealzWalletBalanceTextView.text = String.format(
                    ContentHelper.fetchString("available_ideal_basics_balance", this@IBMainActivity),
                    PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits)
                )

                // Zero or negative credit hides the strip; the home fragment is told the same so
                // its layout matches.
                if (AppSharedPreferences.customerIdealzBasicsCredits <= 0.0) {
                    binding.mainWalletBalancesLinearLayout.visibility = View.GONE
                    (ibMainFragmentsAdapter.mDataSet[0] as IBHomeFragment).setWalletBalanceShown(false)
                } else {
                    binding.mainWalletBalancesLinearLayout.visibility = View.VISIBLE
                    (ibMainFragmentsAdapter.mDataSet[0] as IBHomeFragment).setWalletBalanceShown(true)
                }
            }
        })

    }

    /**
     * The page change is posted to the pager, while visibility changes apply at once: position 0
     * shows toolbar and bottom navigation, 4 hides both, and every other position hides only the
     * toolbar, leaving the bottom navigation as the previous selection left it.
     */
    override fun onNavigationItemSelected(selectedPosition: Int) {
        binding.mainFragmentsViewPagerIB.post {
            binding.mainFragmentsViewPagerIB.currentItem = selectedPosition
        }
        when (selectedPosition) {
            0 -> {
                // show on HOME
                binding.mainBottomNavigation.root.visibility = View.VISIBLE
                binding.mainToolbarParentLinearLayout.visibility = View.VISIBLE
            }
            4 -> {
                binding.mainToolbarParentLinearLayout.visibility = View.GONE
                binding.mainBottomNavigation.root.visibility = View.GONE
            }
            else -> {
                binding.mainToolbarParentLinearLayout.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After a completed checkout, the screen returns to the home tab on the next resume.
        if (setPagerToHome) {
            setPagerToHome = false
            // A simulated click goes through the same navigation path as a user tap on home.
            binding.mainBottomNavigation.navHomeLayoutIB.performClick()
        }
        //refresh the cart before updating the view on the screen
        cartPresenter.getCart(object : CartPresenter.CartSyncListener {
            override fun onCartSynced( basket: ValidateCartAPIResponse , usedCredit: Double) {
                BottomNavigationHelper.refreshNodsState(binding.mainBottomNavigation)
            }
            override fun onCartSyncFailed( msg: String ) {
            }
        } )
        // Full-screen mode is applied again on each resume.
        IBUIHelper.setFullScreenMode(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each subscription is disposed only if it is still active, so none of these event
        // handlers run after the activity is destroyed.
        if (!checkoutDoneDisposable.isDisposed) {
            checkoutDoneDisposable.dispose()
        }
        if (!signedInDisposable.isDisposed) {
            signedInDisposable.dispose()
        }
        if (!openIdealzDisposable.isDisposed) {
            openIdealzDisposable.dispose()
        }
        if (!logoutDisposable.isDisposed) {
            logoutDisposable.dispose()
        }
        if (!openHomeScreenDisposable.isDisposed) {
            openHomeScreenDisposable.dispose()
        }
        if (!openCartScreenDisposable.isDisposed) {
            openCartScreenDisposable.dispose()
        }
        if (!refreshFavoritesDisposable.isDisposed) {
            refreshFavoritesDisposable.dispose()
        }
        if (!refreshCartDisposable.isDisposed) {
            refreshCartDisposable.dispose()
        }
        if (!configurationChangedDisposable.isDisposed) {
            configurationChangedDisposable.dispose()
        }
        if (!currencyChangedDisposable.isDisposed) {
            currencyChangedDisposable.dispose()
        }
    }
}
