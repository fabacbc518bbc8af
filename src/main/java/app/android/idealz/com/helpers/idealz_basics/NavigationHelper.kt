/*
 * Builds the main screen's pager adapter and starts every other screen by creating an explicit
 * Intent for the target Activity, attaching arguments as extras, and launching it from the
 * caller's Activity. Arguments travel in two forms. API response objects are turned into JSON
 * strings with Gson. The OTP screen's parameter objects are put in directly, so their types must
 * be Parcelable or Serializable for those putExtra calls to compile. The public key constants let
 * receiving screens read the same extras, while other extras use inline string keys that receivers
 * must match exactly; the object keeps no state between calls.
 */
package app.android.idealz.com.helpers.idealz_basics

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models_idealz_basic.OrderPaymentAPIResponse
import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.RegisterUserParams
import app.android.idealz.com.screens_idealz_basics.account_menu.IBAccountMenuActivity
import app.android.idealz.com.screens_idealz_basics.add_address.IBAddAddressActivity
import app.android.idealz.com.screens_idealz_basics.addresses.IBAddressesActivity
import app.android.idealz.com.screens_idealz_basics.explore.IBExploreActivity
import app.android.idealz.com.screens_idealz_basics.faqs.IBFAQsActivity
import app.android.idealz.com.screens_idealz_basics.forgot_password.IBForgotPasswordActivity
import app.android.idealz.com.screens_idealz_basics.main.fragments.cart.IBCartFragment
import app.android.idealz.com.screens_idealz_basics.main.fragments.favorites.IBFavoritesActivity
import app.android.idealz.com.screens_idealz_basics.main.fragments.favorites.IBFavoritesFragment
import app.android.idealz.com.screens_idealz_basics.main.fragments.home.IBHomeFragment
import app.android.idealz.com.screens_idealz_basics.main.fragments.products.IBProductsActivity
import app.android.idealz.com.screens_idealz_basics.main.fragments.products.IBProductsFragment
import app.android.idealz.com.screens_idealz_basics.main.fragments.wallet.IBWalletActivity
import app.android.idealz.com.screens_idealz_basics.main.fragments.wallet.IBWalletFragment
import app.android.idealz.com.screens_idealz_basics.new_card_payment.IBNewCardPaymentActivity
import app.android.idealz.com.screens_idealz_basics.otp.IBOtpActivity
import app.android.idealz.com.screens_idealz_basics.payment.IBPaymentActivity
import app.android.idealz.com.screens_idealz_basics.payment_verification.IBPaymentVerificationActivity
import app.android.idealz.com.screens_idealz_basics.privacy_policy.IBPrivacyPolicy
import app.android.idealz.com.screens_idealz_basics.product_details.IBProductDetailsActivity
import app.android.idealz.com.screens_idealz_basics.profile.IBProfileActivity
import app.android.idealz.com.screens_idealz_basics.thank_you.IBThankYouActivity
import app.android.idealz.com.screens_idealz_basics.update_password.IBUpdatePasswordActivity
import app.android.idealz.com.screens_idealz_basics.user_agreement.IBUserAgreementActivity

import com.google.gson.Gson

import java.util.ArrayList

object NavigationHelper {

    /**
     * These are public so the receiving screens can use the same keys. The value of
     * PAYMENT_VERIFICATION_URL_INTENT_KEY does not contain "url", so readers should reference the
     * constant rather than retype the string.
     */
    const val REGISTER_USER_INTENT_KEY = "register_user_intent_key"
    const val UPDATE_USER_INTENT_KEY = "update_user_intent_key"
    const val GUEST_USER_TOKEN_INTENT_KEY = "guest_user_token_intent_key"
    const val SAVED_ADDRESSES_INTENT_KEY = "saved_addresses_intent_key"
    const val SELECTED_ADDRESS_INTENT_KEY = "selected_address_intent_key"
    const val PAYMENT_VERIFICATION_URL_INTENT_KEY = "payment_verification_intent_key"

    /**
     * Creates the five main tabs in a fixed order: home, products, wallet, favorites, cart. A
     * pager index is this list position, so index 0 is home and index 4 is cart, and reordering
     * the adds changes which tab each index shows.
     */
    fun getMainFragmentsAdapter(fa: FragmentActivity, onAppBarStateChangedListener: IBHomeFragment.OnAppBarStateChangedListener) : ViewPagerAdapter {
        val homeFragment = IBHomeFragment()
        // Only the home fragment gets the app bar listener, and it is attached before the fragment
        // is handed to the adapter.
        homeFragment.setOnAppBarStateChangedListener(onAppBarStateChangedListener)
        val productsFragment = IBProductsFragment()
        val walletFragment = IBWalletFragment()
        val favoritesFragment = IBFavoritesFragment()
        val cartFragment = IBCartFragment()

        // Each call builds new fragment instances, which the returned adapter then holds for its
        // lifetime.
        val screenFragments: ArrayList<Fragment> = ArrayList()
        screenFragments.add(homeFragment)
        screenFragments.add(productsFragment)
        screenFragments.add(walletFragment)
        screenFragments.add(favoritesFragment)
        screenFragments.add(cartFragment)

        return ViewPagerAdapter(fa, screenFragments)
    }

    /**
     * The explore screen has to read the literal keys "category_name" and "category_id" to get
     * these values.
     */
    fun startExploreActivity(activity: Activity, categoryName: String, categoryId: String) {
        val intent = Intent(activity, IBExploreActivity::class.java)
        intent.putExtra("category_name", categoryName)
        intent.putExtra("category_id", categoryId)
        activity.startActivity(intent);
    }

