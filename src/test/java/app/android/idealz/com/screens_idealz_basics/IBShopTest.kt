/*
 * Runs each job of the Basics shop through its real screens under Robolectric, with StubServer
 * reset before every test. The open helper builds each activity, sets it up and records its
 * controller so closeScreens can pause, stop and destroy it afterwards. Tests drive the screens by
 * setting texts and clicking views, then wait until views, DataCache or AppSharedPreferences show
 * the expected result; some also read back from StubServer or IBRestClient directly. Shared
 * helpers prepare state that the screens need: adding to the cart, switching on codes through app
 * settings, opening the add-address form with saved addresses in its intent, and typing the last
 * code sent.
 */
package app.android.idealz.com.screens_idealz_basics

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.idealz_basics.DataCache
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.GetProductDetailsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse
import app.android.idealz.com.presenters.idealz_basics.CartPresenter
import app.android.idealz.com.presenters.idealz_basics.FavoritesPresenter
import app.android.idealz.com.presenters.idealz_basics.UserProfilePresenter
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens_idealz_basics.IBTestSupport.boundItem
import app.android.idealz.com.screens_idealz_basics.IBTestSupport.itemTexts
import app.android.idealz.com.screens_idealz_basics.IBTestSupport.signIn
import app.android.idealz.com.screens_idealz_basics.IBTestSupport.texts
import app.android.idealz.com.screens_idealz_basics.IBTestSupport.waitUntil
import app.android.idealz.com.screens_idealz_basics.account_menu.IBAccountMenuActivity
import app.android.idealz.com.screens_idealz_basics.add_address.IBAddAddressActivity
import app.android.idealz.com.screens_idealz_basics.addresses.IBAddressesActivity
import app.android.idealz.com.screens_idealz_basics.faqs.IBFAQsActivity
import app.android.idealz.com.screens_idealz_basics.forgot_password.IBForgotPasswordActivity
import app.android.idealz.com.screens_idealz_basics.main.IBMainActivity
import app.android.idealz.com.screens_idealz_basics.main.fragments.favorites.IBFavoritesActivity
import app.android.idealz.com.screens_idealz_basics.main.fragments.products.IBProductsActivity
import app.android.idealz.com.screens_idealz_basics.main.fragments.wallet.IBWalletActivity
import app.android.idealz.com.screens_idealz_basics.otp.IBOtpActivity
import app.android.idealz.com.screens_idealz_basics.payment.IBPaymentActivity
import app.android.idealz.com.screens_idealz_basics.privacy_policy.IBPrivacyPolicy
import app.android.idealz.com.screens_idealz_basics.product_details.IBProductDetailsActivity
import app.android.idealz.com.screens_idealz_basics.profile.IBProfileActivity
import app.android.idealz.com.screens_idealz_basics.thank_you.IBThankYouActivity
import app.android.idealz.com.screens_idealz_basics.update_password.IBUpdatePasswordActivity
import app.android.idealz.com.screens_idealz_basics.user_agreement.IBUserAgreementActivity

import com.google.gson.Gson

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import stubserver.StubServer

/**
 * One test per job of the Basics shop, each through its screens against the replacement server.
 */
