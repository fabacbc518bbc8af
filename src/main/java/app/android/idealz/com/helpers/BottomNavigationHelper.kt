/*
 * Drives a five-tab bottom navigation strip inside a horizontal scroll view, with an offer banner
 * and a cart badge. initBottomNavigation wires click and scroll listeners. Each tap hides the
 * previous tab's selection nod, shows the new one, reports an index from 0 to 4 to the listener
 * and stores it in previousSelectedPage. Every tab except home, and apart from the menu button,
 * needs a non-empty user token; without one, the tap opens the account menu instead.
 * setupBottomNavigationNods and setUpOffersBanner read database and shared state to refresh the
 * nods, cart badge and banner width, so all three need the same root view, and
 * initBottomNavigation must run before any tap can reach the shared fields.
 */
package app.android.idealz.com.helpers

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Offer
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper.fetchString
import app.android.idealz.com.helpers.UIHelper.clipToOutline
import app.android.idealz.com.helpers.UIHelper.dpToPx
import app.android.idealz.com.helpers.spring.SpringAnimationType
import app.android.idealz.com.helpers.spring.SpringyAnimator
import app.android.idealz.com.presenters.CartPresenter

import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * A singleton, so every field below is shared by all callers for the life of the process.
 */
object BottomNavigationHelper {

    /**
     * Used here only to count the products shown in the cart badge.
     */
    private val cartPresenter = CartPresenter()
    /**
     * Holds the index (0 to 4) of the tab whose nod is currently shown;
     * restoreBottomNavigationState reads it to know which nod to hide. It starts at 0, so the
     * first tap clears the home nod.
     */
    var previousSelectedPage: Int = 0
    /**
     * When true, collapsing the offer banner, by tapping it or by scrolling the strip, reveals the
     * stories layout in the freed space.
     */
    var showStories: Boolean = false
    /**
     * setUpOffersBanner expands the banner only while this is true; selecting the offers tab
     * resets it to false.
     */
    var newOffersAdded: Boolean = false
    var newNotificationsAdded: Boolean = false
    var bottomBarHeight: Int = dpToPx(130)
    var accountScreenAllowed = true

    /**
     * Pops a view with a spring scale on both axes; used only for the cart count badge.
     */
    private fun animateView(v: View) {
        // Springy scale pop on both axes
        val animator: SpringyAnimator =
            SpringyAnimator(SpringAnimationType.SCALEXY, 100.0, 4.0, 0f, 1f)
        animator.startSpring(v)
    }

