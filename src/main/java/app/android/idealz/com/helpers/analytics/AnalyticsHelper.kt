/*
 * Sends app analytics to Adjust, Facebook App Events, Firebase Analytics and Crashlytics, Google
 * Analytics and MoEngage from one shared object. init must run first, because it assigns the
 * lateinit loggers that every other method reads, sets Firebase user properties and reports the
 * MoEngage install or update status. Each log method reads the current user from
 * AppSharedPreferences and builds Bundles for Firebase and Facebook or Properties for MoEngage.
 * For MoEngage, most amounts are divided by the rate that PriceHelper.exchangeRates holds for the
 * user's currency, with AED used when no currency is stored. The purchase and checkout methods
 * also walk the order's items, adjustments and payment instruments, or the cart rows in
 * AppDatabase.
 */
package app.android.idealz.com.helpers.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import app.android.idealz.com.BuildConfig
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.network.models.request.RegisterUserParams
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.moengage.core.MoECoreHelper
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import com.moengage.core.model.UserGender
import java.math.BigDecimal
import java.util.Currency

/**
 * Kotlin object, so the tracker and loggers below are process-wide state shared by every caller;
 * they are assigned in init and only read afterwards.
 */
object AnalyticsHelper {

    /**
     * Built in init from R.xml.global_tracker; any method that sends Google Analytics hits throws
     * UninitializedPropertyAccessException if init has not run.
     */
    private lateinit var googleLogger: Tracker
     /**
      * Left public so other code can log Facebook events directly; like the other loggers, it is
      * only usable after init.
      */
     lateinit var facebookLogger: AppEventsLogger
     /**
      * Public for the same reason as facebookLogger; assigned in init from the Application
      * context.
      */
     lateinit var fireBaseAnalytics: FirebaseAnalytics

    /**
     * Selected when BuildConfig.APPLICATION_ID contains "one".
     */
    private const val adjustSandboxToken: String = "ADJUST_APP_TOKEN_ONE"

    /**
     * Selected for every application id that does not contain "one".
     */
    private const val adjustProductionToken: String = "ADJUST_APP_TOKEN"

    /**
     * Call once from the Application before any other method. The steps run in order: Adjust,
     * Facebook and Firebase, user properties, Crashlytics, Google Analytics, then MoEngage status.
     * If any step throws, the loggers after it stay unassigned.
     */
    fun init(context: Application) {

        // The token and the environment are chosen separately. The token depends on "one" and the
        // environment on "debug". For example, an id containing only "debug" gets the production
        // token in the sandbox environment, and an id containing both gets the sandbox token in
        // the sandbox environment.
        val adjustConfig = AdjustConfig(
            context,
            if (BuildConfig.APPLICATION_ID.contains("one")) adjustSandboxToken else adjustProductionToken,
            if (BuildConfig.APPLICATION_ID.contains("debug")) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        )


        // Verbose logging is set for every build, not only debug ones.
        adjustConfig.setLogLevel(LogLevel.VERBOSE)
        // Starts Adjust with this config; logAdjustEvent relies on it.
        Adjust.onCreate(adjustConfig)


        facebookLogger = AppEventsLogger.newLogger(context)
        fireBaseAnalytics = FirebaseAnalytics.getInstance(context)

        // Precondition: country, nationality, gender and date of birth must all be non-null in
        // preferences, or the !! throws NullPointerException here and the Google tracker below is
        // never assigned.
        fireBaseAnalytics.setUserProperty("res_idealz", AppSharedPreferences.userCountry!!)
        fireBaseAnalytics.setUserProperty("nat_idealz", AppSharedPreferences.userNationality!!)
        fireBaseAnalytics.setUserProperty("gen_idealz", AppSharedPreferences.userGender!!)
        fireBaseAnalytics.setUserProperty("dob_idealz", AppSharedPreferences.userDateOfBirth!!)

        // The Crashlytics user id is set only when an email is stored; otherwise it is left
        // untouched.
        if(!AppSharedPreferences.userEmail.isNullOrEmpty()){
            FirebaseCrashlytics.getInstance().setUserId(AppSharedPreferences.userEmail!!)
        }

        val googleAnalytics = GoogleAnalytics.getInstance(context)

        googleLogger = googleAnalytics.newTracker(R.xml.global_tracker)


          // A stored prevBuildNumber of 0 is reported as INSTALL, and any value from 1 to 187 as
          // UPDATE. Both branches store 188, so each status is reported only once. A stored value
          // of 188 or more reports nothing. For example, a stored 150 sends UPDATE and then saves
          // 188.
          if(AppSharedPreferences.prevBuildNumber==0){
              MoEAnalyticsHelper.setAppStatus(context, AppStatus.INSTALL)
              AppSharedPreferences.savePrevBuildNumber(188)
          }else if(AppSharedPreferences.prevBuildNumber<188){
              MoEAnalyticsHelper.setAppStatus(context, AppStatus.UPDATE)
              AppSharedPreferences.savePrevBuildNumber(188)
          }


    }