@RunWith(AppTestRunner::class)
class IBShopTest {

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every controller opened in a test; closeScreens walks this list.
     */
    private val screens = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        // Each test starts from fresh server data, so sign-in, carts, addresses and settings never
        // leak between tests.
        StubServer.reset()
    }

    /** The screens a test opened are closed after it, so their event listeners hear no later test. */
    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * The controller is recorded before setup runs, so a screen whose setup fails is still closed
     * afterwards.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /** The add-address form, opened as the cart opens it with the saved "Home" address selected. */
    private fun openAddressForm(): IBAddAddressActivity {
        // One saved address with the id "Home", in country AE; tests that open the form change or
        // add to this address.
        val saved = GetSavedAddressesAPIResponse(1, arrayListOf(GetSavedAddressesAPIResponse.Data("Home", "Villa 12", "Palm Street", "Jumeirah", "Dubai", "AE")))
        // The saved addresses travel as JSON in the intent, and the selected id picks which one
        // the form shows.
        val intent = Intent(app, IBAddAddressActivity::class.java)
            .putExtra(NavigationHelper.SAVED_ADDRESSES_INTENT_KEY, Gson().toJson(saved))
            .putExtra(NavigationHelper.SELECTED_ADDRESS_INTENT_KEY, "Home")
        val form = open(IBAddAddressActivity::class.java, intent)
        // The form is returned only once its loader is gone, so callers can type into it straight
        // away.
        waitUntil { form.findViewById<View>(R.id.add_address_loader_view).visibility == View.GONE }
        return form
    }

    /**
     * Each form field is an included layout whose inner text box has the id edit_text, so the
     * include is found first and the box is found inside it.
     */
    private fun View.editText(includeId: Int): EditText = findViewById<View>(includeId).findViewById(R.id.edit_text)

    /**
     * Adds a product through CartPresenter and returns the synced basket; a failed sync is ignored
     * and leaves the wait to time out.
     */
    private fun addToCart(productId: String): ValidateCartAPIResponse {
        var basket: ValidateCartAPIResponse? = null
        CartPresenter().addToCart(productId, object : CartPresenter.CartSyncListener {
            override fun onCartSynced(synced: ValidateCartAPIResponse, usedCredit: Double) {
                basket = synced
            }

            override fun onCartSyncFailed(msg: String) {}
        })
        waitUntil { basket != null }
        return basket!!
    }

    /** The app settings switch on the one-time codes. */
    private fun enableOtp() {
        // The setting is changed on the server first and then loaded into the app, so screens
        // opened afterwards read it.
        StubServer.setAppSetting("otp_enabled_new", "yes")
        var loaded = false
        ContentHelper.loadAppSettings(object : ContentHelper.UpdateContentListener {
            override fun onAppContentUpdated() {
                loaded = true
            }
        })
        waitUntil { loaded }
    }

    /** Types the code the server last sent; the code screen then submits and closes. */
    private fun enterCode(otp: IBOtpActivity) {
        val code = StubServer.lastOtpCode()
        // Each of the four boxes gets one character of the code, in order: for a code "1234", box
        // 1 gets "1" and box 4 gets "4".
        listOf(R.id.otp_edit_text_1, R.id.otp_edit_text_2, R.id.otp_edit_text_3, R.id.otp_edit_text_4)
            .forEachIndexed { index, id -> otp.findViewById<EditText>(id).setText(code[index].toString()) }
        waitUntil { otp.isFinishing }
    }

    /**
     * IB-0 and IB-1: with Idealz switched off for this version, the app's start refreshes the signed-in
     * customer's session and opens the Basics shop, whose shell shows the Basics credit and switches back to Idealz.
     */
    @Test
    fun startRestoresTheSessionAndOpensTheBasicsShop() {
        // Both settings must be in place before launch, since the app reads them at start.
        StubServer.setAppSetting("disable_idealz", "yes")
        StubServer.setAppSetting("disable_idealz_version", "188")
        signIn()
        // Marks the first launch as done, so the start goes straight on without the first-time
        // path.
        AppSharedPreferences.saveAppFirstTimeLaunch(false)
        val token = AppSharedPreferences.userToken
        val splash = AppDriver.launch()
        // The launch refreshes the session; a changed token shows that the refresh has finished.
        waitUntil { AppSharedPreferences.userToken != token }
        AppDriver.skipSplash(splash)
        // The splash screen must start the Basics shell, not the Idealz main screen.
        val next = AppDriver.startedBy(splash)
        assertEquals(IBMainActivity::class.java.name, next.component!!.className)
        val shop = open(IBMainActivity::class.java, next)
        // The shell loads the Basics credit; 200.0 is the demo customer's balance.
        waitUntil { AppSharedPreferences.customerIdealzBasicsCredits == 200.0 }
        assertEquals(View.VISIBLE, shop.findViewById<View>(R.id.main_wallet_balances_linear_layout).visibility)

        // The home selector leaves the Basics shop: it starts the Idealz main screen and finishes
        // the shell.
        shop.findViewById<View>(R.id.idealz_selector_home).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
        assertTrue(shop.isFinishing)
    }

    /** IB-2: the home lists the categories; choosing one shows that category's products. */
    @Test
    fun homeShowsTheChosenCategorysProducts() {
        val activity = open(IBMainActivity::class.java)
        val home = activity.findViewById<RecyclerView>(R.id.home_recycler_view_i_b)
        // The home list is expected to hold four items, and its first item carries the category
        // chips.
        waitUntil { home.adapter?.itemCount == 4 }
        val chips = home.boundItem(0).findViewById<LinearLayout>(R.id.home_collections_categories_linear_layout)
        assertEquals(listOf("Men", "Women", "Accessories"), chips.texts())
        assertTrue(home.boundItem(0).findViewById<RecyclerView>(R.id.home_collections_recycler_view).itemTexts().contains("Classic T-Shirt"))

        // The second chip is Women; its products then replace the Men list, which held Classic
        // T-Shirt.
        chips.getChildAt(1).performClick()
        waitUntil { home.boundItem(0).findViewById<RecyclerView>(R.id.home_collections_recycler_view).itemTexts().contains("Summer Dress") }
    }

    /** IB-3: a category's product list, sorted from its sort sheet and filtered by colour from its filter sheet. */
    @Test
    fun productListIsSortedAndFiltered() {
        // Opens the list for the accessories category, which holds two products.
        val intent = Intent(app, IBProductsActivity::class.java).putExtra("master_refinement", "cgid=accessories")
        val activity = open(IBProductsActivity::class.java, intent)
        val list = activity.findViewById<RecyclerView>(R.id.fragment_products_recycler)
        waitUntil { list.adapter!!.itemCount == 2 }

        // Opens the sort or filter sheet with its button, waits until the fragment with that tag
        // has a view, and returns the option row whose text starts with the given text.
        fun sheetOption(button: Int, tag: String, text: String): View {
            activity.findViewById<View>(button).performClick()
            waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
            val options = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<LinearLayout>(R.id.sort_filter_options_linear_layout)
            return (0 until options.childCount).map { options.getChildAt(it) }.first { (it as TextView).text.startsWith(text) }
        }
        sheetOption(R.id.fragment_products_sort_linear_layout, "SortModalBottomSheet", "Price high to low").performClick()
        // Sorted from high to low price, Canvas Backpack comes first while Leather Belt stays in
        // the list.
        waitUntil { list.itemTexts().firstOrNull() == "Canvas Backpack" }
        assertTrue(list.itemTexts().contains("Leather Belt"))

        val green = sheetOption(R.id.fragment_products_filter_linear_layout, "FilterModalBottomSheet", "green")
        green.performClick()
        // checkedPerformClick fails the test if the apply button cannot be clicked, rather than
        // clicking it silently.
        shadowOf(green.rootView.findViewById<View>(R.id.sort_filter_apply_text_view)).checkedPerformClick()
        // Only Canvas Backpack is green, so one product remains.
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("Canvas Backpack", list.itemTexts().first())
    }

    @Test
    fun sortAndFilterSheetsOutliveATurnOfTheScreen() {
        val intent = Intent(app, IBProductsActivity::class.java).putExtra("master_refinement", "cgid=accessories")
        // The controller is kept because recreate swaps the activity; controller.get() then
        // returns the new one.
        val controller = Robolectric.buildActivity(IBProductsActivity::class.java, intent).also { screens += it }.setup()
        for ((button, tag) in listOf(R.id.fragment_products_sort_linear_layout to "SortModalBottomSheet", R.id.fragment_products_filter_linear_layout to "FilterModalBottomSheet")) {
            // The list is waited on at each pass, because the recreated screen loads its products
            // again.
            waitUntil { controller.get().findViewById<RecyclerView>(R.id.fragment_products_recycler).adapter!!.itemCount == 2 }
            controller.get().findViewById<View>(button).performClick()
            waitUntil { controller.get().supportFragmentManager.findFragmentByTag(tag)?.view != null }
            // recreate rebuilds the activity as a configuration change does; the sheet's fragment
            // must be found by its tag afterwards.
            controller.recreate()
            assertTrue(controller.get().supportFragmentManager.findFragmentByTag(tag) != null)
        }
    }

    /** IB-4: each product in stock, its colour and size picked on its details page, then added to the cart. */
    @Test
    fun productIsAddedToTheCartInTheChosenSize() {
        signIn()
        /** Shows the picker's list (each row drawn) and picks the row of [value]. */
        fun pick(picker: View, value: String) {
            // The picker opens a popup window, and its list is read through the application's
            // latest popup.
            picker.performClick()
            val list = shadowOf(app).latestPopupWindow.contentView.findViewById<ListView>(R.id.drop_down_list)
            (0 until list.adapter.count).forEach { list.adapter.getView(it, null, list) }
            // The row is found by matching the variant value, so the index does not depend on the
            // order of the list.
            list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as GetProductDetailsAPIResponse.Value).value == value }, 0)
        }
        for (variant in listOf("P3001-red-M", "P3002-olive-32", "P3003-fuchsia-S", "P3004-yellow-L", "P3005-maroon-One")) {
            // Each variant id splits into product, colour and size: "P3001-red-M" gives product
            // P3001, colour red and size M.
            val (product, colour, size) = variant.split("-")
            val activity = open(IBProductDetailsActivity::class.java, Intent(app, IBProductDetailsActivity::class.java).putExtra("product_id", product))
            val sizes = activity.findViewById<View>(R.id.product_details_size_variants_linear_layout)
            // Picking waits until the size picker shows and the loader is gone, so both pickers
            // hold their values.
            waitUntil { sizes.visibility == View.VISIBLE && activity.findViewById<View>(R.id.product_details_loader_view).visibility == View.GONE }

            pick(activity.findViewById(R.id.product_details_colors_variants_linear_layout), colour)
            pick(sizes, size)
            activity.findViewById<View>(R.id.product_details_add_to_cart_button).performClick()
            // Success is read from DataCache: the cart cache must hold a line with the full
            // variant id.
            waitUntil { DataCache.cartCache.any { it.product_id == variant } }
        }
    }

    /** IB-5: a wish-listed product shows among the favourites and its heart removes it. */
    @Test
    fun favouriteIsListedAndRemoved() {
        signIn()
        // The product is wish-listed through the presenter, and the cache shows it before the
        // screen opens.
        FavoritesPresenter().addToFavorites("P3002")
        waitUntil { DataCache.favoritesCache.containsKey("P3002") }
        val activity = open(IBFavoritesActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.favorites_recycler_view)
        waitUntil { list.itemTexts().contains("Chino Trousers") }

        // The heart on the only favourite removes it, and the screen then shows its empty-state
        // text.
        list.boundItem(0).findViewById<View>(R.id.home_favorites_image_view).performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.favorites_empty_text_view).visibility)
    }

    /** IB-6: the wallet shows the Basics credit and the saved card, which can be removed. */
    @Test
    fun walletShowsCreditAndRemovesACard() {
        signIn()
        val activity = open(IBWalletActivity::class.java)
        val cards = activity.findViewById<LinearLayout>(R.id.wallet_saved_cards_linear_layout)
        // The demo customer has one saved card; waiting for it also lets the balance load.
        waitUntil { cards.childCount == 1 }
        // The balance is compared through PriceHelper, so the expected text follows the app's own
        // price format.
        assertEquals(PriceHelper.getFormattedPrice(200.0), activity.findViewById<TextView>(R.id.wallet_balance_text_view).text.toString())
        assertTrue(cards.texts()[0].contains("1111"))

        // Clicking the card row removes it.
        cards.getChildAt(0).performClick()
        waitUntil { cards.childCount == 0 }
    }

    /** IB-7: the cart tab lists the basket and takes a promo code. */
    @Test
    fun cartTakesAPromoCode() {
        signIn()
        addToCart("P3005-black-One")
        val activity = open(IBMainActivity::class.java)
        // The cart tab is opened from the bottom navigation of the Basics shell.
        activity.findViewById<View>(R.id.nav_cart_layout_i_b).performClick()
        val lines = activity.findViewById<RecyclerView>(R.id.cart_products_recycler_view_i_b)
        val total = activity.findViewById<TextView>(R.id.cart_total_price_i_b)
        // The cart settles (shipping reconciled, no sync in flight), so no earlier answer overwrites the discount.
        waitUntil {
            lines.itemTexts().contains("Leather Belt") && total.text.toString() == PriceHelper.getFormattedPrice(79.0) &&
                activity.findViewById<RadioButton>(R.id.shipping_pick_up_radio_button).isChecked &&
                activity.findViewById<View>(R.id.cart_loader_view).visibility == View.GONE
        }

        // SAVE10 takes 10 % off the belt: 79.0 × 0.9 = 71.1.
        activity.findViewById<EditText>(R.id.cart_promo_code_edit_text).setText("SAVE10")
        activity.findViewById<View>(R.id.cartPromoCodeApplyButton).performClick()
        waitUntil { total.text.toString() == PriceHelper.getFormattedPrice(71.1) }
    }

    /** IB-7: credit the server won't put on the basket leaves the credit radio off and says why. */
    @Test
    fun creditTheServerRefusesIsNotShownAsUsed() {
        signIn()
        addToCart("P3005-black-One")
        val activity = open(IBMainActivity::class.java)
        activity.findViewById<View>(R.id.nav_cart_layout_i_b).performClick()
        val radio = activity.findViewById<RadioButton>(R.id.cart_use_credit_radio_button)
        waitUntil {
            activity.findViewById<View>(R.id.cart_use_credit_layout).visibility == View.VISIBLE &&
                activity.findViewById<RadioButton>(R.id.shipping_pick_up_radio_button).isChecked &&
                activity.findViewById<View>(R.id.cart_loader_view).visibility == View.GONE
        }

        // With tokens expired, the server refuses the credit request.
        StubServer.expireTokens()
        activity.findViewById<View>(R.id.cart_use_credit_layout).performClick()
        // The radio turns on at once on click, before the server answers.
        assertTrue(radio.isChecked)
        // After the refusal the radio goes back off, and the notifier shows the server's message.
        waitUntil { !radio.isChecked }
        assertEquals("The access token is invalid or has expired.", activity.findViewById<TextView>(R.id.fragment_cart_notifier_text_view).text.toString())
    }

    /** IB-7: a cart line's quantity is set, then the line is taken out of the basket. */
    @Test
    fun cartLineQuantityIsChangedThenRemoved() {
        signIn()
        // The basket line is kept for its item id and product id, which removeFromCart needs.
        val line = addToCart("P3005-black-One").product_items!!.first { it!!.product_id == "P3005-black-One" }!!
        var basket: ValidateCartAPIResponse? = null
        val listener = object : CartPresenter.CartSyncListener {
            override fun onCartSynced(synced: ValidateCartAPIResponse, usedCredit: Double) { basket = synced }
            override fun onCartSyncFailed(msg: String) {}
        }
        // The count passed becomes the line's new quantity: 3 leaves one line with quantity 3.
        CartPresenter().removeFromCart(line.item_id, 3, line.product_id, listener)
        waitUntil { basket != null }
        assertEquals(3, basket!!.product_items!!.single()!!.quantity)
        basket = null
        // A quantity of 0 takes the line out; product_items may come back null, and orEmpty treats
        // that as empty.
        CartPresenter().removeFromCart(line.item_id, 0, line.product_id, listener)
        waitUntil { basket != null }
        assertTrue(basket!!.product_items.orEmpty().isEmpty())
    }

    /** IB-8: Google Pay left unpaid, the basket paid with the saved card opens the receipt. */
    @Test
    fun basketIsPaidWithTheSavedCard() {
        signIn()
        // The payment screen gets the synced basket as JSON, just as it would from the cart.
        val intent = Intent(app, IBPaymentActivity::class.java).putExtra("order_info", Gson().toJson(addToCart("P3002-olive-32")))
        val activity = open(IBPaymentActivity::class.java, intent)
        waitUntil { activity.findViewById<View>(R.id.payment_options_content_view).visibility == View.VISIBLE }

        // Google Pay's sheet comes back unpaid: nothing is paid and the screen stays.
        activity.findViewById<View>(R.id.payment_google_pay_linear_layout).performClick()
        activity.findViewById<View>(R.id.activity_payment_google_pay_linear_layout).performClick()
        var sheet: Intent? = null
        // The started Google Pay intent is captured inside the wait, so it can be answered with a
        // result.
        waitUntil { sheet = shadowOf(activity).nextStartedActivity; sheet != null }
        shadowOf(activity).receiveResult(sheet, Activity.RESULT_CANCELED, null)
        // After the cancelled result nothing else is started, so no receipt screen follows.
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(R.id.payment_credit_cards_linear_layout).performClick()
        val cards = activity.findViewById<ListView>(R.id.payment_saved_cards_list_view)
        // The first saved card is chosen and its CVV typed; the pay-with-card layout then becomes
        // visible.
        cards.adapter.getView(0, null, cards).findViewById<View>(R.id.cards_recycler_radio_button).performClick()
        cards.adapter.getView(0, null, cards).findViewById<EditText>(R.id.cards_recycler_cvv_edit_text).setText("123")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activity_payment_pay_with_card_layout).visibility)
        activity.findViewById<View>(R.id.activity_payment_pay_with_card_button).performClick()

        // The receipt screen is expected next, and the payment screen finishes.
        AppDriver.next(activity, IBThankYouActivity::class.java)
        assertTrue(activity.isFinishing)
    }

    /** IB-9: a work address added from the add-address form shows in the address book. */
    @Test
    fun addedAddressShowsInTheAddressBook() {
        signIn()
        val form = openAddressForm()
        // The office option makes the new address a work address, saved under the id "Work".
        form.findViewById<View>(R.id.add_address_office_linear_layout).performClick()
        val root = form.window.decorView
        root.editText(R.id.add_address_apt_villa_no).setText("Office 4")
        root.editText(R.id.add_address_street_no).setText("Tower Road")
        root.editText(R.id.add_address_area).setText("Business Bay")
        // The country is typed by name; the server stores it as the code AE.
        root.editText(R.id.add_address_country).setText("United Arab Emirates")
        root.editText(R.id.add_address_city).setText("Dubai")
        form.findViewById<View>(R.id.add_address_save_button).performClick()
        waitUntil { form.isFinishing }

        val book = open(IBAddressesActivity::class.java)
        val list = book.findViewById<RecyclerView>(R.id.addresses_recycler_i_b)
        // The book then holds both Home and the new Work address.
        waitUntil { list.adapter!!.itemCount == 2 }
        assertTrue(list.itemTexts().contains("Work"))
        // The server's copy is fetched directly through the non-cached adapter, so the stored
        // country code is checked rather than what the screen shows.
        val addresses = IBRestClient.nonCachedAdapter.getSavedAddresses(AppSharedPreferences.customerId!!).execute().body()!!
        assertEquals("AE", addresses.data.single { it.address_id == "Work" }.country_code)
    }

    /** IB-9: an address book that can't be fetched stops loading and says why. */
    @Test
    fun addressBookThatCannotBeFetchedSaysWhy() {
        signIn()
        // Expired tokens make the address fetch fail.
        StubServer.expireTokens()
        val book = open(IBAddressesActivity::class.java)
        waitUntil { book.findViewById<View>(R.id.addresses_loader_view).visibility == View.GONE }
        // The error reaches the user as the server's message in an alert dialog.
        assertEquals("The access token is invalid or has expired.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.alertDialogTextView).text.toString())
    }

    /** IB-10: signing in with email and password stores the session and closes the account screen. */
    @Test
    fun signInStoresTheSessionAndCloses() {
        val activity = open(IBAccountMenuActivity::class.java)
        // Waits until the login fields have been inflated before typing into them.
        waitUntil { activity.findViewById<View>(R.id.email_edittext_i_b) != null }
        val root = activity.window.decorView
        root.editText(R.id.email_edittext_i_b).setText(IBTestSupport.EMAIL)
        root.editText(R.id.password_edittext_i_b).setText(IBTestSupport.PASSWORD)
        activity.findViewById<View>(R.id.login_button_i_b).performClick()

        waitUntil { activity.isFinishing }
        // A stored session token starts with "Bearer ", and a basket id is stored for the
        // customer.
        assertTrue(AppSharedPreferences.userToken!!.startsWith("Bearer "))
        assertTrue(AppSharedPreferences.geCustomerBasketId()!!.isNotEmpty())
    }

    /** IB-11: the signed-in account menu lists the personal rows, changes the currency and logs out after confirming. */
    @Test
    fun accountMenuChangesCurrencyAndLogsOut() {
        signIn()
        val activity = open(IBAccountMenuActivity::class.java)
        // A signed-in menu has eight rows: row 5 opens the currency dialog and row 7 logs out.
        waitUntil { activity.findViewById<RecyclerView>(R.id.account_personal_recycler_view)?.adapter?.itemCount == 8 }
        val menu = activity.findViewById<RecyclerView>(R.id.account_personal_recycler_view)

        menu.boundItem(5).findViewById<View>(R.id.menu_item_linear_layout).performClick()
        // Waits until the currency dialog has loaded more than one currency.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.currency_dialog_recycler_view)?.adapter?.itemCount ?: 0 > 1 }
        val currencies = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.currency_dialog_recycler_view)
        // The row whose texts mention USD is found by content, so the list order does not matter.
        currencies.boundItem((0 until currencies.adapter!!.itemCount).first { currencies.boundItem(it).texts().any { t -> "USD" in t } }).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.currency_dialog_done_text_view).performClick()
        assertEquals("USD", AppSharedPreferences.userCurrency)

        menu.boundItem(7).findViewById<View>(R.id.menu_item_linear_layout).performClick()
        // The OK button of the confirmation dialog logs out; the token is cleared before the menu
        // updates.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cartRemoveDialogOkTextView).performClick()
        assertEquals("", AppSharedPreferences.userToken)
        // Signed out, the menu shrinks to two rows and shows the login and register tabs.
        waitUntil { menu.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.account_login_register_tab_linear_layout).visibility)
    }

    /** IB-11: the cropped picture is uploaded as the customer's profile picture. */
    @Test
    fun profilePictureIsUploaded() {
        signIn()
        // A three-byte temp file stands in for the cropped picture.
        val picture = java.io.File.createTempFile("cropped", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        var link: String? = null
        UserProfilePresenter().uploadProfilePicture(android.net.Uri.fromFile(picture), object : UserProfilePresenter.ProfilePicUploadedListener {
            override fun onProfilePicUploadedSuccessfully(imgLink: String) { link = imgLink }
            // A failure sets an empty link, so the wait also ends on failure and the endsWith
            // check then fails.
            override fun onProfilePicUploadFailed() { link = "" }
        })
        waitUntil { link != null }
        // The uploaded picture's link must keep the .jpg extension.
        assertTrue(link!!.endsWith(".jpg"))
    }

    /** IB-10: the selected saved address is changed in place. */
    @Test
    fun savedAddressIsChanged() {
        signIn()
        val form = openAddressForm()
        val root = form.window.decorView
        // Only the villa number changes; the other fields are set to their saved values.
        root.editText(R.id.add_address_apt_villa_no).setText("Villa 14")
        root.editText(R.id.add_address_street_no).setText("Palm Street")
        root.editText(R.id.add_address_area).setText("Jumeirah")
        // The saved address's country shows by name.
        assertEquals("United Arab Emirates", root.editText(R.id.add_address_country).text.toString())
        root.editText(R.id.add_address_city).setText("Dubai")
        form.findViewById<View>(R.id.add_address_save_button).performClick()
        waitUntil { form.isFinishing }

        val addresses = IBRestClient.nonCachedAdapter.getSavedAddresses(AppSharedPreferences.customerId!!).execute().body()!!
        // The server's Home address holds the new villa number and still has the country code AE.
        assertEquals("Villa 14", addresses.data.single { it.address_id == "Home" }.suite)
        assertEquals("AE", addresses.data.single { it.address_id == "Home" }.country_code)
    }

    @Test
    fun aFailedAddressSaveTakesTheSavingDialogDown() {
        signIn()
        // The form takes Work for a saved address, which the server doesn't hold.
        val saved = GetSavedAddressesAPIResponse(1, arrayListOf(GetSavedAddressesAPIResponse.Data("Work", "Office 4", "Tower Road", "Business Bay", "Dubai", "AE")))
        val intent = Intent(app, IBAddAddressActivity::class.java)
            .putExtra(NavigationHelper.SAVED_ADDRESSES_INTENT_KEY, Gson().toJson(saved))
            .putExtra(NavigationHelper.SELECTED_ADDRESS_INTENT_KEY, "Work")
        val form = open(IBAddAddressActivity::class.java, intent)
        waitUntil { form.findViewById<View>(R.id.add_address_loader_view).visibility == View.GONE }
        form.findViewById<View>(R.id.add_address_save_button).performClick()
        // The saving dialog shows as soon as save is clicked, before the server answers.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The failed save takes the dialog down and the form stays open.
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(!form.isFinishing)
    }

    @Test
    fun addressFormOpenedOnWorkShowsTheWorkAddress() {
        signIn()
        // Two saved addresses; the selected id, not the list position, decides which one fills the
        // form.
        val saved = GetSavedAddressesAPIResponse(2, arrayListOf(
            GetSavedAddressesAPIResponse.Data("Home", "Villa 12", "Palm Street", "Jumeirah", "Dubai", "AE"),
            GetSavedAddressesAPIResponse.Data("Work", "Office 4", "Tower Road", "Business Bay", "Dubai", "AE")))
        val intent = Intent(app, IBAddAddressActivity::class.java)
            .putExtra(NavigationHelper.SAVED_ADDRESSES_INTENT_KEY, Gson().toJson(saved))
            .putExtra(NavigationHelper.SELECTED_ADDRESS_INTENT_KEY, "Work")
        val form = open(IBAddAddressActivity::class.java, intent)
        waitUntil { form.findViewById<View>(R.id.add_address_loader_view).visibility == View.GONE }
        assertEquals("Office 4", form.window.decorView.editText(R.id.add_address_apt_villa_no).text.toString())
    }

    /** IB-12: registering with a one-time code sent by SMS signs the new customer in. */
    @Test
    fun registrationWithOneTimeCodeSignsIn() {
        enableOtp()
        val activity = open(IBAccountMenuActivity::class.java)
        // Page 1 of the pager is the register form.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.account_menu_view_pager).currentItem = 1
        // Waits until the register page's fields are present before typing.
        waitUntil { activity.findViewById<View>(R.id.register_first_name) != null }
        val root = activity.window.decorView
        root.editText(R.id.register_first_name).setText("New")
        root.editText(R.id.register_last_name).setText("Shopper")
        root.editText(R.id.register_email).setText("new.shopper@example.com")
        root.editText(R.id.register_password).setText("Secret123!")
        root.editText(R.id.register_mobile_num).setText("509876543")
        activity.findViewById<android.widget.ToggleButton>(R.id.register_terms_conditions_toggle_button).isChecked = true
        // SMS is chosen as the way the code is sent, and the terms toggle must be on to register.
        activity.findViewById<View>(R.id.register_sms_selector_card_view).performClick()
        activity.findViewById<View>(R.id.register_button_i_b).performClick()

        // With codes switched on, registering opens the code screen instead of signing in at once.
        val otp = AppDriver.next(activity, IBOtpActivity::class.java)
        enterCode(otp)
        assertEquals("new.shopper@example.com", AppSharedPreferences.userEmail)
        assertTrue(AppSharedPreferences.userToken!!.isNotEmpty())
    }

    /** IB-13: a changed name is saved at once; a changed phone only with the code sent to it. */
    @Test
    fun profileIsUpdatedAndANewPhoneConfirmed() {
        enableOtp()
        signIn()
        // Opens a fresh profile screen, changes one field and submits.
        fun update(field: Int, value: String): IBProfileActivity = open(IBProfileActivity::class.java).apply {
            window.decorView.editText(field).setText(value)
            findViewById<View>(R.id.update_button).performClick()
        }
        val renamed = update(R.id.profile_first_name, "Renamed")
        waitUntil { renamed.findViewById<View>(R.id.profile_updated_linear_layout).visibility == View.VISIBLE }
        // A name change is saved without a code, and the stored name updates.
        assertEquals("Renamed", AppSharedPreferences.userName)

        // A phone change needs the code sent to the new number before the update completes.
        val rephoned = update(R.id.profile_mobile_num, "501112233")
        enterCode(AppDriver.next(rephoned, IBOtpActivity::class.java))
        waitUntil { rephoned.findViewById<View>(R.id.profile_updated_linear_layout).visibility == View.VISIBLE }
        val profile = IBRestClient.nonCachedAdapter.getUserProfile(AppSharedPreferences.customerId!!, "en", "AED").execute().body()!!
        // The server holds the new name and the phone with its +971 prefix: "501112233" becomes
        // "+971501112233".
        assertEquals(listOf("Renamed", "+971501112233"), listOf(profile.first_name, profile.phone_mobile))
    }

    @Test
    fun profileUpdateWithAShortLastNameMarksTheLastName() {
        signIn()
        val profile = open(IBProfileActivity::class.java)
        profile.window.decorView.editText(R.id.profile_last_name).setText("A")
        // Nothing is awaited after the click, because the field's error is expected to be set
        // straight away.
        profile.findViewById<View>(R.id.update_button).performClick()
        val lastName = profile.findViewById<View>(R.id.profile_last_name).findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_input)
        // The last-name field is marked with an error text of a single space.
        assertEquals(" ", lastName.error?.toString())
    }

    /** IB-14: the password is changed on the Basics server, where the new one then signs in. */
    @Test
    fun passwordIsChanged() {
        signIn()
        val activity = open(IBUpdatePasswordActivity::class.java)
        val root = activity.window.decorView
        root.editText(R.id.existing_password).setText(IBTestSupport.PASSWORD)
        root.editText(R.id.new_password).setText("Changed123!")
        root.editText(R.id.confirm_new_password).setText("Changed123!")
        activity.findViewById<View>(R.id.update_password_button).performClick()
        waitUntil { activity.findViewById<View>(R.id.update_password_profile_updated_linear_layout).visibility == View.VISIBLE }

        // Signing in with the changed password must succeed after the update.
        signIn("Changed123!")
    }

    /** IB-15: a reset e-mail is requested for the address typed. */
    @Test
    fun passwordResetIsRequested() {
        val activity = open(IBForgotPasswordActivity::class.java)
        activity.window.decorView.editText(R.id.forgot_password_email).setText(IBTestSupport.EMAIL)
        activity.findViewById<View>(R.id.forgot_password_submit_button).performClick()
        // The screen shows its did-not-receive prompt once the request has been sent.
        waitUntil { activity.findViewById<View>(R.id.forgot_password_did_not_receive_email_text_view).visibility == View.VISIBLE }
        // StubServer's event log must record the reset email for the typed address.
        assertTrue(StubServer.eventLog().contains("password-reset-email ${IBTestSupport.EMAIL}"))
    }

    /** IB-16: the FAQs, privacy policy and user agreement load their content. */
    @Test
    fun helpAndLegalPagesLoad() {
        val faqs = open(IBFAQsActivity::class.java)
        val groups = faqs.findViewById<RecyclerView>(R.id.faq_recycler_view)
        waitUntil { groups.adapter != null }
        // The first text of each FAQ group is its title, and there are two groups in this order.
        assertEquals(listOf("campaigns", "payments"), (0 until groups.adapter!!.itemCount).map { groups.boundItem(it).texts()[0] })

        val privacy = open(IBPrivacyPolicy::class.java)
        waitUntil { shadowOf(privacy.findViewById<android.webkit.WebView>(R.id.privacy_policy_body_web_view)).lastLoadDataWithBaseURL != null }
        // The privacy page is loaded as HTML data, which must contain the expected wording.
        assertTrue(shadowOf(privacy.findViewById<android.webkit.WebView>(R.id.privacy_policy_body_web_view)).lastLoadDataWithBaseURL.data.contains("data safe"))

        val agreement = open(IBUserAgreementActivity::class.java)
        // The agreement page only has to load some HTML data.
        waitUntil { shadowOf(agreement.findViewById<android.webkit.WebView>(R.id.user_agreement_body_web_view)).lastLoadDataWithBaseURL != null }
    }
}