    fun startProductDetailsActivity(activity: Activity, productId: String) {
        val intent = Intent(activity, IBProductDetailsActivity::class.java)
        intent.putExtra("product_id", productId)
        activity.startActivity(intent);
    }

    fun startNewCardPaymentActivity(activity: Activity, orderInfo: ValidateCartAPIResponse) {
        val intent = Intent(activity, IBNewCardPaymentActivity::class.java)
        // The order is stored as a JSON string under "order_info", so the receiver must parse it
        // back with Gson into the same type. startPaymentOptionsActivity uses the same key and
        // format.
        intent.putExtra("order_info", Gson().toJson(orderInfo))
        activity.startActivity(intent);
    }

    fun startPaymentOptionsActivity(activity: Activity, orderInfo: ValidateCartAPIResponse) {
        val intent = Intent(activity, IBPaymentActivity::class.java)
        intent.putExtra("order_info", Gson().toJson(orderInfo))
        activity.startActivity(intent);
    }

    /**
     * Unlike the other launchers, the Activity comes last here. The order goes in as JSON under
     * "order_details", and the URL goes under the shared constant key.
     */
    fun startPaymentVerificationActivity(url: String, orderDetails: OrderPaymentAPIResponse, activity: Activity) {
        val intent = Intent(activity, IBPaymentVerificationActivity::class.java)
        intent.putExtra("order_details", Gson().toJson(orderDetails))
        intent.putExtra(PAYMENT_VERIFICATION_URL_INTENT_KEY, url)
        activity.startActivity(intent);
    }

    /**
     * Uses the same "order_details" JSON encoding as the verification launcher, so both screens
     * can parse it identically.
     */
    fun startThankYouActivity(activity: Activity, orderDetails: OrderPaymentAPIResponse) {
        val intent = Intent(activity, IBThankYouActivity::class.java)
        intent.putExtra("order_details", Gson().toJson(orderDetails))
        activity.startActivity(intent);
    }

    /**
     * savedAddresses is already a string and is passed through unchanged, with no Gson step. Both
     * parameters are non-null Strings, so a caller with no selected address must still pass some
     * string value.
     */
    fun startAddAddressActivity(context: Activity, selectedAddressId: String, savedAddresses: String) {
        val intent = Intent(context, IBAddAddressActivity::class.java)
        intent.putExtra(SAVED_ADDRESSES_INTENT_KEY, savedAddresses)
        intent.putExtra(SELECTED_ADDRESS_INTENT_KEY, selectedAddressId)
        context.startActivity(intent)
    }

    /**
     * This and the following no-argument launchers add no extras or flags and open their screen
     * with a plain explicit Intent.
     */
    fun startAccountActivity(activity: Activity) {
        activity.startActivity(Intent(activity, IBAccountMenuActivity::class.java))
    }

    fun startProfileActivity(activity: Activity) {
        activity.startActivity(Intent(activity, IBProfileActivity::class.java))
    }

    fun startFavoritesActivity(activity: Activity) {
        activity.startActivity(Intent(activity, IBFavoritesActivity::class.java))
    }

    fun startWalletActivity(activity: Activity) {
        activity.startActivity(Intent(activity, IBWalletActivity::class.java))
    }

    fun startAddressesActivity(activity: Activity) {
        activity.startActivity(Intent(activity, IBAddressesActivity::class.java))
    }

    fun startChangePasswordActivity(activity: Activity) {
        activity.startActivity(Intent(activity, IBUpdatePasswordActivity::class.java))
    }

    fun startForgotPasswordActivity(activity: Activity) {
        activity.startActivity(Intent(activity, IBForgotPasswordActivity::class.java))
    }

    /**
     * The refinement value is passed under the literal key "master_refinement".
     */
    fun startProductsActivity(activity: Activity, masterRefinement: String) {
        val intent = Intent(activity, IBProductsActivity::class.java)
        intent.putExtra("master_refinement", masterRefinement)
        activity.startActivity(intent)
    }

    fun startPrivacyPolicyActivity(activity: Activity) {
        activity.startActivity(Intent(activity, IBPrivacyPolicy::class.java))
    }

    fun startUserAgreementActivity(activity: Activity) {
        activity.startActivity(Intent(activity, IBUserAgreementActivity::class.java))
    }

    fun startFAQsActivity(activity: Activity) {
        activity.startActivity(Intent(activity, IBFAQsActivity::class.java))
    }

    /**
     * Starts the same OTP screen as startOTPActivity but sets only UPDATE_USER_INTENT_KEY. Which
     * key is present is the only difference in extras between the update-profile case and the
     * registration case.
     */
    fun startOTPActivityForUpdateProfileIB(context: Activity, updateUserParams: UserProfileParams) {
        val intent = Intent(context, IBOtpActivity::class.java)
        intent.putExtra(UPDATE_USER_INTENT_KEY, updateUserParams)
        context.startActivity(intent)
    }

    /**
     * Sends the registration parameters together with the guest auth token, under the two shared
     * constant keys.
     */
    fun startOTPActivity(activity: Activity, registerUserParams: RegisterUserParams, guestAuthToken: String) {
        val intent = Intent(activity, IBOtpActivity::class.java)
        intent.putExtra(REGISTER_USER_INTENT_KEY, registerUserParams)
        intent.putExtra(GUEST_USER_TOKEN_INTENT_KEY, guestAuthToken)
        activity.startActivity(intent)
    }


}
