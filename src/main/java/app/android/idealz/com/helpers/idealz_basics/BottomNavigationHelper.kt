package app.android.idealz.com.helpers.idealz_basics

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.BottomNavViewIdealzBasicsBinding

/** Helper class that holds methods to manage bottom navigation view of main activity */
object BottomNavigationHelper {
    /** Specify a number as a reference to the previous page */
    private var previousSelectedPage = 0

    /**
     * Helper function that update the bottom navigation view to be as initial
     *
     * @param binding The binding that references the bottom navigation view
     * @param context The Activity's context
     */
    private fun restoreBottomNavigationState(binding: BottomNavViewIdealzBasicsBinding, context: Context) {
        // Resets only the item recorded in previousSelectedPage, so at most one item looks
        // selected. Values outside 0..4 reset nothing.
        when (previousSelectedPage) {
            0 -> {
                binding.navHomeImageViewIB
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_nav_home_idealz_basics
                        )
                    )
                binding.navHomeTextViewIB
                    .setTextColor(Color.parseColor("#7E7E7E"))
            }
            1 -> {
                binding.navProductsImageViewIB
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_nav_products_idealz_basics
                        )
                    )
                binding.navProductsTextView
                    .setTextColor(Color.parseColor("#7E7E7E"))
            }
            2 -> {
                binding.navWalletImageViewIB
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_nav_wallet_idealz_basics
                        )
                    )
                binding.navWalletTextView
                    .setTextColor(Color.parseColor("#7E7E7E"))
            }
            3 -> {
                binding.navFavImageViewIB
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_nav_favorites_idealz_basics
                        )
                    )
                binding.navFavTextViewIB
                    .setTextColor(Color.parseColor("#7E7E7E"))
            }
            // Only the cart icon is reset; selecting the cart never changes its text colour.
            4 -> binding.navCartImageViewIB
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_nav_cart_idealz_basics
                    )
                )
        }
    }

    /**
     * Initialises the bottom navigation bar for the Activity. All listeners and styles are
     * initialised here.
     *
     * @param binding The binding that references the bottom navigation bar
     * @param context The Activity's context
     * @param onNavigationItemSelectedListener The listener that acts as the bridge upon exiting
     * this method
     */
    fun initBottomNavigation(
        binding: BottomNavViewIdealzBasicsBinding,
        context: Activity,
        onNavigationItemSelectedListener: OnNavigationItemSelectedListener
    ) {
        // Clip each navigation item to its outline
        IBUIHelper.clipToOutline(binding.navHomeLayoutIB)
        IBUIHelper.clipToOutline(binding.navProductsLayoutIB)
        IBUIHelper.clipToOutline(binding.navWalletLayoutIB)
        IBUIHelper.clipToOutline(binding.navFavLayoutIB)
        IBUIHelper.clipToOutline(binding.navMenuLayoutIB)
        IBUIHelper.clipToOutline(binding.navCartLayoutIB)

        // Initialize each bottom navigation bar's listeners.
        binding.navHomeLayoutIB.setOnClickListener {
            // Must run before previousSelectedPage is updated, or it would reset the wrong item.
            restoreBottomNavigationState(binding, context)
            binding.navHomeTextViewIB
                .setTextColor(Color.parseColor("#000000"))
            binding.navHomeImageViewIB.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_nav_home_idealz_basics_selected
                )
            )
            // The listener is called before previousSelectedPage changes, so during the callback
            // it still holds the old page.
            onNavigationItemSelectedListener.onNavigationItemSelected(0)
            previousSelectedPage = 0
        }
        binding.navProductsLayoutIB.setOnClickListener {
            restoreBottomNavigationState(binding, context)
            binding.navProductsTextView.setTextColor(
                Color.parseColor(
                    "#000000"
                )
            )
            binding.navProductsImageViewIB.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_nav_products_idealz_basics_selected
                )
            )
            onNavigationItemSelectedListener.onNavigationItemSelected(1)
            previousSelectedPage = 1
        }
        binding.navWalletLayoutIB.setOnClickListener {
            // Only allow cached users to proceed
            val token = AppSharedPreferences.userToken
            // An empty token means no cached user. The account screen opens, and both the
            // highlighted item and previousSelectedPage stay as they were.
            if (token!!.isNotEmpty()) {
                restoreBottomNavigationState(binding, context)
                // The "no_credit" drawable serves as the wallet's selected look;
                // restoreBottomNavigationState switches it back to the plain wallet icon.
                binding.navWalletImageViewIB.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_nav_wallet_idealz_basics_no_credit
                    )
                )
                binding.navWalletTextView.setTextColor(
                    Color.parseColor(
                        "#000000"
                    )
                )
                onNavigationItemSelectedListener.onNavigationItemSelected(2)
                previousSelectedPage = 2
            } else {
                NavigationHelper.startAccountActivity(context)
            }
        }
        binding.navFavLayoutIB.setOnClickListener {
            // Only allow cached users to proceed
            val token = AppSharedPreferences.userToken
            if (token!!.isNotEmpty()) {
                restoreBottomNavigationState(binding, context)
                binding.navFavTextViewIB.setTextColor(Color.parseColor("#000000"))
                binding.navFavImageViewIB.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_nav_favorites_idealz_basics_selected
                    )
                )
                onNavigationItemSelectedListener.onNavigationItemSelected(3)
                previousSelectedPage = 3
            } else {
                NavigationHelper.startAccountActivity(context)
            }
        }
        binding.navCartLayoutIB.setOnClickListener {
            // Only allow cached users to proceed
            val token = AppSharedPreferences.userToken
            if (token!!.isNotEmpty()) {
                // The cart gets no selected styling here; it only clears the previous item's
                // highlight.
                restoreBottomNavigationState(binding, context)
                onNavigationItemSelectedListener.onNavigationItemSelected(4)
                previousSelectedPage = 4
            } else {
                NavigationHelper.startAccountActivity(context)
            }
        }

        // Set initial style of leftmost navigation item
        previousSelectedPage = 0
        binding.navHomeImageViewIB.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_nav_home_idealz_basics_selected
            )
        )

        // Bottom navigation menu opens the Account Activity
        binding.navMenuLayoutIB.setOnClickListener { NavigationHelper.startAccountActivity(context) }
    }

    /**
     * Update's the visibility of the NODs on cart and favorites depending on
     * if anything is in the caches or not.
     */
    fun refreshNodsState(binding: BottomNavViewIdealzBasicsBinding) {
        if (DataCache.cartCache.isNotEmpty()) {
            // The nod and its card view are shown together when the cart has items.
            binding.navCartNodIB.visibility = View.VISIBLE
            binding.navCartCardView.visibility = View.VISIBLE
        } else {
            // The nod becomes INVISIBLE and keeps its space, while the card view becomes GONE and
            // gives up its space.
            binding.navCartNodIB.visibility = View.INVISIBLE
            binding.navCartCardView.visibility = View.GONE
        }
        if (DataCache.favoritesCache.isNotEmpty()) {
            binding.navFavNodIB.visibility = View.VISIBLE
        } else {
            binding.navFavNodIB.visibility = View.INVISIBLE
        }
    }

    /**
     * Select the home item from the bottom navigation
     */
    fun selectHome(binding: BottomNavViewIdealzBasicsBinding) {
        // Runs the click listener set in initBottomNavigation, so that must be called first;
        // without a listener nothing happens.
        binding.navHomeLayoutIB.performClick()
    }

    /**
     * Select the cart item from the bottom navigation
     */
    fun selectCart(binding: BottomNavViewIdealzBasicsBinding) {
        // Goes through the same token check, so with no cached user this opens the account screen
        // instead of the cart.
        binding.navCartLayoutIB.performClick()
    }

    /**
     * An interface to facilitate interaction between the helper class and its origin Activity
     */
    fun interface OnNavigationItemSelectedListener {
        /**
         * The positions are 0 home, 1 products, 2 wallet, 3 favourites and 4 cart. The menu item
         * is never reported.
         */
        fun onNavigationItemSelected(selectedPosition: Int)
    }
}
