/*
 * Launches the app's screens from a calling Activity with explicit Intents, and builds the
 * fragment lists behind the home pagers and the intro pager. Each launcher makes a fresh Intent
 * for one target class, adds optional extras, and calls startActivity on the caller. The caller is
 * not finished and no flags are set, so it stays beneath the new screen on the back stack. Extras
 * go under the key constants below or under literal strings, and the target screens must read them
 * back with the same key and type. Rich model objects are sent as Gson JSON strings, while the
 * register and profile params use putExtra's own object overloads.
 */
package app.android.idealz.com.helpers

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.android.idealz.com.DrawVideoViewActivity
import app.android.idealz.com.FullScreenVideoViewActivity
import app.android.idealz.com.data.database.models.Draw
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignLiveDraw
import app.android.idealz.com.helpers.adapters.FragmentViewPagerAdapter
import app.android.idealz.com.helpers.fragments.PagerFragment
import app.android.idealz.com.helpers.idealz_basics.ViewPagerAdapter
import app.android.idealz.com.network.models.request.RegisterUserParams
import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import app.android.idealz.com.screens.ForceUpdateActivity
import app.android.idealz.com.screens.account_menu.AccountMenuActivity
import app.android.idealz.com.screens.add_address.AddAddressActivity
import app.android.idealz.com.screens.countries_listing.CountriesListingActivity
import app.android.idealz.com.screens.customer_source.CustomerSourceActivity
import app.android.idealz.com.screens.draw_t_c.DrawTCActivity
import app.android.idealz.com.screens.faqs.FAQsActivity
import app.android.idealz.com.screens.favorites.FavoritesActivity
import app.android.idealz.com.screens.forgot_password.ForgotPasswordActivity
import app.android.idealz.com.screens.how_it_works.HowItWorksActivity
import app.android.idealz.com.screens.intro.IntroActivity
import app.android.idealz.com.screens.intro.fragments.IntroSlide1Fragment
import app.android.idealz.com.screens.intro.fragments.IntroSlide2Fragment
import app.android.idealz.com.screens.intro.fragments.IntroSlide3Fragment
import app.android.idealz.com.screens.intro.fragments.IntroSlide4Fragment
import app.android.idealz.com.screens.intro.fragments.IntroSlide4NewFragment
import app.android.idealz.com.screens.intro.fragments.IntroSlide5Fragment
import app.android.idealz.com.screens.intro.fragments.IntroSlide6Fragment
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens.main.fragments.cart.CartFragment
import app.android.idealz.com.screens.main.fragments.draws.DrawsActivity
import app.android.idealz.com.screens.main.fragments.draws.DrawsFragment
import app.android.idealz.com.screens.main.fragments.home.HomeFragment
import app.android.idealz.com.screens.main.fragments.inbox.InboxActivity
import app.android.idealz.com.screens.main.fragments.inbox.InboxFragment
import app.android.idealz.com.screens.main.fragments.offers.OffersActivity
import app.android.idealz.com.screens.main.fragments.offers.OffersFragment
import app.android.idealz.com.screens.new_card_payment.NewCardPaymentActivity
import app.android.idealz.com.screens.notifications_preference.NotificationsPreferenceActivity
import app.android.idealz.com.screens.otp.OTPActivity
import app.android.idealz.com.screens.payment.PaymentActivity
import app.android.idealz.com.screens.payment_options.PaymentOptionsActivity
import app.android.idealz.com.screens.payment_verification.PaymentVerificationActivity
import app.android.idealz.com.screens.personalization.PersonalizationActivity
import app.android.idealz.com.screens.privacy_policy.PrivacyPolicyActivity
import app.android.idealz.com.screens.product_details.ProductDetailsActivity
import app.android.idealz.com.screens.products_list.ProductsListActivity
import app.android.idealz.com.screens.profile.ProfileActivity
import app.android.idealz.com.screens.thank_you.ThankYouActivity
import app.android.idealz.com.screens.update_password.UpdatePasswordActivity
import app.android.idealz.com.screens.user_agreement.UserAgreementActivity
import app.android.idealz.com.screens.video_stream.VideoStreamActivity
import app.android.idealz.com.screens.wallet.WalletActivity
import app.android.idealz.com.screens.wallet_payment.WalletNewCardActivity
import app.android.idealz.com.screens.wallet_payment.WalletPaymentActivity
import app.android.idealz.com.screens.wallet_payment.WalletPaymentVerificationActivity
import app.android.idealz.com.screens_idealz_basics.main.IBMainActivity
import app.android.idealz.com.screens_idealz_one.IdealzOneFilterActivity
import app.android.idealz.com.screens_idealz_one.IdealzOneForceUpdateActivity
import app.android.idealz.com.screens_idealz_one.IdealzOneNotAvailableActivity
import app.android.idealz.com.screens_idealz_one.countries_listing.IdealzOneCountriesListingActivity
import app.android.idealz.com.screens_idealz_one.draw_t_c.IdealzOneDrawTCActivity
import app.android.idealz.com.screens_idealz_one.faqs.IdealzOneFAQsActivity
import app.android.idealz.com.screens_idealz_one.forgot_password.IdealzOneForgotPasswordActivity
import app.android.idealz.com.screens_idealz_one.main.fragments.draws.IdealzOneDrawsFragment
import app.android.idealz.com.screens_idealz_one.main.fragments.entries.IdealzOneEntriesFragment
import app.android.idealz.com.screens_idealz_one.main.fragments.home.IdealzOneHomeFragment
import app.android.idealz.com.screens_idealz_one.main.fragments.notifications.IdealzOneNotificationsFragment
import app.android.idealz.com.screens_idealz_one.otp.IdealzOneOTPActivity
import app.android.idealz.com.screens_idealz_one.privacy_policy.IdealzOnePrivacyPolicyActivity
import app.android.idealz.com.screens_idealz_one.profile.IdealzOneProfileActivity
import app.android.idealz.com.screens_idealz_one.register.IdealzOneRegisterActivity
import app.android.idealz.com.screens_idealz_one.sign_in.IdealzOneSignInActivity
import app.android.idealz.com.screens_idealz_one.update_password.IdealzOneUpdatePasswordActivity
import app.android.idealz.com.screens_idealz_one.user_agreement.IdealzOneUserAgreementActivity
import app.android.idealz.com.screens_idealz_one.video_stream.IdealzOneVideoStreamActivity
import app.android.idealz.com.screens_idealz_one.video_view.IdealzOneVideoViewActivity
import app.android.idealz.com.screens_idealz_one.watch_later.IdealzOneWatchLaterActivity
import com.google.gson.Gson