    /**
     * Hides only the nod of previousSelectedPage, so exactly one nod stays visible as long as each
     * caller then shows the new nod and updates previousSelectedPage. A value outside 0 to 4 hides
     * nothing.
     */
    private fun restoreBottomNavigationState(v: View, act: Context) {

        when(previousSelectedPage){
            0 -> {
                v.findViewById<View>(R.id.nav_home_selected_nod).visibility = View.INVISIBLE
            }
            1 -> {
                v.findViewById<View>(R.id.nav_offers_selected_nod).visibility = View.INVISIBLE
            }
            2 -> {
                v.findViewById<View>(R.id.nav_draws_selected_nod).visibility = View.INVISIBLE
            }
            3 -> {
                v.findViewById<View>(R.id.nav_tickets_selected_nod).visibility = View.INVISIBLE
            }
            4 -> {
                v.findViewById<View>(R.id.nav_cart_selected_nod).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Every id looked up below must exist under v. Listeners capture v and act, so they keep those
     * objects alive for as long as the views hold the listeners.
     */
    fun initBottomNavigation(v: View, act: Activity, listener: BottomNavigationHelper.OnNavigationItemSelectedListener) {

        // Clips the stories image and live draw video to their outlines.
        clipToOutline(v.findViewById<ImageView>(R.id.main_stories_image_view))
        clipToOutline(v.findViewById<PlayerView>(R.id.main_live_draw_video_view))

        //Set language
        v.findViewById<TextView>(R.id.nav_home_text_view).text = fetchString("home", act)
        v.findViewById<TextView>(R.id.nav_offers_text_view).text = fetchString("offers", act)
        v.findViewById<TextView>(R.id.nav_draws_text_view).text = fetchString("draws", act)
        // The messages label shows the "tickets" string, matching the tickets page (3) that this
        // tab selects.
        v.findViewById<TextView>(R.id.nav_messages_text_view).text = fetchString("tickets", act)
        v.findViewById<TextView>(R.id.nav_cart_text_view).text = fetchString("cart", act)

        // Home is the one tab with no token check, so it stays reachable when signed out.
        v.findViewById<FloatingActionButton>(R.id.nav_home_fab).setOnClickListener {
            restoreBottomNavigationState(v, act)
            v.findViewById<View>(R.id.nav_home_selected_nod).visibility = View.VISIBLE
            listener.onNavigationItemSelected(0)
            previousSelectedPage = 0
        }

        // This second home button is shown by the scroll listener once the strip is scrolled;
        // besides selecting home, it scrolls the strip back to the start.
        v.findViewById<FloatingActionButton>(R.id.nav_home_scroll_fab).setOnClickListener {
            restoreBottomNavigationState(v, act)
            v.findViewById<View>(R.id.nav_home_selected_nod).visibility = View.VISIBLE
            v.findViewById<HorizontalScrollView>(R.id.nav_scroll_view).smoothScrollTo(0, 0)
            listener.onNavigationItemSelected(0)
            previousSelectedPage = 0
        }

        v.findViewById<FloatingActionButton>(R.id.nav_offers_fab).setOnClickListener {
            // userToken!! throws if the token is null. An empty token sends the user to the
            // account menu instead of selecting the tab.
            if (AppSharedPreferences.userToken!!.isNotEmpty()) {
                restoreBottomNavigationState(v, act)
                v.findViewById<View>(R.id.nav_offers_selected_nod).visibility = View.VISIBLE
                listener.onNavigationItemSelected(1)
                previousSelectedPage = 1
                newOffersAdded = false
                // Passes false and 0 so the badge refresh never plays the pop animation here.
                setupBottomNavigationNods(v, false, 0)
                v.findViewById<View>(R.id.nav_offers_nod).visibility = View.INVISIBLE
            } else {
                NavigationHelper.startAccountMenuActivity(act)
            }
        }

        // Always opens the account menu, whatever the token, after publishing an event that locks
        // home scrolling.
        v.findViewById<FloatingActionButton>(R.id.nav_menu_fab).setOnClickListener {
            RxBus.publish(RxEvents.LockHomeScroll())
            NavigationHelper.startAccountMenuActivity(act)
        }


        // Tapping the offer banner selects the offers tab and also collapses the banner, then
        // hides it.
        v.findViewById<RelativeLayout>(R.id.nav_offer_linear_layout).setOnClickListener {
            if (AppSharedPreferences.userToken!!.isNotEmpty()) {
                restoreBottomNavigationState(v, act)
                v.findViewById<View>(R.id.nav_offers_selected_nod).visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.nav_offer_text_view).visibility = View.GONE
                // Animates from the banner's current measured width in pixels down to 60 dp over
                // 200 ms. For example, a banner expanded to 200 dp shrinks to 60 dp.
                val valueAnimator =
                    ValueAnimator.ofInt(v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).width, dpToPx(60))
                valueAnimator.duration = 200
                valueAnimator.interpolator = DecelerateInterpolator()
                // Each frame writes the new width into layoutParams and calls requestLayout.
                // Changing the params alone would not trigger a new layout pass.
                valueAnimator.addUpdateListener { animation ->
                    val layoutParams = v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).layoutParams
                    layoutParams.width = animation.animatedValue as Int
                    v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).requestLayout()
                }
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    // The stories layout appears only after the collapse finishes, so it never
                    // overlaps a half-shrunk banner.
                    override fun onAnimationEnd(animation: Animator) {
                        v.findViewById<RelativeLayout>(R.id.nav_offer_linear_layout).visibility = View.GONE
                        if(BottomNavigationHelper.showStories)
                            v.findViewById<RelativeLayout>(R.id.main_stories_relative_layout).visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
                valueAnimator.start()

                // The listener is notified right away, without waiting for the collapse animation.
                listener.onNavigationItemSelected(1)
                previousSelectedPage = 1
                newOffersAdded = false
                setupBottomNavigationNods(v, false, 0)
            } else {
                NavigationHelper.startAccountMenuActivity(act)
            }
        }

        // Tapping the live draw video selects the draws tab (2), exactly like the draws button.
        v.findViewById<PlayerView>(R.id.main_live_draw_video_view).setOnClickListener {
            if (AppSharedPreferences.userToken!!.isNotEmpty()) {
                restoreBottomNavigationState(v, act)
                v.findViewById<View>(R.id.nav_draws_selected_nod).visibility = View.VISIBLE
                listener.onNavigationItemSelected(2)
                previousSelectedPage = 2

            } else {
                NavigationHelper.startAccountMenuActivity(act)
            }
        }

        v.findViewById<FloatingActionButton>(R.id.nav_draws_fab).setOnClickListener {
            if (AppSharedPreferences.userToken!!.isNotEmpty()) {
                restoreBottomNavigationState(v, act)
                v.findViewById<View>(R.id.nav_draws_selected_nod).visibility = View.VISIBLE
                listener.onNavigationItemSelected(2)
                previousSelectedPage = 2
            } else {
                NavigationHelper.startAccountMenuActivity(act)
            }
        }

        v.findViewById<FloatingActionButton>(R.id.nav_messages_fab).setOnClickListener {
            if (AppSharedPreferences.userToken!!.isNotEmpty()) {
                restoreBottomNavigationState(v, act)
                v.findViewById<View>(R.id.nav_tickets_selected_nod).visibility = View.VISIBLE
                listener.onNavigationItemSelected(3)
                previousSelectedPage = 3
            } else {
                NavigationHelper.startAccountMenuActivity(act)
            }
        }

        // The cart has two entry points: this button for an empty cart and the card below for a
        // filled one. setupBottomNavigationNods decides which layout is visible.
        v.findViewById<FloatingActionButton>(R.id.nav_cart_no_items_fab).setOnClickListener {
            if (AppSharedPreferences.userToken!!.isNotEmpty()) {
                restoreBottomNavigationState(v, act)
                v.findViewById<View>(R.id.nav_cart_selected_nod).visibility = View.VISIBLE
                listener.onNavigationItemSelected(4)
                previousSelectedPage = 4
            } else {
                NavigationHelper.startAccountMenuActivity(act)
            }
        }

        v.findViewById<CardView>(R.id.nav_cart_card_view).setOnClickListener {
            if (AppSharedPreferences.userToken!!.isNotEmpty()) {
                restoreBottomNavigationState(v, act)
                v.findViewById<View>(R.id.nav_cart_selected_nod).visibility = View.VISIBLE
                listener.onNavigationItemSelected(4)
                previousSelectedPage = 4
            } else {
                NavigationHelper.startAccountMenuActivity(act)
            }
        }

        // Views get setOnScrollChangeListener only from API 23. On older devices the home scroll
        // button never appears and scrolling never hides the banner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            v.findViewById<HorizontalScrollView>(R.id.nav_scroll_view).setOnScrollChangeListener { nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollX > dpToPx(30)) {
                    v.findViewById<LinearLayout>(R.id.nav_home_scroll_linear_layout).visibility = View.VISIBLE
                }

