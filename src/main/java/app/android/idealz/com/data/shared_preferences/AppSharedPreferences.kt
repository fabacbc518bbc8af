/*
 * Keeps user, customer and UI-state values in one private SharedPreferences file named "prefs",
 * reached through a single object. init must run first to bind the lateinit prefs field. After
 * that, each save method opens an editor, writes one key and calls apply, and each reader property
 * or function fetches the same key with a fixed default. Each key constant below has exactly one
 * writer and one reader here, so both sides agree on the value type. The user profile and the
 * group list are stored as JSON text through Gson and parsed again on every read.
 */
package app.android.idealz.com.data.shared_preferences

import android.content.Context
import android.content.SharedPreferences
import app.android.idealz.com.network.models.response.UserProfileAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneUserProfileAPIResponse.CIdealzOneGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object AppSharedPreferences {
    /**
     * Bound only by init. Any access before that raises UninitializedPropertyAccessException. The
     * save methods catch it inside their try blocks and print it, while the getters and
     * clearSharedPreferences let it propagate to the caller.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * The string values, not the constant names, are the keys on disk. Changing a value such as
     * "USER_LANG_PREF_KEY" or "USER_BASE64_KEY" leaves data stored under the old text unreachable,
     * while renaming a constant changes nothing stored.
     */
    private const val USER_NAME_PREF_KEY = "USER_NAME_PREF_KEY"
    private const val USER_LAST_NAME_PREF_KEY = "USER_LAST_NAME_PREF_KEY"
    private const val USER_TOKEN_PREF_KEY = "USER_TOKEN_PREF_KEY"
    private const val USER_BASE64 = "USER_BASE64_KEY"
    private const val USER_EMAIL_PREF_KEY = "USER_EMAIL_PREF_KEY"
    private const val USER_PHONE_NO_PREF_KEY = "USER_PHONE_NO_PREF_KEY"
    private const val USER_COUNTRY_PREF_KEY = "USER_COUNTRY_PREF_KEY"
    private const val USER_NATIONALITY_PREF_KEY = "USER_NATIONALITY_PREF_KEY"
    private const val USER_COUNTRY_CODE_PREF_KEY = "USER_COUNTRY_CODE_PREF_KEY"
    private const val USER_GENDER_PREF_KEY = "USER_GENDER_PREF_KEY"
    private const val USER_LANGUAGE_PREF_KEY = "USER_LANG_PREF_KEY"
    private const val USER_DOB_PREF_KEY = "USER_DOB_PREF_KEY"
    private const val CUSTOMER_NO_PREF_KEY = "CUSTOMER_NO_PREF_KEY"
    private const val CUSTOMER_ID_PREF_KEY = "CUSTOMER_ID_PREF_KEY"
    private const val CUSTOMER_BASKET_ID_PREF_KEY = "CUSTOMER_BASKET_ID_PREF_KEY"
    private const val CUSTOMER_WISH_LIST_ID_PREF_KEY = "CUSTOMER_WISH_LIST_ID_PREF_KEY"
    private const val CUSTOMER_SOURCE_INFO_PREF_KEY = "CUSTOMER_SOURCE_INFO_PREF_KEY"
    private const val USER_CURRENCY_PREF_KEY = "USER_CURRENCY_PREF_KEY"
    private const val IDEALZ_ONE_ALLOWED = "IDEALZ_ONE_ALLOWED"
    private const val USER_PREVIOUS_CURRENCY_PREF_KEY = "USER_PREVIOUS_CURRENCY_PREF_KEY"
    private const val USER_PROFILE_PIC_URL_PREF_KEY = "USER_PROFILE_PIC_URL_PREF_KEY"
    private const val APP_FIRST_TIME_LAUNCH_KEY = "APP_FIRST_TIME_LAUNCH_KEY"
    private const val FORCE_UPDATE_SCREEN_VIEWED_PREF_KEY = "FORCE_UPDATE_SCREEN_VIEWED_PREF_KEY"
    private const val APP_CONTENT_UPDATED_JSON_KEY = "APP_CONTENT_UPDATED_JSON_KEY"
    private const val INTRO_VIEWED_PREF_KEY = "INTRO_VIEWED_PREF_KEY"
    private const val USER_PROFILE_PREF_KEY = "USER_PROFILE_PREF_KEY"
    private const val CUSTOMER_SHIPPING_ENABLED_PREF_KEY = "CUSTOMER_SHIPPING_ENABLED_PREF_KEY"
    private const val IDEALZ_BASICS_CREDIT_KEY = "IDEALZ_BASICS_CREDIT_KEY"
    private const val IDEALZ_CREDIT_KEY = "IDEALZ_CREDIT_KEY"
    private const val PREVIOUS_SPLASH_DIALOG_IMAGE_LINK = "PREVIOUS_SPLASH_DIALOG_IMAGE_LINK"
    private const val PREVIOUS_GUIDER_ID = "PREVIOUS_GUIDER_ID"
    private const val PREVIOUS_SPLASH_DIALOG_IMAGE_IDEALZ_ONE_LINK = "PREVIOUS_SPLASH_DIALOG_IMAGE_IDEALZ_ONE_LINK"
    private const val SHOP_PREFERENCE = "SHOP_PREFERENCE"
    private const val PREVIOUS_POLL_ID = "PREVIOUS_POLL_ID"
    private const val POLL_VIEWED = "POLL_VIEWED"
    private const val NUM_TIMES_SPLASH_DIALOG_VIEWED = "NUM_TIMES_SPLASH_DIALOG_VIEWED"
    private const val NUM_TIMES_SPLASH_DIALOG_IDEALZ_ONE_VIEWED = "NUM_TIMES_SPLASH_DIALOG_IDEALZ_ONE_VIEWED"
    private const val NUM_TIMES_GUIDER_VIEWED = "NUM_TIMES_GUIDER_VIEWED"
    private const val CALL_INFO_BIP_PERSONALIZE = "CALL_INFO_BIP_PERSONALIZE"
    private const val IDEALZ_DEMO_VIEWED = "IDEALZ_DEMO_VIEWED"
    private const val WEEKLY_CAMPAIGN_PREF = "WEEKLY_CAMPAIGN_PREF"
    private const val PREV_BUILD_NUMBER = "PREV_BUILD_NUMBER"
    private const val APP_NOTIFICATIONS_DIALOG_PREVIOUS_TIMESTAMP = "APP_NOTIFICATIONS_DIALOG_PREVIOUS_TIMESTAMP"
    private const val NOTIFICATION_PERMISSION_ASKED = "NOTIFICATION_PERMISSION_ASKED"
    private const val IDEALZ_ONE_USER_GROUPS = "IDEALZ_ONE_USER_GROUPS"


    /**
     * MODE_PRIVATE keeps the file readable only by this app. Android returns the same
     * SharedPreferences instance for the same file name within a process, so calling init again
     * from another Context rebinds to that same instance.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    /**
     * Removes every key, not just session data, so afterwards each reader falls back to its
     * default: isAppFirstTimeLaunch is true again, isIdealzOneAllowed is true, userCurrency is
     * "AED" and userLanguage is "en". The editor is obtained before the try, so an uninitialised
     * prefs throws out of this method instead of being printed.
     */
    fun clearSharedPreferences() {
        val editor = prefs.edit()
        try {
            editor.clear()
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every save method below has this shape: open an editor, put one value, apply. apply updates
     * the in-memory map at once and writes the file in the background, so a read straight after
     * returns the new value. Any exception inside the try is only printed, and the caller gets no
     * result or signal.
     */
    fun saveNotificationsPermissionAsked(asked: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(NOTIFICATION_PERMISSION_ASKED, asked)
            editor.apply()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read back by isWeeklyCampaignPref, which yields false until a value has been stored here.
     */
    fun saveWeeklyCampaignPref(pref: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(WEEKLY_CAMPAIGN_PREF, pref)
            editor.apply()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read back by isIdealzDemoViewed, which defaults to false.
     */
    fun saveIdealzDemoViewed(viewed: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(IDEALZ_DEMO_VIEWED, viewed)
            editor.apply()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stored under CALL_INFO_BIP_PERSONALIZE and read back through isInfoBipPersonalizeDone, which
     * is false until this runs.
     */
    fun saveInfoBipPersonalize(viewed: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(CALL_INFO_BIP_PERSONALIZE, viewed)
            editor.apply()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores an absolute count rather than adding to the saved one. To record a view, a caller
     * reads numTimesGuiderViewed, adds one and passes the sum; on the first view it reads 0 and
     * saves 1.
     */
    fun saveNumTimesGuiderViewed(num: Int) {
        try {
            val editor = prefs.edit()
            editor.putInt(NUM_TIMES_GUIDER_VIEWED, num)
            editor.apply()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * prevBuildNumber returns 0 until this has been called at least once.
     */
    fun savePrevBuildNumber(num: Int) {
        try {
            val editor = prefs.edit()
            editor.putInt(PREV_BUILD_NUMBER, num)
            editor.apply()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read through userProfilePicURL, which returns an empty string when nothing is stored.
     */
    fun saveProfilePicURL(url: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_PROFILE_PIC_URL_PREF_KEY, url)
            editor.apply()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * shopPreference falls back to a fixed lowercase literal when nothing has been saved here, not
     * to an empty string.
     */
    fun saveShopPreference(preference: String) {
        try {
            val editor = prefs.edit()
            editor.putString(SHOP_PREFERENCE, preference)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * userPreviousCurrency and userCurrency both default to "AED", so before either is saved the
     * two read as equal.
     */
    fun saveUserPreviousCurrency(currency: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_PREVIOUS_CURRENCY_PREF_KEY, currency)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overwrites only the current currency. The previous one changes only if a caller also calls
     * saveUserPreviousCurrency.
     */
    fun saveUserCurrency(currency: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_CURRENCY_PREF_KEY, currency)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read back by customerSource with an empty-string default.
     */
    fun saveCustomerSource(customerSource: String) {
        try {
            val editor = prefs.edit()
            editor.putString(CUSTOMER_SOURCE_INFO_PREF_KEY, customerSource)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun saveUserEmail(email: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_EMAIL_PREF_KEY, email)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun saveUserPhone(phoneNo: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_PHONE_NO_PREF_KEY, phoneNo)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First and last names go to separate keys, saved and read independently; see
     * saveUserLastName.
     */
    fun saveUserName(name: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_NAME_PREF_KEY, name)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun saveUserLastName(lastName: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_LAST_NAME_PREF_KEY, lastName)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun saveUserGender(gender: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_GENDER_PREF_KEY, gender)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun saveUserNationality(nationality: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_NATIONALITY_PREF_KEY, nationality)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Country and country code are separate keys, so saving one leaves the other unchanged.
     */
    fun saveUserCountry(country: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_COUNTRY_PREF_KEY, country)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun saveUserCountryCode(countryCode: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_COUNTRY_CODE_PREF_KEY, countryCode)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * userToken returns an empty string, not null, when no token is stored.
     */
    fun saveUserToken(token: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_TOKEN_PREF_KEY, token)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Despite the parameter name, the value goes under the USER_BASE64 key and is read back
     * through userBase64, not userToken.
     */
    fun saveUserBase64(token: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_BASE64, token)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Customer id and customer number use separate keys, read by customerId and customerNo
     * respectively.
     */
    fun saveCustomerId(customerId: String) {
        try {
            val editor = prefs.edit()
            editor.putString(CUSTOMER_ID_PREF_KEY, customerId)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun saveCustomerNo(customerNo: String) {
        try {
            val editor = prefs.edit()
            editor.putString(CUSTOMER_NO_PREF_KEY, customerNo)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read back by the function geCustomerBasketId rather than a property. It returns an empty
     * string when nothing is stored.
     */
    fun saveCustomerBasketId(basketId: String) {
        try {
            val editor = prefs.edit()
            editor.putString(CUSTOMER_BASKET_ID_PREF_KEY, basketId)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read back by geCustomerWishListId, which also defaults to an empty string.
     */
    fun saveCustomerWishListId(wishListId: String) {
        try {
            val editor = prefs.edit()
            editor.putString(CUSTOMER_WISH_LIST_ID_PREF_KEY, wishListId)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * userLanguage returns "en" until a value is saved here.
     */
    fun saveUserLanguage(lang: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_LANGUAGE_PREF_KEY, lang)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun saveUserDateOfBirth(dob: String) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_DOB_PREF_KEY, dob)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The reader defaults to true, so isAppFirstTimeLaunch reports true until a caller saves
     * false. Passing true restores the same reading as an empty store.
     */
    fun saveAppFirstTimeLaunch(firstTime: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(APP_FIRST_TIME_LAUNCH_KEY, firstTime)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read by isForceUpdateScreenViewed, which defaults to false.
     */
    fun saveForceUpdateScreenViewed(viewed: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(FORCE_UPDATE_SCREEN_VIEWED_PREF_KEY, viewed)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read by isIntroViewedViewed, which defaults to false.
     */
    fun saveIntroScreenViewed(viewed: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(INTRO_VIEWED_PREF_KEY, viewed)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the text as given without parsing it. savedAppContentJson returns "{}" when nothing
     * is stored and leaves parsing to its caller.
     */
    fun saveAppContentUpdatedJson(updatedJson: String) {
        try {
            val editor = prefs.edit()
            editor.putString(APP_CONTENT_UPDATED_JSON_KEY, updatedJson)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isShippingEnabled reads false until this stores a value.
     */
    fun saveShippingEnabled(enabled: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(CUSTOMER_SHIPPING_ENABLED_PREF_KEY, enabled)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * SharedPreferences has no putDouble, so the amount is narrowed to Float here and widened back
     * by customerIdealzBasicsCredits. For example, 10.1 reads back as 10.100000381469727, and a
     * Double beyond Float range becomes infinity.
     */
    fun saveCustomerIdealzBasicsCredit(creditAmount: Double) {
        try {
            val editor = prefs.edit()
            editor.putFloat(IDEALZ_BASICS_CREDIT_KEY, creditAmount.toFloat())
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same Float narrowing applies; the value is read back through customerIdealzCredits.
     */
    fun saveCustomerIdealzCredit(creditAmount: Double) {
        try {
            val editor = prefs.edit()
            editor.putFloat(IDEALZ_CREDIT_KEY, creditAmount.toFloat())
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The two splash-dialog links use separate keys and separate view counters. This one pairs
     * with previousSplashDialogImageLink and numTimesSplashDialogViewed.
     */
    fun savePreviousSplashDialogImageLink(imageLink: String) {
        try {
            val editor = prefs.edit()
            editor.putString(PREVIOUS_SPLASH_DIALOG_IMAGE_LINK, imageLink)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read by previousGuiderId. Saving a new id does not reset the count kept by
     * saveNumTimesGuiderViewed.
     */
    fun savePreviousGuiderId(id: String) {
        try {
            val editor = prefs.edit()
            editor.putString(PREVIOUS_GUIDER_ID, id)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counterpart of savePreviousSplashDialogImageLink under its own key, read by
     * previousSplashDialogImageLinkIdealzOne.
     */
    fun savePreviousSplashDialogImageLinkIdealzOne(imageLink: String) {
        try {
            val editor = prefs.edit()
            editor.putString(PREVIOUS_SPLASH_DIALOG_IMAGE_IDEALZ_ONE_LINK, imageLink)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The poll id and POLL_VIEWED are independent keys. Storing a new id leaves isPollScreenViewed
     * at whatever was saved before.
     */
    fun savePreviousPollId(pollId: String) {
        try {
            val editor = prefs.edit()
            editor.putString(PREVIOUS_POLL_ID, pollId)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isPollScreenViewed defaults to false.
     */
    fun savePollViewed(viewed: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(POLL_VIEWED, viewed)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Absolute count, like saveNumTimesGuiderViewed. numTimesSplashDialogViewed returns 0 until
     * this is called.
     */
    fun saveNumTimesSplashDialogViewed(numTimes: Int) {
        try {
            val editor = prefs.edit()
            editor.putInt(NUM_TIMES_SPLASH_DIALOG_VIEWED, numTimes)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Separate counter from saveNumTimesSplashDialogViewed. Updating one never changes the other.
     */
    fun saveNumTimesSplashDialogViewedIdealsOne(numTimes: Int) {
        try {
            val editor = prefs.edit()
            editor.putInt(NUM_TIMES_SPLASH_DIALOG_IDEALZ_ONE_VIEWED, numTimes)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stored as a Long with no unit applied here. appNotificationsPreviousTimeStamp returns 0L
     * when nothing has been saved.
     */
    fun saveAppNotificationsPreviousTimeStamp(timeStamp: Long) {
        try {
            val editor = prefs.edit()
            editor.putLong(APP_NOTIFICATIONS_DIALOG_PREVIOUS_TIMESTAMP, timeStamp)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each getter passes a default that is returned when the key is absent. Reading a key with a
     * getter of a different type from the one it was written with throws ClassCastException, which
     * the one-writer, one-reader pairing avoids.
     */
    val isNotificationPermissionAsked: Boolean
        get() = prefs.getBoolean(NOTIFICATION_PERMISSION_ASKED, false)


    val isWeeklyCampaignPref: Boolean
        get() = prefs.getBoolean(WEEKLY_CAMPAIGN_PREF, false)

    val isIdealzDemoViewed: Boolean
        get() = prefs.getBoolean(IDEALZ_DEMO_VIEWED, false)

    val isInfoBipPersonalizeDone: Boolean
        get() = prefs.getBoolean(CALL_INFO_BIP_PERSONALIZE, false)

    val numTimesGuiderViewed: Int
        get() = prefs.getInt(NUM_TIMES_GUIDER_VIEWED, 0)

    val prevBuildNumber: Int
        get() = prefs.getInt(PREV_BUILD_NUMBER, 0)


    /**
     * Builds a new Gson and parses the stored JSON on every access, so each read returns a fresh
     * object. With nothing saved, "{}" yields an instance whose properties were not filled from
     * JSON. Text that is not valid JSON makes fromJson throw, and nothing here catches it.
     */
    val userProfileInfo: UserProfileAPIResponse
        get() {
            val gson = Gson()
            return gson.fromJson(
                prefs.getString(USER_PROFILE_PREF_KEY, "{}"),
                UserProfileAPIResponse::class.java
            )
        }

    val userProfilePicURL: String?
        get() = prefs.getString(USER_PROFILE_PIC_URL_PREF_KEY, "")


    /**
     * An empty string here means no token has been stored, or the stored token was empty.
     */
    val userToken: String?
        get() = prefs.getString(USER_TOKEN_PREF_KEY, "")

    val userBase64: String?
        get() = prefs.getString(USER_BASE64, "")


    val customerId: String?
        get() = prefs.getString(CUSTOMER_ID_PREF_KEY, "")

    val customerNo: String?
        get() = prefs.getString(CUSTOMER_NO_PREF_KEY, "")

    /**
     * Function form of a plain read; returns an empty string when no basket id is stored.
     */
    fun geCustomerBasketId(): String? = prefs.getString(CUSTOMER_BASKET_ID_PREF_KEY, "")

    fun geCustomerWishListId(): String? = prefs.getString(CUSTOMER_WISH_LIST_ID_PREF_KEY, "")


    val userEmail: String?
        get() = prefs.getString(USER_EMAIL_PREF_KEY, "")


    val userPhone: String?
        get() = prefs.getString(USER_PHONE_NO_PREF_KEY, "")

    val userName: String?
        get() = prefs.getString(USER_NAME_PREF_KEY, "")

    val userLastName: String?
        get() = prefs.getString(USER_LAST_NAME_PREF_KEY, "")


    val userGender: String?
        get() = prefs.getString(USER_GENDER_PREF_KEY, "")


    val userNationality: String?
        get() = prefs.getString(USER_NATIONALITY_PREF_KEY, "")

    val userCountry: String?
        get() = prefs.getString(USER_COUNTRY_PREF_KEY, "")


    val userCountryCode: String?
        get() = prefs.getString(USER_COUNTRY_CODE_PREF_KEY, "")

    /**
     * The only user-profile string reader with a non-empty default.
     */
    val userLanguage: String?
        get() = prefs.getString(USER_LANGUAGE_PREF_KEY, "en")

    val userDateOfBirth: String?
        get() = prefs.getString(USER_DOB_PREF_KEY, "")

    /**
     * Defaults to "AED", the same as userPreviousCurrency.
     */
    val userCurrency: String?
        get() = prefs.getString(USER_CURRENCY_PREF_KEY, "AED")

    val customerSource: String?
        get() = prefs.getString(CUSTOMER_SOURCE_INFO_PREF_KEY, "")

    val userPreviousCurrency: String?
        get() = prefs.getString(USER_PREVIOUS_CURRENCY_PREF_KEY, "AED")

    /**
     * Defaults to true, the opposite of the other view flags.
     */
    val isAppFirstTimeLaunch: Boolean
        get() = prefs.getBoolean(APP_FIRST_TIME_LAUNCH_KEY, true)

    val isForceUpdateScreenViewed: Boolean
        get() = prefs.getBoolean(FORCE_UPDATE_SCREEN_VIEWED_PREF_KEY, false)

    val isIntroViewedViewed: Boolean
        get() = prefs.getBoolean(INTRO_VIEWED_PREF_KEY, false)

    /**
     * Returns the raw saved text, or "{}" when none is stored.
     */
    val savedAppContentJson: String?
        get() = prefs.getString(APP_CONTENT_UPDATED_JSON_KEY, "{}")

    val isShippingEnabled: Boolean
        get() = prefs.getBoolean(CUSTOMER_SHIPPING_ENABLED_PREF_KEY, false)

    /**
     * Widens the stored Float back to Double. An unset key gives 0f, which reads as 0.0.
     */
    val customerIdealzBasicsCredits: Double
        get() {
            val creditsAmount = prefs.getFloat(IDEALZ_BASICS_CREDIT_KEY, 0f)
            return creditsAmount.toDouble()
        }

    /**
     * Same widening as customerIdealzBasicsCredits, reading IDEALZ_CREDIT_KEY instead.
     */
    val customerIdealzCredits: Double
        get() {
            val creditsAmount = prefs.getFloat(IDEALZ_CREDIT_KEY, 0f)
            return creditsAmount.toDouble()
        }

    val previousSplashDialogImageLink: String?
        get() = prefs.getString(PREVIOUS_SPLASH_DIALOG_IMAGE_LINK, "")

    val previousGuiderId: String?
        get() = prefs.getString(PREVIOUS_GUIDER_ID, "")


    val previousSplashDialogImageLinkIdealzOne: String?
        get() = prefs.getString(PREVIOUS_SPLASH_DIALOG_IMAGE_IDEALZ_ONE_LINK, "")

    val previousPollId: String?
        get() = prefs.getString(PREVIOUS_POLL_ID, "")

    /**
     * Returns a fixed literal when nothing has been saved by saveShopPreference.
     */
    val shopPreference: String?
        get() = prefs.getString(SHOP_PREFERENCE, "idealz")

    val isPollScreenViewed: Boolean
        get() = prefs.getBoolean(POLL_VIEWED, false)

    val numTimesSplashDialogViewed: Int
        get() = prefs.getInt(NUM_TIMES_SPLASH_DIALOG_VIEWED, 0)

    /**
     * Counter for the second splash-dialog variant; 0 when unset.
     */
    val numTimesSplashDialogViewedIDealzOne: Int
        get() = prefs.getInt(NUM_TIMES_SPLASH_DIALOG_IDEALZ_ONE_VIEWED, 0)

    val appNotificationsPreviousTimeStamp: Long
        get() = prefs.getLong(APP_NOTIFICATIONS_DIALOG_PREVIOUS_TIMESTAMP, 0L)


    /**
     * Serialises the whole list to one JSON string, replacing any earlier list. An empty list
     * stores "[]", which is the same text userGroups uses as its default.
     */
    fun saveUserGroupIdealzOne(groups: List<CIdealzOneGroup>) {
        try {
            val editor = prefs.edit()
            editor.putString(IDEALZ_ONE_USER_GROUPS, Gson().toJson(groups))
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the whole stored profile JSON at once; userProfileInfo parses it back on each read.
     */
    fun saveUserProfile(profile: UserProfileAPIResponse) {
        try {
            val editor = prefs.edit()
            editor.putString(USER_PROFILE_PREF_KEY, Gson().toJson(profile))
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The TypeToken keeps the element type that erasure would otherwise drop, so Gson builds
     * CIdealzOneGroup objects rather than generic maps. With nothing saved, the "[]" default gives
     * an empty list.
     */
    val userGroups: List<CIdealzOneGroup>?
        get() {
            val type = object : TypeToken<List<CIdealzOneGroup?>?>() {}.type
            val gson = Gson()
            return gson.fromJson<List<CIdealzOneGroup>>(
                prefs.getString(IDEALZ_ONE_USER_GROUPS, "[]"),
                type
            )
        }

    /**
     * isIdealzOneAllowed defaults to true, so it reads true before any save and after
     * clearSharedPreferences.
     */
    fun saveIdealzOneAllowed(allowed: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(IDEALZ_ONE_ALLOWED, allowed)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    val isIdealzOneAllowed: Boolean
        get() = prefs.getBoolean(IDEALZ_ONE_ALLOWED, true)


}