/**
 * Stateless singleton with no fields besides compile-time constants, so its methods can be called
 * from any Activity in any order without setup.
 */
object NavigationHelper {

    //Keys
    const val PAYMENT_VERIFICATION_URL_INTENT_KEY = "payment_verification_intent_key"
    /**
     * Shared by the payment-verification and thank-you launchers, so the donation flag can be
     * passed from one screen to the next under the same name.
     */
    const val CART_DONATED_INTENT_KEY = "cart_donated_intent_key"
    /**
     * Read by both country-listing screens, which lets the standard and IdealzOne launchers fill
     * an Intent the same way.
     */
    const val COUNTRY_LISTING_SHOW_COUNTRY_CODE_INTENT_KEY =
        "country_listing_show_country_code_intent_key"
    /**
     * Carries the caller's key string unchanged; the listing screen gets back exactly what was
     * passed in.
     */
    const val COUNTRY_LISTING_KEY_CODE_INTENT_KEY = "country_listing_key_code_intent_key"
    /**
     * Stored as a Double by startNewCardActivity, so the receiver has to read it with
     * getDoubleExtra; reading it as an Int or a String would fall back to the default.
     */
    const val PAYMENT_AMOUNT_INTENT_KEY = "payment_amount_intent_key"
    /**
     * Only the registration flow of OTPActivity sets this key, and it never sets
     * UPDATE_USER_INTENT_KEY as well, so the screen can tell the flow from which key is present.
     */
    const val REGISTER_USER_INTENT_KEY = "register_user_intent_key"
    /**
     * Set by both profile-update OTP launchers; in that flow the guest token and register keys are
     * left out.
     */
    const val UPDATE_USER_INTENT_KEY = "update_user_intent_key"
    /**
     * Sent only with the registration OTP launch; the profile-update launches omit it, so reading
     * it there yields null.
     */
    const val GUEST_USER_TOKEN_INTENT_KEY = "guest_user_token_intent_key"
    /**
     * Holds the url argument of startProductDetailsActivity.
     */
    const val PRODUCT_DETAILS_IMAGE_URL_INTENT_KEY = "product_details_image_url_intent_key"
    const val PRODUCT_DETAILS_DESC_INTENT_KEY = "product_details_desc_intent_key"
    /**
     * The constant name differs from its "title" string value, and the receiver must use this
     * constant rather than a rebuilt literal to find the title.
     */
    const val PRODUCT_DETAILS_TILE_INTENT_KEY = "product_details_title_intent_key"
    /**
     * Shared by payment verification and thank-you, so one order id string follows the order
     * through both screens.
     */
    const val ORDER_ID_INTENT_KEY = "order_id_intent_key"
    /**
     * Holds the Gson JSON of an OrderPaymentAPIResponse, not the object itself; the receiver must
     * parse it back into that type.
     */
    const val ORDER_DETAILS_INTENT_KEY = "order_details_intent_key"
    /**
     * Set in both the verification and thank-you Intents from the same paymentMethod string the
     * caller supplies.
     */
    const val ORDER_PAYMENT_METHOD_INTENT_KEY = "order_payment_method_intent_key"
    /**
     * The saved addresses arrive as a single String, so any structure in them is up to the caller
     * and AddAddressActivity.
     */
    const val SAVED_ADDRESSES_INTENT_KEY = "saved_addresses_intent_key"
    const val SELECTED_ADDRESS_INTENT_KEY = "selected_address_intent_key"