                if (scrollX == 0) {
                    v.findViewById<LinearLayout>(R.id.nav_home_scroll_linear_layout).visibility = View.GONE
                }

                // Any scroll hides a visible banner at once, with no collapse animation, and
                // reveals stories when showStories is set.
                if (v.findViewById<RelativeLayout>(R.id.nav_offer_linear_layout).visibility == View.VISIBLE) {
                    v.findViewById<RelativeLayout>(R.id.nav_offer_linear_layout).visibility = View.GONE
                    if(BottomNavigationHelper.showStories)
                        v.findViewById<RelativeLayout>(R.id.main_stories_relative_layout).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Refreshes the tickets nod, the cart layouts and the badge from the database, synchronously
     * on the calling thread. When animateText is true and unitsAdded is non-zero, it also pops the
     * badge.
     */
    fun setupBottomNavigationNods(v: View, animateText: Boolean, unitsAdded: Int) {
        //Setup tickets nod
        if (AppDatabase.APP_DATABASE?.campaignTicketDao()?.getTickets()?.isNotEmpty()!!) {
            v.findViewById<View>(R.id.nav_tickets_nod).visibility = View.VISIBLE
        } else {
            v.findViewById<View>(R.id.nav_tickets_nod).visibility = View.INVISIBLE
        }

        //Show cart items
        if (AppDatabase.APP_DATABASE?.cartDao()?.getCartItems()?.any { !it.isWeeklyCampaign }!!) {
            // Collapses the offer banner to make room for the cart. Unlike a banner tap, the end
            // of this collapse never reveals stories.
            v.findViewById<TextView>(R.id.nav_offer_text_view).visibility = View.GONE

            val valueAnimator =
                ValueAnimator.ofInt(v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).width, dpToPx(60))
            valueAnimator.duration = 200
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.addUpdateListener { animation ->
                val layoutParams = v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).layoutParams
                layoutParams.width = animation.animatedValue as Int
                v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).requestLayout()
            }
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    v.findViewById<RelativeLayout>(R.id.nav_offer_linear_layout).visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            valueAnimator.start()


            // Sets the badge text to the product count and fades the badge in.
            v.findViewById<TextView>(R.id.nav_anim_count_text_view).text = cartPresenter.calculateNumProducts().toString()
            v.findViewById<RelativeLayout>(R.id.nav_anim_count_layout).animate().alpha(1f)