    /**
     * Sends one action to two backends: a Google Analytics event and a Firebase "select_item"
     * event. The sign-in, registration and payment-failure methods build on it. Precondition:
     * userEmail must be non-null, since it is read with !!.
     */
    fun logGeneralEvents(category: String, action: String, label: String) {


        // The hit carries the email twice, once as the &uid user id and once appended to the
        // label. A label of "Success" therefore arrives as "Success - " followed by the email.
        googleLogger.send(
            HitBuilders.EventBuilder()
                .set("&uid", AppSharedPreferences.userEmail!!)
                .setCategory(category)
                .setAction(action)
                .setLabel("$label - ${AppSharedPreferences.userEmail!!}")
                .build()
        )

        // Firebase receives the label without the email suffix; the email goes in its own "email"
        // parameter.
        val bundle = Bundle()
        bundle.putString("email", AppSharedPreferences.userEmail!!)
        bundle.putString("category",category)
        bundle.putString("action",action)
        bundle.putString("label",label)
        fireBaseAnalytics.logEvent("select_item", bundle)

    }

    /**
     * Records one screen view in Firebase ("screen_view"), Google Analytics and MoEngage
     * ("page_view"). The context is used only for MoEngage.
     */
    fun logEventsScreenView(context:Context,screenName: String) {


            val bundle = Bundle()

            bundle.putString("email", AppSharedPreferences.userEmail!!)
            bundle.putString("screen_name",screenName)
            fireBaseAnalytics.logEvent("screen_view", bundle)

        // A screen name set on a Google Analytics Tracker stays on it, so later hits from
        // googleLogger also carry this name until another screen sets one.
        googleLogger.setScreenName(screenName)
        googleLogger.send(
            HitBuilders.ScreenViewBuilder().set("&uid", AppSharedPreferences.userEmail!!).build()
        )


        // MoEngage receives this under the event name "page_view", the same name logL2Events uses,
        // so the two differ only in their attributes.
        val properties = Properties()
        properties.addAttribute("screen_name", screenName)
        MoEAnalyticsHelper.trackEvent(context, "page_view", properties)

    }


    /**
     * One sign-in produces two Google Analytics hits (this bare one and the one inside
     * logGeneralEvents) and two Firebase events ("select_item" and "login"). It then pushes the
     * user profile to MoEngage.
     */
    fun logEventsSignIn(context: Context) {

        // This hit carries only the user id, with no category, action or label.
        googleLogger.send(
            HitBuilders.EventBuilder().set("&uid", AppSharedPreferences.userEmail!!)
                .build()
        )
        logGeneralEvents("engagement", "Sign In", "Success")

        val bundle = Bundle()
        // Success and failure share the Firebase event name "login". A successful sign-in puts the
        // email under "success", while logEventsSignInFailed uses "failed" and "error".
        bundle.putString ("success", AppSharedPreferences.userEmail!!)
        fireBaseAnalytics.logEvent("login", bundle)

        personalizeCustomer(context)

    }

   /**
    * Copies the stored profile into MoEngage user attributes. Only customerId is required (!!).
    * Missing names, birth date, email, residency and nationality fall back to "", and language and
    * currency fall back to "en" and "AED". Both sign-in and registration success call it.
    */
   fun personalizeCustomer(context: Context){

       // The unique id is set before the attributes so they attach to this customer.
       MoEAnalyticsHelper.setUniqueId(context, AppSharedPreferences.customerId!!)

       MoEAnalyticsHelper.setFirstName(context, AppSharedPreferences.userName?:"")
       MoEAnalyticsHelper.setLastName(context, AppSharedPreferences.userLastName?:"")
       // First and last name are joined with one space. With first name "Sam" and no last name,
       // the result is "Sam " with a trailing space; with neither, it is a single space.
       MoEAnalyticsHelper.setUserName(context, (AppSharedPreferences.userName?:"") + " " + (AppSharedPreferences.userLastName?:""))

       // Only the exact lowercase strings "male" and "female" map to a gender. Any other value,
       // including null or "Male", becomes OTHER.
       MoEAnalyticsHelper.setGender(context,if( AppSharedPreferences.userGender== "male") UserGender.MALE else if(AppSharedPreferences.userGender== "female") UserGender.FEMALE else UserGender.OTHER)


       // Country code and phone are joined with no separator or plus sign added.
       MoEAnalyticsHelper.setMobileNumber(
           context,
           AppSharedPreferences.userCountryCode + AppSharedPreferences.userPhone
       )

       MoEAnalyticsHelper.setBirthDate(context, AppSharedPreferences.userDateOfBirth ?: "")

       MoEAnalyticsHelper.setEmailId(context, AppSharedPreferences.userEmail?:"")
       MoEAnalyticsHelper.setUserAttribute(context, "language", AppSharedPreferences.userLanguage?:"en")
       MoEAnalyticsHelper.setUserAttribute(context, "currency", AppSharedPreferences.userCurrency?:"AED")
       MoEAnalyticsHelper.setUserAttribute(context, "residency", AppSharedPreferences.userCountry?:"")
       MoEAnalyticsHelper.setUserAttribute(context, "nationality", AppSharedPreferences.userNationality?:"")

   }