    /**
     * No extras are attached, so MainActivity starts with default state, and the caller remains on
     * the back stack because it is not finished here.
     */
    fun startMainActivity(context: Activity) {
        val intent = Intent(context, MainActivity::class.java)
        context.startActivity(intent)
    }

    fun startIntroActivity(context: Activity) {
        val intent = Intent(context, IntroActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Same pattern as the other plain launchers: one explicit Intent to IBMainActivity with no
     * extras.
     */
    fun startIdealzBasicActivity(context: Activity) {
        val intent = Intent(context, IBMainActivity::class.java)
        context.startActivity(intent)
    }

    fun startPersonalizationActivity(context: Activity) {
        val intent = Intent(context, PersonalizationActivity::class.java)
        context.startActivity(intent)
    }

    fun startIdealzOneFilterActivity(context: Activity) {
        val intent = Intent(context, IdealzOneFilterActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Puts a Boolean that switches the code display and an opaque key string; the listing screen
     * reads both back from the constants above.
     */
    fun startSelectCountryActivity(context: Activity, showCountryCodes: Boolean, key: String) {
        val intent = Intent(context, CountriesListingActivity::class.java)
        intent.putExtra(COUNTRY_LISTING_SHOW_COUNTRY_CODE_INTENT_KEY, showCountryCodes)
        intent.putExtra(COUNTRY_LISTING_KEY_CODE_INTENT_KEY, key)
        context.startActivity(intent)
    }

    /**
     * Same two extras under the same keys as startSelectCountryActivity; only the target class
     * differs.
     */
    fun startSelectCountryActivityIdealzOne(
        context: Activity,
        showCountryCodes: Boolean,
        key: String
    ) {
        val intent = Intent(context, IdealzOneCountriesListingActivity::class.java)
        intent.putExtra(COUNTRY_LISTING_SHOW_COUNTRY_CODE_INTENT_KEY, showCountryCodes)
        intent.putExtra(COUNTRY_LISTING_KEY_CODE_INTENT_KEY, key)
        context.startActivity(intent)
    }


    /**
     * Adds four extras: the verification url, the donation flag, the order id and the payment
     * method. The thank-you launcher later reuses three of these keys, so the values can be passed
     * along unchanged.
     */
    fun startPaymentVerificationActivity(
        context: Activity,
        url: String,
        cartDonated: Boolean,
        orderId: String,
        paymentMethod: String
    ) {
        val intent = Intent(context, PaymentVerificationActivity::class.java)
        intent.putExtra(PAYMENT_VERIFICATION_URL_INTENT_KEY, url)
        intent.putExtra(CART_DONATED_INTENT_KEY, cartDonated)
        intent.putExtra(ORDER_ID_INTENT_KEY, orderId)
        intent.putExtra(ORDER_PAYMENT_METHOD_INTENT_KEY, paymentMethod)
        context.startActivity(intent)
    }

    /**
     * The total goes in as a Double, e.g. 25.5 is stored as 25.5 and must come back out through
     * getDoubleExtra.
     */
    fun startNewCardActivity(context: Activity, cartTotal: Double) {
        val intent = Intent(context, NewCardPaymentActivity::class.java)
        intent.putExtra(PAYMENT_AMOUNT_INTENT_KEY, cartTotal)
        context.startActivity(intent)
    }

    /**
     * The arguments are selected id, then saved addresses, while the extras are written in the
     * opposite order; order does not matter, since each value is stored under its own key.
     */
    fun startAddAddressActivity(
        context: Activity,
        selectedAddressId: String,
        savedAddresses: String,
    ) {
        val intent = Intent(context, AddAddressActivity::class.java)
        intent.putExtra(SAVED_ADDRESSES_INTENT_KEY, savedAddresses)
        intent.putExtra(SELECTED_ADDRESS_INTENT_KEY, selectedAddressId)
        context.startActivity(intent)
    }


    /**
     * orderDetails is turned into a JSON string with a new Gson instance before it is added, so
     * the Intent holds text rather than the object. ThankYouActivity must deserialize it with Gson
     * into OrderPaymentAPIResponse to use it.
     */
    fun startThankYouActivity(
        context: Activity,
        orderId: String,
        cartDonated: Boolean,
        orderDetails: OrderPaymentAPIResponse,
        paymentMethod: String
    ) {
        val intent = Intent(context, ThankYouActivity::class.java)
        intent.putExtra(ORDER_ID_INTENT_KEY, orderId)
        intent.putExtra(CART_DONATED_INTENT_KEY, cartDonated)
        intent.putExtra(
            ORDER_DETAILS_INTENT_KEY, Gson().toJson(orderDetails)
        )
        intent.putExtra(ORDER_PAYMENT_METHOD_INTENT_KEY, paymentMethod)
        context.startActivity(intent)
    }

    /**
     * IdealzOne sign-in launch with no extras.
     */
    fun startSignInActivityIdealzOne(context: Activity) {
        val intent = Intent(context, IdealzOneSignInActivity::class.java)
        context.startActivity(intent)
    }

    fun startForgotPasswordActivity(context: Activity) {
        val intent = Intent(context, ForgotPasswordActivity::class.java)
        context.startActivity(intent)
    }

    fun startForgotPasswordActivityIdealzOne(context: Activity) {
        val intent = Intent(context, IdealzOneForgotPasswordActivity::class.java)
        context.startActivity(intent)
    }

    fun startIdealzOneRegisterActivity(context: Activity) {
        val intent = Intent(context, IdealzOneRegisterActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * registerUserParams goes through one of Intent.putExtra's object overloads, so
     * RegisterUserParams has to be Serializable or Parcelable for this call to compile. The guest
     * token rides along under its own key.
     */
    fun startOTPActivity(context: Activity, registerUserParams: RegisterUserParams, guestUserToken: String) {
        val intent = Intent(context, OTPActivity::class.java)
        intent.putExtra(GUEST_USER_TOKEN_INTENT_KEY, guestUserToken)
        intent.putExtra(REGISTER_USER_INTENT_KEY, registerUserParams)
        context.startActivity(intent)
    }

    /**
     * Targets the same OTPActivity as the registration launch but sets only the update key, so the
     * screen sees no register params and no guest token.
     */
    fun startOTPActivityForUpdateProfile(context: Activity, updateUserParams: UserProfileParams) {
        val intent = Intent(context, OTPActivity::class.java)
        intent.putExtra(UPDATE_USER_INTENT_KEY, updateUserParams)
        context.startActivity(intent)
    }

    /**
     * Same single update extra as startOTPActivityForUpdateProfile, sent to the IdealzOne OTP
     * screen instead.
     */
    fun startOTPActivityForUpdateProfileIdealzOne(
        context: Activity,
        updateUserParams: UserProfileParams
    ) {
        val intent = Intent(context, IdealzOneOTPActivity::class.java)
        intent.putExtra(UPDATE_USER_INTENT_KEY, updateUserParams)
        context.startActivity(intent)
    }

    fun startFavoritesActivity(context: Activity) {
        val intent = Intent(context, FavoritesActivity::class.java)
        context.startActivity(intent)
    }

    fun startIdealzOneWatchLaterActivity(context: Activity) {
        val intent = Intent(context, IdealzOneWatchLaterActivity::class.java)
        context.startActivity(intent)
    }

    fun startWalletActivity(context: Activity) {
        val intent = Intent(context, WalletActivity::class.java)
        context.startActivity(intent)
    }

    fun startNotificationsActivity(context: Activity) {
        val intent = Intent(context, NotificationsPreferenceActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Uses literal keys "payment_method" and "payment_params" rather than constants, so
     * WalletPaymentActivity must match these exact strings. The params map is sent as Gson JSON.
     * If it is parsed back into a Map<String, Any>, Gson returns numbers as Double, e.g. 5 comes
     * back as 5.0.
     */
    fun startWalletPaymentActivity(
        context: Activity,
        paymentMethod: String,
        paymentParams: HashMap<String, Any>
    ) {
        val intent = Intent(context, WalletPaymentActivity::class.java)
        intent.putExtra("payment_method", paymentMethod)
        intent.putExtra("payment_params", Gson().toJson(paymentParams))
        context.startActivity(intent)
    }

    fun startWalletNewCardActivity(context: Activity) {
        val intent = Intent(context, WalletNewCardActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Reuses the payment verification url key but adds no order id, method or donation flag,
     * unlike startPaymentVerificationActivity.
     */
    fun startWalletPaymentVerificationActivity(context: Activity, url: String) {
        val intent = Intent(context, WalletPaymentVerificationActivity::class.java)
        intent.putExtra(PAYMENT_VERIFICATION_URL_INTENT_KEY, url)
        context.startActivity(intent)
    }

    fun startUpdatePasswordActivity(context: Activity) {
        val intent = Intent(context, UpdatePasswordActivity::class.java)
        context.startActivity(intent)
    }

    fun startUpdatePasswordActivityIdealzOne(context: Activity) {
        val intent = Intent(context, IdealzOneUpdatePasswordActivity::class.java)
        context.startActivity(intent)
    }

    fun startHowItWorksActivity(context: Activity) {
        val intent = Intent(context, HowItWorksActivity::class.java)
        context.startActivity(intent)
    }

    fun startProductsListActivity(context: Activity) {
        val intent = Intent(context, ProductsListActivity::class.java)
        context.startActivity(intent)
    }


    /**
     * Three String extras map one to one onto the product-details keys; the url argument lands
     * under the image url key.
     */
    fun startProductDetailsActivity(
        context: Activity, title: String,
        url: String, desc: String
    ) {
        val intent = Intent(context, ProductDetailsActivity::class.java)
        intent.putExtra(PRODUCT_DETAILS_TILE_INTENT_KEY, title)
        intent.putExtra(PRODUCT_DETAILS_IMAGE_URL_INTENT_KEY, url)
        intent.putExtra(PRODUCT_DETAILS_DESC_INTENT_KEY, desc)
        context.startActivity(intent)
    }

    fun startFAQsActivity(context: Activity) {
        val intent = Intent(context, FAQsActivity::class.java)
        context.startActivity(intent)
    }

    fun startIdealzOneFAQsActivity(context: Activity) {
        val intent = Intent(context, IdealzOneFAQsActivity::class.java)
        context.startActivity(intent)
    }

    fun startUserAgreementActivity(context: Activity) {
        val intent = Intent(context, UserAgreementActivity::class.java)
        context.startActivity(intent)
    }

    fun startIdealzOneUserAgreementActivity(context: Activity) {
        val intent = Intent(context, IdealzOneUserAgreementActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Plain launch of the force-update screen with no extras; the caller is not finished.
     */
    fun startForceActivity(context: Activity) {
        val intent = Intent(context, ForceUpdateActivity::class.java)
        context.startActivity(intent)
    }

    fun startForceActivityIdealzOne(context: Activity) {
        val intent = Intent(context, IdealzOneForceUpdateActivity::class.java)
        context.startActivity(intent)
    }

    fun startDrawTCActivity(context: Activity) {
        val intent = Intent(context, DrawTCActivity::class.java)
        context.startActivity(intent)
    }

    fun startIdealzOneDrawTCActivity(context: Activity) {
        val intent = Intent(context, IdealzOneDrawTCActivity::class.java)
        context.startActivity(intent)
    }

    fun startPrivacyPolicyActivity(context: Activity) {
        val intent = Intent(context, PrivacyPolicyActivity::class.java)
        context.startActivity(intent)
    }

    fun startIdealzOnePrivacyPolicyActivity(context: Activity) {
        val intent = Intent(context, IdealzOnePrivacyPolicyActivity::class.java)
        context.startActivity(intent)
    }

    fun startProfileActivity(context: Activity) {
        val intent = Intent(context, ProfileActivity::class.java)
        context.startActivity(intent)
    }

    fun startOffersActivity(context: Activity) {
        val intent = Intent(context, OffersActivity::class.java)
        context.startActivity(intent)
    }

    fun startDrawsActivity(context: Activity) {
        val intent = Intent(context, DrawsActivity::class.java)
        context.startActivity(intent)
    }

    fun startInboxActivity(context: Activity) {
        val intent = Intent(context, InboxActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * openRegistration defaults to false, so callers that omit it still send the "open_register"
     * extra, explicitly set to false.
     */
    fun startAccountMenuActivity(context: Activity, openRegistration: Boolean = false) {
        val intent = Intent(context, AccountMenuActivity::class.java)
        intent.putExtra("open_register", openRegistration)
        context.startActivity(intent)
    }

    /**
     * The flag is stored under the literal "all_fields_required" and is always written, whether
     * true or false.
     */
    fun startIdealzOneProfileActivity(context: Activity, allFieldsRequired: Boolean) {
        val intent = Intent(context, IdealzOneProfileActivity::class.java)
        intent.putExtra("all_fields_required", allFieldsRequired)
        context.startActivity(intent)
    }

    fun startPaymentOptionsActivity(context: Activity) {
        val intent = Intent(context, PaymentOptionsActivity::class.java)
        context.startActivity(intent)
    }

    fun startCustomerSourceActivity(context: Activity) {
        val intent = Intent(context, CustomerSourceActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * The Draw is sent as Gson JSON under "draw_info". startVideoStreamActivityIdealzOne uses the
     * same literal key for a different model type, so each receiver must parse it with its own
     * class.
     */
    fun startVideoStreamActivity(context: Activity, drawInfo: Draw) {
        val intent = Intent(context, VideoStreamActivity::class.java)
        intent.putExtra("draw_info", Gson().toJson(drawInfo))
        context.startActivity(intent)
    }

    /**
     * The url string is sent as is under "draw_video_url", with no JSON encoding.
     */
    fun startDrawVideoActivity(context: Activity, drawVideoUrl: String) {
        val intent = Intent(context, DrawVideoViewActivity::class.java)
        intent.putExtra("draw_video_url", drawVideoUrl)
        context.startActivity(intent)
    }

    /**
     * Same single-string pattern as the draw video launcher, under "video_url".
     */
    fun startFullScreenVideoActivity(context: Activity, videoUrl: String) {
        val intent = Intent(context, FullScreenVideoViewActivity::class.java)
        intent.putExtra("video_url", videoUrl)
        context.startActivity(intent)
    }

    /**
     * Shares the "draw_info" key with the standard stream launcher but holds a
     * VideoCampaignLiveDraw serialized by Gson.
     */
    fun startVideoStreamActivityIdealzOne(context: Activity, drawInfo: VideoCampaignLiveDraw) {
        val intent = Intent(context, IdealzOneVideoStreamActivity::class.java)
        intent.putExtra("draw_info", Gson().toJson(drawInfo))
        context.startActivity(intent)
    }

    /**
     * The one-argument overload sets only "campaign", so IdealzOneVideoViewActivity gets null when
     * it reads "campaign_list" after this launch.
     */
    fun startVideoViewActivity(context: Activity, mCampaign: VideoCampaign) {
        val intent = Intent(context, IdealzOneVideoViewActivity::class.java)
        intent.putExtra("campaign", Gson().toJson(mCampaign))
        context.startActivity(intent)
    }

    /**
     * Sends the chosen campaign and the full list as two separate JSON strings. The chosen
     * campaign is serialized on its own as well as inside the list, so the receiver has both
     * without searching.
     */
    fun startVideoViewActivity(context: Activity, mCampaign: VideoCampaign, campaignList: ArrayList<VideoCampaign>) {
        val intent = Intent(context, IdealzOneVideoViewActivity::class.java)
        intent.putExtra("campaign", Gson().toJson(mCampaign))
        intent.putExtra("campaign_list", Gson().toJson(campaignList))
        context.startActivity(intent)
    }

    /**
     * List order sets the pager positions: 0 home, 1 offers, 2 draws, 3 inbox, 4 cart. Callers
     * that switch tabs by index depend on this order. Every call creates new fragment instances
     * with empty titles.
     */
    fun getHomeFragments(supportFragmentManager: FragmentManager): FragmentViewPagerAdapter {
        val homeFragment: HomeFragment = HomeFragment()
        val offersFragment: OffersFragment = OffersFragment()
        val drawsFragment: DrawsFragment = DrawsFragment()
        val inboxFragment: InboxFragment = InboxFragment()
        val cartFragment: CartFragment = CartFragment()
        val mList = ArrayList<PagerFragment>()
        mList.add(PagerFragment(homeFragment, ""))
        mList.add(PagerFragment(offersFragment, ""))
        mList.add(PagerFragment(drawsFragment, ""))
        mList.add(PagerFragment(inboxFragment, ""))
        mList.add(PagerFragment(cartFragment, ""))
        return FragmentViewPagerAdapter(supportFragmentManager, mList)
    }

    /**
     * IdealzOne pager positions: 0 home, 1 notifications, 2 draws, 3 entries. That is four pages,
     * against five in getHomeFragments, so indices for one pager cannot be reused for the other.
     */
    fun getHomeFragmentsIdealzOne(supportFragmentManager: FragmentManager): FragmentViewPagerAdapter {
        val homeFragment: IdealzOneHomeFragment = IdealzOneHomeFragment()
        val notificationFragment: IdealzOneNotificationsFragment = IdealzOneNotificationsFragment()
        val drawsFragment: IdealzOneDrawsFragment = IdealzOneDrawsFragment()
        val entriesFragment: IdealzOneEntriesFragment = IdealzOneEntriesFragment()
        val mList = ArrayList<PagerFragment>()
        mList.add(PagerFragment(homeFragment, ""))
        mList.add(PagerFragment(notificationFragment, ""))
        mList.add(PagerFragment(drawsFragment, ""))
        mList.add(PagerFragment(entriesFragment, ""))
        return FragmentViewPagerAdapter(supportFragmentManager, mList)
    }

    /**
     * Takes the Activity as both context and launcher and starts PaymentActivity without extras.
     */
    fun openPaymentScreen(activity: Activity) {
        activity.startActivity(Intent(activity, PaymentActivity::class.java))
    }

    /**
     * Launches the not-available screen with no extras and does not finish the caller.
     */
    fun startIdealzOneNotAvailableActivity(activity: Activity) {
        activity.startActivity(Intent(activity, IdealzOneNotAvailableActivity::class.java))
    }

    /**
     * The seven slides are placed by list position, not by class-name number. Index 3 is
     * IntroSlide4NewFragment and index 4 is IntroSlide4Fragment, so slide N in the pager is not
     * always IntroSlideNFragment. This adapter takes the FragmentActivity, while the home adapters
     * take a FragmentManager.
     */
    fun getIntroViewPagerAdapter(fa: FragmentActivity): ViewPagerAdapter {
        val slide1: Fragment = IntroSlide1Fragment()
        val slide2: Fragment = IntroSlide2Fragment()
        val slide3: Fragment = IntroSlide3Fragment()
        val slide4: Fragment = IntroSlide4NewFragment()
        val slide5: Fragment = IntroSlide4Fragment()
        val slide6: Fragment = IntroSlide5Fragment()
        val slide7: Fragment = IntroSlide6Fragment()

        // Each slide is added once, in the order declared above, so the page count is seven and
        // the last index is 6.
        val mList = ArrayList<Fragment>()
        mList.add(slide1)
        mList.add(slide2)
        mList.add(slide3)
        mList.add(slide4)
        mList.add(slide5)
        mList.add(slide6)
        mList.add(slide7)
        return ViewPagerAdapter(fa, mList)
    }

}