            // Example: the offers tap passes (false, 0), so the badge updates without a pop; the
            // pop needs both animateText true and unitsAdded non-zero.
            if (animateText && unitsAdded != 0) {
                animateView(v.findViewById<RelativeLayout>(R.id.nav_anim_count_layout))
            }

            v.findViewById<RelativeLayout>(R.id.nav_cart_no_items_relative_layout).visibility = View.GONE
            v.findViewById<RelativeLayout>(R.id.nav_cart_items_added_relative_layout).visibility = View.VISIBLE

            // Runs 300 ms later, after the 200 ms collapse. HorizontalScrollView clamps the
            // target, so passing its own width lands at the far right end, where the filled cart
            // sits.
            Handler(Looper.getMainLooper()).postDelayed({
                v.findViewById<HorizontalScrollView>(R.id.nav_scroll_view).smoothScrollTo(v.findViewById<HorizontalScrollView>(R.id.nav_scroll_view).width, 0)
            }, 300)

        } else {
            // Empty cart: swaps the layouts back, scrolls to the start after the same delay and
            // fades the badge out.
            v.findViewById<RelativeLayout>(R.id.nav_cart_items_added_relative_layout).visibility = View.GONE
            v.findViewById<RelativeLayout>(R.id.nav_cart_no_items_relative_layout).visibility = View.VISIBLE

            Handler(Looper.getMainLooper()).postDelayed({
                v.findViewById<HorizontalScrollView>(R.id.nav_scroll_view).smoothScrollTo(0, 0)
            }, 300)

            v.findViewById<RelativeLayout>(R.id.nav_anim_count_layout).animate().alpha(0f)
        }

    }

    /**
     * Expands the banner only when newOffersAdded is true and offers is non-empty; otherwise it
     * collapses and hides it. Only offers[0] is shown.
     */
    fun setUpOffersBanner(v: View, act: Context, offers: ArrayList<Offer>) {
        if (newOffersAdded && offers.isNotEmpty()) {
            v.findViewById<TextView>(R.id.nav_offer_text_view).visibility = View.VISIBLE
            v.findViewById<RelativeLayout>(R.id.nav_offer_linear_layout).visibility = View.VISIBLE

            // Picks the background from the first offer's colour; any other value leaves the
            // current background in place.
            when (offers[0].mSelectedColor) {
                "orange" -> {
                    v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout)
                        .background = ContextCompat.getDrawable(act, R.drawable.offer_orange_small_bg)
                }
                "purple" -> {
                    v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout)
                        .background = ContextCompat.getDrawable(act, R.drawable.offer_purple_small_bg)
                }
                "green" -> {
                    v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout)
                        .background = ContextCompat.getDrawable(act, R.drawable.offer_green_small_bg)
                }
            }

            // Grows the banner from its current width to 200 dp over 300 ms, accelerating.
            val valueAnimator =
                ValueAnimator.ofInt(v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).width, dpToPx(200))
            valueAnimator.duration = 300
            valueAnimator.interpolator = AccelerateInterpolator()
            valueAnimator.addUpdateListener { animation ->
                val layoutParams = v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).layoutParams
                layoutParams.width = animation.animatedValue as Int
                v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).requestLayout()
            }
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The heading text is set only when the expansion ends, so the text view made
                    // visible earlier shows its old text meanwhile. Only "<br> " with a trailing
                    // space becomes a line break: for example, "Win<br> Big" becomes "Win" and
                    // "Big" on two lines, while a bare "<br>" stays as it is.
                    v.findViewById<TextView>(R.id.nav_offer_text_view).text = offers[0].mMainHeading.replace("<br> ", "\n")
                    v.findViewById<TextView>(R.id.nav_offer_text_view).visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            valueAnimator.start()

        } else {
            // Same 200 ms collapse to 60 dp as the cart path, ending with the banner hidden and no
            // stories reveal.
            v.findViewById<TextView>(R.id.nav_offer_text_view).visibility = View.GONE

            val valueAnimator =
                ValueAnimator.ofInt(v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).width, dpToPx(60))
            valueAnimator.duration = 200
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.addUpdateListener { animation ->
                val layoutParams = v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).layoutParams
                layoutParams.width = animation.animatedValue as Int
                v.findViewById<LinearLayout>(R.id.nav_offer_anim_linear_layout).requestLayout()
            }
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    v.findViewById<RelativeLayout>(R.id.nav_offer_linear_layout).visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            valueAnimator.start()
        }
    }

    /**
     * Receives 0 home, 1 offers, 2 draws, 3 tickets or 4 cart. It is called before
     * previousSelectedPage is updated, so inside the callback that field still holds the previous
     * tab.
     */
    interface OnNavigationItemSelectedListener {
        fun onNavigationItemSelected(selectedPosition: Int)
    }
}