    /**
     * Unlike sign-in success, the email comes from the caller, not from preferences. The Firebase
     * event uses the "failed" and "error" keys, and MoEngage receives only the error message.
     * logGeneralEvents still needs a stored email for its own parameters.
     */
    fun logEventsSignInFailed(context: Context,email: String, message: String) {

        val bundle = Bundle()
        bundle.putString ("failed", email)
        bundle.putString("error",message)
        fireBaseAnalytics.logEvent("login", bundle)

        // The Google Analytics label becomes "Failure - <message> - <email>", and logGeneralEvents
        // appends the stored email after that.
        logGeneralEvents("engagement", "Sign In", "Failure - $message - $email")

        val properties = Properties()
        properties.addAttribute("error", message)
        MoEAnalyticsHelper.trackEvent(context, "log_in_failed", properties)

    }

    /**
     * Reports a completed sign-up to Firebase, Facebook, Adjust, Google Analytics and MoEngage.
     * Precondition: email, first name, last name, country code and phone must all be stored, since
     * each is read with !!.
     */
    fun logEventRegistrationSuccess(context: Context) {


        val bundle = Bundle()
        bundle.putString (FirebaseAnalytics.Param.METHOD, "register")
        bundle.putString ("success", AppSharedPreferences.userEmail!!)

        bundle.putString ("first_name", AppSharedPreferences.userName!!)
        bundle.putString ("last_name", AppSharedPreferences.userLastName!!)
        bundle.putString ("phone_number", AppSharedPreferences.userCountryCode!!+AppSharedPreferences.userPhone!!)

        fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP,bundle)
        facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
        // Adjust event token for registration success; logEventRegistrationFailed sends a
        // different token.
        logAdjustEvent("q11a5x")
        logGeneralEvents("engagement", "Registration", "Success - Email:" + AppSharedPreferences.userEmail!! + " - Phone:" + AppSharedPreferences.userCountryCode!! + AppSharedPreferences.userPhone!! + " - FirstName:" + AppSharedPreferences.userName!! + " - LastName:" + AppSharedPreferences.userLastName!!)

        personalizeCustomer(context)
        // Sent after personalizeCustomer, so MoEngage already has setUniqueId for this customer
        // when the event arrives.
        MoEAnalyticsHelper.trackEvent(context, "log_in_success",Properties())

    }

    /**
     * Reads the attempted customer's login, email, phone and names from registerUserParams instead
     * of AppSharedPreferences. logGeneralEvents still reads the stored email, so userEmail must be
     * non-null even here.
     */
    fun logEventRegistrationFailed(context: Context,message: String, registerUserParams: RegisterUserParams) {

        val bundle = Bundle()
        bundle.putString (FirebaseAnalytics.Param.METHOD, "register")
        bundle.putString ("failed", registerUserParams.customer.login)
        bundle.putString("error",message)
        fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP,bundle)

        logAdjustEvent("jvao1t")
        logGeneralEvents("engagement", "Registration", "Failure - $message - Email:" + registerUserParams.customer.email + " - Phone:" + registerUserParams.customer.phone_mobile + " - FirstName:" + registerUserParams.customer.first_name + " - LastName:" + registerUserParams.customer.last_name)

        val properties = Properties()
        properties.addAttribute("error", message)
        MoEAnalyticsHelper.trackEvent(context, "registration_failed", properties)
    }

     /**
      * Logs an add to cart in Firebase, Facebook and MoEngage. price arrives as text and is parsed
      * separately for each backend, and quantity defaults to 1 and is sent only to MoEngage.
      */
     fun logEventsAddToCart(
        userJourney:String,
        campaignId: String,
        campaignName: String,
        price: String,
        productName:String,
        context: Context,
        quantity:Int=1
    ) {


        val bundle = Bundle()
        bundle.putString ("user_journey", userJourney)
        bundle.putString ("campaign_id", campaignId)
        bundle.putString ("campaign_name", campaignName)
        bundle.putString ("email", AppSharedPreferences.userEmail!!)
        bundle.putString (FirebaseAnalytics.Param.CURRENCY ,AppSharedPreferences.userCurrency)

        // If price does not parse, the empty catch leaves VALUE out and the Firebase event is
        // still logged.
        try {
            bundle.putDouble(FirebaseAnalytics.Param.VALUE ,price.toDouble())
        } catch(e:Exception){

        }

        fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART,bundle)

        val bundleFB = Bundle()
        bundleFB.putString(AppEventsConstants.EVENT_PARAM_CURRENCY ,AppSharedPreferences.userCurrency!!)
        bundleFB.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,"product")
        bundleFB.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,campaignName)
        // Facebook receives the parsed price as the value to sum. When the text does not parse,
        // the event is logged without a value instead of failing.
        val priceValue = price.toDoubleOrNull()
        if (priceValue != null) facebookLogger.logEvent( AppEventsConstants.EVENT_NAME_ADDED_TO_CART,priceValue,bundleFB)
        else facebookLogger.logEvent( AppEventsConstants.EVENT_NAME_ADDED_TO_CART,bundleFB)

        // A null currency looks up the "AED" key. A currency missing from exchangeRates gives 0.0.
        // The same lookup is repeated in every method below that converts amounts.
        val exchangeRate: Double = PriceHelper.exchangeRates[AppSharedPreferences.userCurrency ?: "AED"] ?: 0.0

        val properties = Properties()
        properties.addAttribute("screen_name", userJourney)
        properties.addAttribute("item_id", campaignId)
        properties.addAttribute("item_name", campaignName)
        properties.addAttribute("product_name", productName)
        properties.addAttribute("quantity", quantity)
        val priceInAed = try {
            price.toDouble() / exchangeRate
        } catch (e: Exception) {
            price
        }
        properties.addAttribute("price", priceInAed)
        properties.addAttribute("user_currency", AppSharedPreferences.userCurrency ?: "")
        MoEAnalyticsHelper.trackEvent(context, "add_to_cart", properties)

    }


    /**
     * Mirrors logEventsAddToCart for removal but sends nothing to Facebook, and its Firebase
     * bundle has no currency or email-free variant. It still needs a stored email.
     */
    fun logEventsRemoveFromCart(
        userJourney:String,
        campaignId: String,
        campaignName: String,
        price: String,
        productName:String,
        context: Context
    ) {

        val bundle = Bundle()
        bundle.putString ("user_journey", userJourney)
        bundle.putString ("campaign_id", campaignId)
        bundle.putString ("campaign_name", campaignName)
        bundle.putString ("email", AppSharedPreferences.userEmail!!)
        try {
            bundle.putDouble(FirebaseAnalytics.Param.VALUE ,price.toDouble())
        } catch(e:Exception){

        }

        fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART,bundle)


        val exchangeRate: Double = PriceHelper.exchangeRates[AppSharedPreferences.userCurrency ?: "AED"] ?: 0.0

        val properties = Properties()
        properties.addAttribute("screen_name", userJourney)
        properties.addAttribute("item_id", campaignId)
        properties.addAttribute("item_name", campaignName)
        properties.addAttribute("product_name", productName)
        val priceInAed = try {
            price.toDouble() / exchangeRate
        } catch (e: Exception) {
            price
        }
        properties.addAttribute("price", priceInAed)
        properties.addAttribute("user_currency", AppSharedPreferences.userCurrency ?: "")
        MoEAnalyticsHelper.trackEvent(context, "remove_from_cart", properties)
    }

    /**
     * MoEngage only. The new quantity and the converted price are sent with the same fallback as
     * add to cart, where an unparsable price is kept as text.
     */
    fun logEventsUpdateCart(
        userJourney:String,
        campaignId: String,
        campaignName: String,
        price: String,
        productName:String,
        quantity:Int,
        context: Context
    ) {


        val exchangeRate: Double = PriceHelper.exchangeRates[AppSharedPreferences.userCurrency ?: "AED"] ?: 0.0

        val properties = Properties()
        properties.addAttribute("screen_name", userJourney)
        properties.addAttribute("item_id", campaignId)
        properties.addAttribute("item_name", campaignName)
        properties.addAttribute("product_name", productName)
        properties.addAttribute("quantity", quantity)
        val priceInAed = try {
            price.toDouble() / exchangeRate
        } catch (e: Exception) {
            price
        }
        properties.addAttribute("price", priceInAed)
        properties.addAttribute("user_currency", AppSharedPreferences.userCurrency ?: "")
        MoEAnalyticsHelper.trackEvent(context, "update_cart", properties)
    }


    /**
     * MoEngage only. screen_name is fixed to "Wishlist", and unlike the cart methods no
     * user_currency attribute is added.
     */
    fun logEventsRemoveFromWishlist(
        campaignId: String,
        campaignName: String,
        price: String,
        productName:String,
        context: Context
    ) {


        val exchangeRate: Double = PriceHelper.exchangeRates[AppSharedPreferences.userCurrency ?: "AED"] ?: 0.0

        val properties = Properties()
        properties.addAttribute("screen_name", "Wishlist")
        properties.addAttribute("item_id", campaignId)
        properties.addAttribute("item_name", campaignName)
        properties.addAttribute("product_name", productName)
        val priceInAed = try {
            price.toDouble() / exchangeRate
        } catch (e: Exception) {
            price
        }
        properties.addAttribute("price", priceInAed)
        MoEAnalyticsHelper.trackEvent(context, "remove_from_wishlist", properties)
    }


    /**
     * Updates only the MoEngage "language" attribute, the same one personalizeCustomer fills from
     * preferences.
     */
    fun logEventLanguageSelected(lang:String,context: Context){
        MoEAnalyticsHelper.setUserAttribute(context, "language", lang)
    }


    /**
     * amount is already a Double, so there is no parse fallback and it is divided directly. With a
     * rate of 2.0, a top-up of 100.0 is sent as 50.0.
     */
    fun logWalletTopUpEvents(amount:Double,paymentMethod: String,context: Context){

        val properties = Properties()
        properties.addAttribute("payment_method", paymentMethod)
        val exchangeRate: Double = PriceHelper.exchangeRates[AppSharedPreferences.userCurrency ?: "AED"] ?: 0.0
        val priceInAed = amount / exchangeRate
        properties.addAttribute("amount", priceInAed)
        MoEAnalyticsHelper.trackEvent(context, "wallet_topup", properties)

    }


    /**
     * The event name depends on used: "promo_code_success" when true and "promo_code_removed" when
     * false. The order value and discount are sent in the caller's units, without exchange-rate
     * conversion.
     */
    fun logPromoCodeUsedEvent(
        used: Boolean,
        orderValue:Double,
        promoCode:String,
        discount:Double,
        context: Context
    ){

        val properties = Properties()
        properties.addAttribute("promo_code", promoCode)
        properties.addAttribute("amount", orderValue)
        properties.addAttribute("discount", discount)
        MoEAnalyticsHelper.trackEvent(context, if(used) "promo_code_success" else "promo_code_removed", properties)

    }


    /**
     * Sends the MoEngage "page_view" event for the fixed screen "Level 2", with the campaign's id,
     * prize, product name and converted price. An unparsable mPrice is sent as its original text.
     */
    fun logL2Events(
        campaign:Campaign,
        context: Context
    ) {


        val exchangeRate: Double = PriceHelper.exchangeRates[AppSharedPreferences.userCurrency ?: "AED"] ?: 0.0

        val properties = Properties()
        properties.addAttribute("screen_name", "Level 2")
        properties.addAttribute("item_id", campaign.mCampaignId)
        properties.addAttribute("item_name", campaign.mPrize)
        properties.addAttribute("product_name", campaign.mProductName)
        val priceInAed = try {
            campaign.mPrice.toDouble() / exchangeRate
        } catch (e: Exception) {
            campaign.mPrice
        }
        properties.addAttribute("price", priceInAed)
        properties.addAttribute("user_currency", AppSharedPreferences.userCurrency ?: "")
        MoEAnalyticsHelper.trackEvent(context, "page_view", properties)

    }


    /**
     * The deactivation event is tracked while the MoEngage user is still identified, and only then
     * is logoutUser called.
     */
    fun logEventsAccountDeleted(context: Context) {

        MoEAnalyticsHelper.trackEvent(context, "account_deactivated", Properties())
        MoECoreHelper.logoutUser(context)
    }




    /**
     * MoEngage only. The toggle becomes "on" or "off", and both amounts are sent unconverted
     * alongside the user's currency.
     */
    fun logEventsCreditsUsed(orderValue:Double,creditValue:Double,applied:Boolean,context: Context) {

        val properties = Properties()
        properties.addAttribute("toggle", if(applied) "on" else "off")
        properties.addAttribute("credit_value", creditValue)
        properties.addAttribute("order_value", orderValue)
        properties.addAttribute("user_currency", AppSharedPreferences.userCurrency?:"")
        MoEAnalyticsHelper.trackEvent(context, "select_credit", properties)

    }

    /**
     * True when at least one item has a non-empty price_adjustments list; items whose list is null
     * count as having none.
     */
    private fun checkBundleDiscount(  listProducts: List<OrderPaymentAPIResponse.ProductItem>): Boolean{

        return listProducts.any {
            it.price_adjustments?.isNotEmpty() == true
        }

    }


    /**
     * Any item-level adjustment makes the result "bundle", regardless of the order-level
     * adjustments.
     */
    private fun findDiscountType(orderDetails: OrderPaymentAPIResponse):String{

        return if (checkBundleDiscount(orderDetails.product_items)) {
            "bundle"
        } else {
            // the last order adjustment decides the type
            var discountType = ""
            // An order with no order-level adjustments leaves the result "". For example,
            // adjustments [a coupon id, an id containing "approaching_discounts"] give
            // "approaching".
            orderDetails.order_price_adjustments.forEach {
                discountType = if (it.promotion_id.contains("approaching_discounts")) "approaching" else "coupon"
            }
            discountType
        }

    }

    /**
     * Checks the payment ids in a fixed priority: CREDIT_CARD, then DW_ANDROID_PAY, then iPoints.
     * An order paid with both iPoints and a credit card reports "credit_card", and an order
     * matching none reports "unknown". filter never returns null, so isNullOrEmpty acts as
     * isEmpty.
     */
    private fun findPaymentMethod(orderDetails: OrderPaymentAPIResponse):String{

        return if (!orderDetails.payment_instruments.filter {it.payment_method_id == "CREDIT_CARD"}.isNullOrEmpty())  {
            "credit_card"
        }else if (!orderDetails.payment_instruments.filter {it.payment_method_id == "DW_ANDROID_PAY"}.isNullOrEmpty()){
            "google_pay"
        } else if (!orderDetails.payment_instruments.filter {it.payment_method_id == "iPoints"}.isNullOrEmpty()) {
            "iPoints"
        }else "unknown"

    }




    /**
     * Reports a completed order in a fixed order: Facebook purchase, MoEngage summary, MoEngage
     * per-item details, Firebase PURCHASE, the Google Analytics ecommerce hit, and finally marking
     * the customer source. Precondition: userCurrency and userEmail must be set.
     */
    fun logEventsPurchase(orderDetails: OrderPaymentAPIResponse,context: Context) {

        // Currency.getInstance throws when userCurrency is null or not an ISO 4217 code. The total
        // is converted through its decimal text form into a BigDecimal.
        facebookLogger.logPurchase(
            BigDecimal(orderDetails.order_total.toString()),
            Currency.getInstance(AppSharedPreferences.userCurrency)
        )

        val exchangeRate: Double = PriceHelper.exchangeRates[AppSharedPreferences.userCurrency ?: "AED"] ?: 0.0

        val properties = Properties()
        properties.addAttribute("order_no", orderDetails.order_no)


        // Sums quantities across all items; items with quantities 2 and 3 give 5.
        var totalQty =0
        orderDetails.product_items.forEach{
            totalQty += it.quantity
        }

        properties.addAttribute("quantity", totalQty)
        val priceInAed = try {
            orderDetails.order_total / exchangeRate
        } catch (e: Exception) {
            orderDetails.order_total
        }
        properties.addAttribute("order_total", priceInAed)
        // Uses the amount of the first payment instrument with the credits id, or 0.0 when there
        // is none, divided by the rate.
        val idealzCredit = try {
            (orderDetails.payment_instruments.find { it.payment_method_id == "Idealz-ae_credits" }?.amount?:0.0)/exchangeRate
        } catch (e: Exception) {
            orderDetails.payment_instruments.find { it.payment_method_id == "Idealz-ae_credits" }?.amount?:0.0
        }
        properties.addAttribute("used_wallet_balance", idealzCredit)

        // Local helpers that add up order-level and item-level adjustment prices. The discount
        // below is their sum: 10.0 plus 5.0 at a rate of 2.0 is sent as 7.5.
        fun getOrderAdjustmentPrice():Double{
            var price  =0.0
            orderDetails.order_price_adjustments.forEach {
                price += it.price
            }
            return price
        }

        fun getItemAdjustmentPrice():Double{
            var price  =0.0
            orderDetails.product_items.forEach {
                it.price_adjustments?.forEach {adj ->  price += adj.price }
            }
            return price

        }

        properties.addAttribute("discount", try {
            (getOrderAdjustmentPrice() + getItemAdjustmentPrice())/exchangeRate
        } catch (e: Exception) {
            (getOrderAdjustmentPrice() + getItemAdjustmentPrice())
        })
        // True while no customer source is stored. This method saves "app" at its end, so later
        // purchases report false for as long as that value stays set.
        properties.addAttribute("new_customer", AppSharedPreferences.customerSource.isNullOrEmpty())
        // Sends the raw payment_method_id of the first instrument, or "" when there are no
        // instruments.
        properties.addAttribute("payment_method", if(orderDetails.payment_instruments.isNotEmpty()) orderDetails.payment_instruments[0].payment_method_id else "")
       properties.addAttribute("user_currency", AppSharedPreferences.userCurrency?:"")
        MoEAnalyticsHelper.trackEvent(context, "purchase_success", properties)


        // One loop over the items fills both the Firebase ITEMS array (listGoogle) and the Google
        // Analytics product list (productActionBuilder). Both are sent after the loop.
        val listGoogle  = arrayListOf<Bundle>()
        val productActionBuilder = HitBuilders.ScreenViewBuilder()

        orderDetails.product_items.forEach {

            // Each Google Analytics product gets the item's id, prize title, price and quantity
            // under a fixed brand string.
            val product = Product()
                .setId(it.product_id)
                .setName(it.c_prizeTitle)
                .setBrand("Idealz")
                .setPrice(it.price)
                .setQuantity(it.quantity)


            productActionBuilder.addProduct(product)

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID,it.product_id)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY ,AppSharedPreferences.userCurrency)
            // Firebase item values stay in the user's currency; only the MoEngage copy below is
            // converted.
            bundle.putDouble(FirebaseAnalytics.Param.VALUE ,it.price)
            bundle.putLong(FirebaseAnalytics.Param.QUANTITY ,it.quantity.toLong())

            listGoogle.add(bundle)


            // This per-item Properties shadows the summary one, which was already sent as
            // "purchase_success".
            val properties = Properties()
            properties.addAttribute("order_no", orderDetails.order_no)
            properties.addAttribute("item_id", it.product_id)
            properties.addAttribute("item_name", it.c_prizeTitle)
            val priceInAed = try {
                it.price / exchangeRate
            } catch (e: Exception) {
                it.price
            }
            properties.addAttribute("price", priceInAed)
            properties.addAttribute("quantity", it.quantity)
            properties.addAttribute("user_currency", AppSharedPreferences.userCurrency?:"")


            MoEAnalyticsHelper.trackEvent(context, "purchase_detail", properties)


        }


        // The Firebase PURCHASE event uses the unconverted order total with the user's currency
        // and the order number as transaction id.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY,AppSharedPreferences.userCurrency)
        bundle.putDouble(FirebaseAnalytics.Param.VALUE,orderDetails.order_total)
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID,orderDetails.order_no)
        bundle.putString("email",AppSharedPreferences.userEmail!!)
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS,listGoogle.toTypedArray())
        fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE,bundle)


        // The purchase action ties the products added in the loop to this order number and its
        // unconverted total as revenue.
        val productAction = ProductAction("purchase")
            .setTransactionId(orderDetails.order_no)
            .setTransactionAffiliation("Idealz")
            .setTransactionRevenue(orderDetails.order_total)


        productActionBuilder.setProductAction(productAction)

        productActionBuilder.set("&uid", AppSharedPreferences.userEmail!!)

        // Screen name and currency (&cu) are set on the tracker itself, so they also stay on later
        // hits from googleLogger.
        googleLogger.setScreenName("Transaction")
        googleLogger.set("&cu", AppSharedPreferences.userCurrency!!)
        googleLogger.send(productActionBuilder.build())

        // Saved only after every event is sent, so this purchase still reports new_customer as
        // true.
        AppSharedPreferences.saveCustomerSource("app")

    }

    /**
     * Mirrors logEventsPurchase's MoEngage events for a failed payment and adds a Google Analytics
     * and Firebase failure event. It does not save the customer source, so new_customer is
     * unchanged afterwards.
     */
    fun logPurchaseFailedEvents(orderDetails: OrderPaymentAPIResponse,context: Context) {

        var totalPrice = 0.0
        val listCampaignIds = arrayListOf<String>()

        val list =  AppDatabase.APP_DATABASE!!.cartDao().getCartItems()
        for(cart in list) {
            listCampaignIds.add(cart.mCampaignId)
            totalPrice += cart.mPrice.toDouble()

        }



        // The label is the first flash message from the order when one exists; otherwise it is the
        // "payment_failure_text" string that ContentHelper returns.
        logGeneralEvents("commerce", "Payment Failure", if(orderDetails._flash.isNotEmpty()) orderDetails._flash[0].message else ContentHelper.fetchString("payment_failure_text",context))


        val exchangeRate: Double = PriceHelper.exchangeRates[AppSharedPreferences.userCurrency ?: "AED"] ?: 0.0

        // Carries the same summary attributes as "purchase_success", under the event name
        // "purchase_failed".
        val properties = Properties()
        properties.addAttribute("order_no", orderDetails.order_no)

        var totalQty =0
        orderDetails.product_items.forEach{
            totalQty += it.quantity
        }



        properties.addAttribute("quantity", totalQty)
        properties.addAttribute("order_total", try {
            orderDetails.order_total / exchangeRate
        } catch (e: Exception) {
            orderDetails.order_total
        })
        val idealzCredit = try {
            (orderDetails.payment_instruments.find { it.payment_method_id == "Idealz-ae_credits" }?.amount?:0.0)/exchangeRate
        } catch (e: Exception) {
            orderDetails.payment_instruments.find { it.payment_method_id == "Idealz-ae_credits" }?.amount?:0.0
        }
        properties.addAttribute("used_wallet_balance", idealzCredit)






        fun getOrderAdjustmentPrice():Double{
            var price  =0.0
            orderDetails.order_price_adjustments.forEach {
                price += it.price
            }
            return price
        }

        fun getItemAdjustmentPrice():Double{
            var price  =0.0
            orderDetails.product_items.forEach {
                it.price_adjustments?.forEach {adj ->  price += adj.price }
            }
            return price

        }

        properties.addAttribute("discount", try {
            (getOrderAdjustmentPrice() + getItemAdjustmentPrice())/exchangeRate
        } catch (e: Exception) {
            (getOrderAdjustmentPrice() + getItemAdjustmentPrice())
        })


        properties.addAttribute("new_customer", AppSharedPreferences.customerSource.isNullOrEmpty())
        properties.addAttribute("payment_method", if(orderDetails.payment_instruments.isNotEmpty()) orderDetails.payment_instruments[0].payment_method_id else "")
       properties.addAttribute("user_currency", AppSharedPreferences.userCurrency?:"")
        MoEAnalyticsHelper.trackEvent(context, "purchase_failed", properties)



        // The per-item events reuse the name "purchase_detail" from the success path, so only the
        // summary event tells a failure from a success; both share order_no.
        orderDetails.product_items.forEach {

            val properties = Properties()
            properties.addAttribute("order_no", orderDetails.order_no)
            properties.addAttribute("item_id", it.product_id)
            properties.addAttribute("item_name", it.c_prizeTitle)
            val priceInAed = try {
                it.price / exchangeRate
            } catch (e: Exception) {
                it.price
            }
            properties.addAttribute("price", priceInAed)
            properties.addAttribute("quantity", it.quantity)
            properties.addAttribute("user_currency", AppSharedPreferences.userCurrency?:"")
            MoEAnalyticsHelper.trackEvent(context, "purchase_detail", properties)


        }






    }


    /**
     * MoEngage only: an "app_switch" event whose "site" attribute is fixed to "idealzbasics".
     */
    fun logEventsSwitchToIdealzBasics(context: Context) {
        val properties = Properties()
        properties.addAttribute("site", "idealzbasics")
        MoEAnalyticsHelper.trackEvent(context,"app_switch", properties)
    }


    //Adjust

    fun logAdjustEvent(key: String) {
         // Needs Adjust to have been started in init; the key is passed through as the event
         // token.
         Adjust.trackEvent(AdjustEvent(key))
    }

    /**
     * Firebase only: a SELECT_CONTENT event carrying the interaction name and the stored email.
     */
    fun logFireBaseInteractionEvent(interactionName: String) {

        val bundle = Bundle()
        bundle.putString ("interaction_identifier",interactionName)
        bundle.putString("email",AppSharedPreferences.userEmail!!)
        fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle)
    }

    /**
     * Firebase ADD_PAYMENT_INFO. A value that does not parse is left out rather than failing, but
     * currency and email are read with !! and must be set.
     */
    fun logFireBaseAddPayment(value: String,cardType:String) {

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY,AppSharedPreferences.userCurrency!!)
        bundle.putString (FirebaseAnalytics.Param.PAYMENT_TYPE,cardType)
        value.toDoubleOrNull()?.let { bundle.putDouble(FirebaseAnalytics.Param.VALUE, it) }
        bundle.putString("email",AppSharedPreferences.userEmail!!)
        fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO,bundle)
    }


    /**
     * MoEngage only. Unlike the removal from the wishlist, no price or screen name is sent.
     */
    fun logEventsAddToWishList(
        campaign:Campaign,
        context: Context
    ){

        val properties = Properties()
        properties.addAttribute("item_id", campaign.mCampaignId)
        properties.addAttribute("item_name", campaign.mPrize)
        properties.addAttribute("product_name", campaign.mProductName)
        MoEAnalyticsHelper.trackEvent(context, "add_to_wishlist", properties)

    }

    /**
     * The Firebase items come from the stored cart rows, while the totals come from the caller, so
     * the two can differ if the cart changes in between. MoEngage receives the caller's total
     * converted and its quantity.
     */
    fun logFireBaseBeginCheckoutEvent(cartQuantity: Int, numEntries: Int, donated: Boolean,cartTotal: Double,context: Context) {

        val listGoogle  = arrayListOf<Bundle>()


        val cartItems =  AppDatabase.APP_DATABASE!!.cartDao().getCartItems()

        for(i in cartItems.indices) {

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID,cartItems[i].mCampaignId)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY,AppSharedPreferences.userCurrency)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE,cartItems[i].mPrice.toDouble())
            bundle.putLong(FirebaseAnalytics.Param.QUANTITY ,cartItems[i].mQuantity.toLong())



            listGoogle.add(bundle)

        }


        val bundle = Bundle()
        bundle.putInt("cart_quantity",cartQuantity)
        bundle.putInt("num_entries",numEntries)
        bundle.putBoolean("donated",donated)
        bundle.putString("email",AppSharedPreferences.userEmail!!)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY ,AppSharedPreferences.userCurrency)
        bundle.putDouble(FirebaseAnalytics.Param.VALUE,cartTotal)
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS,listGoogle.toTypedArray())
        fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT,bundle)

        val exchangeRate: Double = PriceHelper.exchangeRates[AppSharedPreferences.userCurrency ?: "AED"] ?: 0.0

        val properties = Properties()

        // Divides without a fallback: a cart total of 200.0 at a rate of 2.0 is sent as 100.0.
        properties.addAttribute("order_total", cartTotal / exchangeRate)
        properties.addAttribute("quantity", cartQuantity)
        properties.addAttribute("user_currency", AppSharedPreferences.userCurrency?:"")
        MoEAnalyticsHelper.trackEvent(context, "initiate_checkout", properties)

    }

    /**
     * Logs out only the MoEngage user; the other backends are not touched here.
     */
    fun logEventLogout(context: Context) {
        MoECoreHelper.logoutUser(context)
    }

}
