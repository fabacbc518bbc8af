/*
 * Runs the account screen: a sign-in form when no session token is stored, and the profile,
 * wallets and menu when one is. onViewCreated creates the sign-in presenter and menu helper, then
 * initViews wires every listener, subscribes to four RxBus events and calls setLoginState
 * according to the stored token. Typing in either field runs both validators to swap the enabled
 * and disabled sign-in buttons. SignInPresenter and AccountPresenter report back through the
 * SignInView and AccountView callbacks. Session data lives in AppSharedPreferences; logoutUser
 * clears it and the local tables, then broadcasts the change. onDestroyView disposes the
 * subscriptions that initViews makes.
 */
package app.android.idealz.com.screens.account_menu.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContactHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.ImagePickerHelper
import app.android.idealz.com.helpers.LocaleHelper
import app.android.idealz.com.helpers.MyIdealZHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.custom.TextInputHelper
import app.android.idealz.com.helpers.interfaces.OkDialogListener
import app.android.idealz.com.models.MenuItem
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.presenters.UserProfilePresenter
import app.android.idealz.com.screens.account_menu.AccountPresenter
import app.android.idealz.com.screens.account_menu.AccountView
import app.android.idealz.com.screens.account_menu.SignInPresenter
import app.android.idealz.com.screens.account_menu.SignInView
import app.android.idealz.com.screens.account_menu.adapters.MenuRecyclerAdapter
import app.android.idealz.com.screens.account_menu.select_currency.SelectCurrencyFragment

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.fragment_login_acount.*
import kotlinx.android.synthetic.main.fragment_login_acount.view.*

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Acts as its own click, menu-item, currency-dismiss and text-change listener, and as the view for
 * both presenters, so callbacks from all of them land on this one instance and share its view
 * references.
 */
class LoginAccountFragment : BaseFragment(), View.OnClickListener,
    MenuRecyclerAdapter.MenuItemClickListener,
    SelectCurrencyFragment.OnDismissListener,
    TextWatcher,
    SignInView,
    AccountView {

    /**
     * Always assigned in initViews before setLoginState runs; the logged-out branch of
     * setLoginState reuses this instance, so that order must hold.
     */
    private lateinit var accountRecyclerAdapter: MenuRecyclerAdapter
    private lateinit var favoritesModifiedDisposable: Disposable
    private lateinit var profileModifiedDisposable: Disposable
    private lateinit var currencyChangedDisposable: Disposable
    private lateinit var myIdealZHelper: MyIdealZHelper
    /**
     * One dialog instance is kept for the fragment's lifetime, so the currency branch of
     * onMenuItemClicked can check isAdded before showing it.
     */
    private val selectCurrencyFragment = SelectCurrencyFragment()
    lateinit var imageCaptureResultLauncher: ActivityResultLauncher<Intent>
    lateinit var galleryImageResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Needs a context, so it is built in onViewCreated rather than at field declaration.
     */
    private lateinit var signInPresenter: SignInPresenter
    private lateinit var walletTopUpDisposable: Disposable
    /**
     * Used for cart validation after a currency change and for the saved-cards call that refreshes
     * both wallet balances.
     */
    val userProfilePresenter = UserProfilePresenter()
    /**
     * Built with this fragment as its view, so upload results come back through
     * onProfilePicUploadSuccess and onProfilePicUploadFailed.
     */
    private  val accountPresenter:AccountPresenter =AccountPresenter(this)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val v = inflater.inflate(R.layout.fragment_login_acount, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter and helper are created before initViews because the listeners and menu
        // adapters set up there use them.
        signInPresenter = SignInPresenter(this, requireContext())
        myIdealZHelper = MyIdealZHelper(requireContext())
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(sign_in_button)
        UIHelper.clipToOutline(account_top_up_button)
        UIHelper.clipToOutline(account_tickets_box)
        UIHelper.clipToOutline(account_draws_box)
        UIHelper.clipToOutline(account_offers_box)
        UIHelper.clipToOutline(account_wallet_box)

        // Posted so the notch adjustment runs once the banner view has been attached and laid out.
        nav_drawer_reset_pass_notifier_text_view.post {
            UIHelper.setViewForNotchSupport(
                nav_drawer_reset_pass_notifier_text_view,
                requireActivity()
            )
        }

        nav_drawer_reset_pass_linear_layout.setOnClickListener(this)
        sign_in_forgot_password_text_view.setOnClickListener(this)

        fragment_account_recycler_view.layoutManager = LinearLayoutManager(requireContext())
        // Nested scrolling is off so the list moves with the outer scroll view instead of
        // scrolling alone, and the cast below turns off the cross-fade on item change updates.
        fragment_account_recycler_view.isNestedScrollingEnabled = false
        (fragment_account_recycler_view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Whichever list is chosen here, setLoginState at the end of initViews either replaces
        // this adapter with a new one or resets its data set.
        accountRecyclerAdapter = when (AppSharedPreferences.userToken!!.isEmpty()) {
            true ->
                MenuRecyclerAdapter(
                    myIdealZHelper.accountMenuLoggedIn,
                    requireContext(), this
                )
            else ->
                MenuRecyclerAdapter(
                    myIdealZHelper.accountMenuLoggedOut,
                    requireContext(), this
                )
        }
        fragment_account_recycler_view.adapter = accountRecyclerAdapter

        // Set data to text input.
        val textInputEditTexts = listOf(
            fragment_account_sign_in_email.edit_text_parent,
            fragment_account_sign_in_password.edit_text_parent
        )
        // The hint also serves as the error label: the validators overwrite it with an error
        // string and restore this text once the input is valid again.
        fragment_account_sign_in_email.text_input.hint =
            ContentHelper.fetchString("email_address", requireContext())
        fragment_account_sign_in_password.text_input.hint =
            ContentHelper.fetchString("password", requireContext())

        // Each field combines the text class with its variation flag.
        fragment_account_sign_in_email.edit_text.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        fragment_account_sign_in_password.edit_text.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The keyboard on the password field shows a Done action, since it is the last field of
        // the form.
        fragment_account_sign_in_password.edit_text.imeOptions = EditorInfo.IME_ACTION_DONE
        fragment_account_sign_in_email.edit_text.addTextChangedListener(this)
        // Caps the password at 17 characters; with the 8-character minimum in validatePassword,
        // accepted lengths are 8 through 17.
        fragment_account_sign_in_password.edit_text.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(17))
        // Turns off the long-press text menu on the password field.
        fragment_account_sign_in_password.edit_text.setLongClickable(false)
        fragment_account_sign_in_password.edit_text.addTextChangedListener(this)

        // Email focus listener.
        fragment_account_sign_in_email.edit_text.setOnFocusChangeListener { v, hasFocus ->
            when {
                // On focus loss the floating label rests at 0dp when the field is empty and lifts
                // to 8dp when it holds text; on focus gain it is always lifted to 8dp.
                !hasFocus -> {
                    // Validate email on focus out of field.
                    if (fragment_account_sign_in_email.edit_text.text.isNullOrEmpty()) {
                        fragment_account_sign_in_email.text_input.animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        fragment_account_sign_in_email.text_input.animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    // Passing true lets the validator write its error into the hint; the text
                    // watcher passes false, so errors appear only after the user leaves the field.
                    validateEmail(true)
                    fragment_account_sign_in_email.edit_text_parent.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.text_input_focus_out_background
                        )
                }
                else -> {
                    fragment_account_sign_in_email.text_input.animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())
                    fragment_account_sign_in_email.edit_text_parent.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.text_input_enabled_background
                        )
                    // Hide all other text fields when one is in focus.
                    TextInputHelper.fadeoutOtherTextInputFields(
                        fragment_account_sign_in_email.edit_text_parent,
                        textInputEditTexts, requireContext()
                    )
                    // Focusing a field hides the locked-out banner that onSignInFailed may have
                    // shown.
                    nav_drawer_reset_pass_notifier_linear_layout.visibility = View.GONE
                }
            }
        }

        // Password focus listener.
        fragment_account_sign_in_password.edit_text.setOnFocusChangeListener { v, hasFocus ->
            when {
                !hasFocus -> {
                    // Validate password on focus out of field.
                    if (fragment_account_sign_in_password.edit_text.text.isNullOrEmpty()) {
                        fragment_account_sign_in_password.text_input.animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        fragment_account_sign_in_password.text_input.animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    // Same focus-out pattern as the email field, with password errors shown in the
                    // hint.
                    validatePassword(true)
                    fragment_account_sign_in_password.edit_text_parent.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.text_input_focus_out_background
                        )
                }
                else -> {
                    fragment_account_sign_in_password.text_input.animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())

                    fragment_account_sign_in_password.edit_text_parent.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.text_input_enabled_background
                        )

                    // Hide all other text fields when one is in focus.
                    TextInputHelper.fadeoutOtherTextInputFields(
                        fragment_account_sign_in_password.edit_text_parent,
                        textInputEditTexts, requireContext()
                    )
                    nav_drawer_reset_pass_notifier_linear_layout.visibility = View.GONE
                }
            }
        }

        fragment_account_sign_in_password.password_toggle.setOnClickListener {
            // A non-null transformation means the text is masked. Clearing it shows plain text and
            // switches the icon to the closed eye; setting a PasswordTransformationMethod masks it
            // again with the open eye.
            if (fragment_account_sign_in_password.edit_text.transformationMethod != null) {
                fragment_account_sign_in_password.edit_text.transformationMethod =
                    null
                // Moves the cursor back to the end so it stays after the last character once the
                // transformation changes.
                fragment_account_sign_in_password.edit_text.setSelection(fragment_account_sign_in_password.edit_text.text!!.length)
                fragment_account_sign_in_password.password_toggle.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_closed_eye
                    )
                )
            } else {
                fragment_account_sign_in_password.edit_text.transformationMethod =
                    PasswordTransformationMethod()
                fragment_account_sign_in_password.edit_text.setSelection(fragment_account_sign_in_password.edit_text.text!!.length)
                fragment_account_sign_in_password.password_toggle.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_open_eye
                    )
                )
            }
        }

        sign_in_button.setOnClickListener {
            UIHelper.hideKeyboardInAndroidFragment(fragment_account_sign_in_password.edit_text)
            // Validation runs again without errors before signing in, and the progress dialog
            // opened here is closed by either sign-in callback. Both values are trimmed, so a
            // password padded with spaces is sent shorter than it was validated.
            if (validateEmail(false) && validatePassword(false)) {
                UIHelper.showProgressDialog(
                    ContentHelper.fetchString(
                        "signing_in_please_wait",
                        requireContext()
                    ), requireActivity()
                )
                signInPresenter.signInUser(
                    fragment_account_sign_in_email.edit_text.text.toString().trim(),
                    fragment_account_sign_in_password.edit_text.text.toString().trim(),
                    requireContext()
                )
            }
        }
        // Only shown while the form is invalid; tapping it just hides the keyboard.
        sign_in_button_disabled.setOnClickListener {
            UIHelper.hideSoftKeyboard(requireActivity())
        }
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls while
        // focus, keyboard and banner are cleared.
        fragment_account_parent_scroll_view.setOnTouchListener { v, event ->
            UIHelper.hideKeyboardInAndroidFragment(fragment_account_sign_in_password.edit_text)
            fragment_account_sign_in_email.edit_text.clearFocus()
            fragment_account_sign_in_password.edit_text.clearFocus()
            nav_drawer_reset_pass_notifier_linear_layout.visibility = View.GONE
            nav_drawer_reset_pass_notifier_linear_layout.animate().alpha(0f)
            false
        }

        val favoritesModifiedObservable = RxBus.listen(
            RxEvents.FavoritesModified::class.java
        )
        // Only redraws the menu rows; the list itself is unchanged.
        favoritesModifiedDisposable = favoritesModifiedObservable.subscribe {
            // Guards against the adapter not yet being set when the event arrives.
            if (this::accountRecyclerAdapter.isInitialized) {
                accountRecyclerAdapter.notifyDataSetChanged()
            }
        }

        val profileModifiedObservable = RxBus.listen(
            RxEvents.UserProfileModified::class.java
        )
        // Rebuilds the header name from the stored first and last name whenever the profile
        // changes.
        profileModifiedDisposable = profileModifiedObservable.subscribe {
            nav_drawer_logged_in_username_text_view.text =
                "${AppSharedPreferences.userName} ${AppSharedPreferences.userLastName}"
        }

        val currencyChangedObservable = RxBus.listen(
            RxEvents.CurrencyChanged::class.java
        )
        // After a currency change the cart is revalidated against the stored basket id, menu rows
        // are redrawn, and wallet balances are fetched again only when a session token exists.
        currencyChangedDisposable = currencyChangedObservable.subscribe {
            userProfilePresenter.validateCart(AppSharedPreferences.geCustomerBasketId()!!)
            accountRecyclerAdapter.notifyDataSetChanged()
            if(AppSharedPreferences.userToken!!.isNotEmpty())
            {
                fetchAndSaveWalletBalances()
            }
        }

        val walletTopUpObservable = RxBus.listen(RxEvents.WalletTopUpComplete::class.java)
        // A completed top-up triggers a fresh fetch of both credit balances.
        walletTopUpDisposable = walletTopUpObservable.subscribe {
            fetchAndSaveWalletBalances()
        }
        // Open gallery or camera view.
        nav_drawer_profile_image.setOnClickListener {
            // The gallery or camera result goes to ProfileImagePickerListener, which is given this
            // fragment.
            ImagePickerHelper.showImagePickerOptions(
                requireActivity(),
                ProfileImagePickerListener(this)
            )
        }

        // Add indicator listener.
        profile_image_add_indicator.setOnClickListener {
            ImagePickerHelper.showImagePickerOptions(
                requireActivity(),
                AddIndicatorPickerListener(this)
            )
        }

        // Sets the initial screen state from the stored token: a non-empty token means logged in.
        if (AppSharedPreferences.userToken!!.isNotEmpty()) {
            setLoginState(true)
        } else setLoginState(false)

        UIHelper.clipToOutline(menu_contact_call_us_button)
        UIHelper.clipToOutline(menu_contact_email_us_button)
        UIHelper.clipToOutline(menu_contact_fb_image_view)
        UIHelper.clipToOutline(menu_contact_twitter_image_view)
        UIHelper.clipToOutline(menu_contact_insta_image_view)
        UIHelper.clipToOutline(menu_contact_linkedin_image_view)
        UIHelper.clipToOutline(menu_contact_whats_app_image_view)
        UIHelper.clipToOutline(menu_contact_tiktok_image_view)


        // Contact and terms buttons reuse onMenuItemClicked by building a MenuItem whose id picks
        // the branch; the title is only used for analytics, and -1 is passed as the last argument.
        menu_contact_call_us_button.setOnClickListener {
            onMenuItemClicked(
                MenuItem(
                    "call_us",
                    menu_contact_call_us_button.text.toString(),
                    "contact_section", -1
                )
            )
        }
        menu_contact_email_us_button.setOnClickListener {
            onMenuItemClicked(
                MenuItem(
                    "email_us",
                    menu_contact_email_us_button.text.toString(),
                    "contact_section", -1
                )
            )
        }
        menu_contact_fb_image_view.setOnClickListener {
            onMenuItemClicked(MenuItem("facebook", "Facebook Button", "contact_section", -1))
        }
        menu_contact_twitter_image_view.setOnClickListener {
            onMenuItemClicked(
                MenuItem(
                    "twitter",
                    "Twitter Button",
                    "contact_section", -1
                )
            )
        }
        menu_contact_insta_image_view.setOnClickListener {
            onMenuItemClicked(MenuItem("insta", "Instagram Button", "contact_section", -1))
        }
        menu_contact_linkedin_image_view.setOnClickListener {
            onMenuItemClicked(
                MenuItem(
                    "linked_in",
                    "LinkedIn Button",
                    "contact_section", -1
                )
            )
        }
        menu_contact_whats_app_image_view.setOnClickListener {
            onMenuItemClicked(
                MenuItem(
                    "whats_app",
                    "WhatsApp Button",
                    "contact_section", -1
                )
            )
        }
        menu_contact_tiktok_image_view.setOnClickListener {
            onMenuItemClicked(MenuItem("tiktok", "Tiktok Button", "contact_section", -1))
        }

        menu_terms_user_agreement_text_view.setOnClickListener {
            onMenuItemClicked(
                MenuItem(
                    "user_agreement",
                    menu_terms_user_agreement_text_view.text.toString(), "contact_section", -1
                )
            )
        }
        menu_terms_draw_t_c_text_view.setOnClickListener {
            onMenuItemClicked(
                MenuItem(
                    "terms_and_conditions",
                    menu_terms_draw_t_c_text_view.text.toString(), "contact_section", -1
                )
            )
        }
        menu_terms_privacy_policy_text_view.setOnClickListener {
            onMenuItemClicked(
                MenuItem(
                    "privacy_policy",
                    menu_terms_privacy_policy_text_view.text.toString(), "contact_section", -1
                )
            )
        }
        menu_terms_faqs_text_view.setOnClickListener {
            onMenuItemClicked(
                MenuItem(
                    "faqs",
                    menu_terms_faqs_text_view.text.toString(), "contact_section", -1
                )
            )
        }
        account_top_up_button.setOnClickListener {
            // When the stored country of residence equals "ARE", a LockAppAccount event is
            // published instead of opening the wallet screen; the wallet box below follows the
            // same rule.
            if(AppSharedPreferences.userProfileInfo.c_countryOfResidence == "ARE")
            {
                RxBus.publish(RxEvents.LockAppAccount())
            }
            else
            {
                NavigationHelper.startWalletActivity(requireActivity())
            }

        }
        account_tickets_box.setOnClickListener {
            NavigationHelper.startInboxActivity(requireActivity())
        }
        account_draws_box.setOnClickListener {
            NavigationHelper.startDrawsActivity(requireActivity())
        }
        account_offers_box.setOnClickListener {
            NavigationHelper.startOffersActivity(requireActivity())
        }
        account_wallet_box.setOnClickListener {
            if(AppSharedPreferences.userProfileInfo.c_countryOfResidence == "ARE")
            {
                RxBus.publish(RxEvents.LockAppAccount())
            }
            else
            {
                NavigationHelper.startWalletActivity(requireActivity())
            }

        }
        // Call to action.
        fragment_account_contact_whatsapp_linearlayout.setOnClickListener {
            // Logs a contact event before opening the chat, as the call and email menu branches
            // also do.
            AnalyticsHelper.facebookLogger.logEvent("Contact")
            ContactHelper.openWhatsApp(requireActivity())
        }

        menu_deactivate_account_text_view.setOnClickListener {
            // The confirmation dialog reports its choice to AccountDeleteAlertListener, which is
            // given this fragment.
            AlertHelper.showAccountDeleteAlert(
                requireActivity(),
                AccountDeleteAlertListener(this)
            )
        }

        fragment_account_logout_linear_layout.setOnClickListener {
            // Logging out happens only through LogoutAlertListener after the user confirms, which
            // can call logoutUser on this fragment.
            AlertHelper.showUserLogoutAlert(requireActivity(), LogoutAlertListener(this))
        }

        fragment_account_idealz_basics_image_view.setOnClickListener {
            // Publishes the event and then finishes the hosting activity, so the event must be
            // sent before finish is called.
            RxBus.publish(RxEvents.OpenIdealzBasics())
            requireActivity().finish()
        }
    }

    /**
     * Loads the saved payment methods and picks the two credit entries by payment_method_id,
     * matched ignoring case. A missing entry stores 0.0, so a stale balance is not kept. For
     * example, a list with only the first credit id at 12.5 stores 12.5 and 0.0.
     */
    private fun fetchAndSaveWalletBalances() {
        userProfilePresenter.getUserSavedCards(object :
            UserProfilePresenter.UserSavedCardsFetchListener {
            override fun onSavedCardsFetched(userSavedCardsAPIResponse: ArrayList<SavedCardsAPIResponse.Data>) {
                userSavedCardsAPIResponse.find {
                    it.payment_method_id.equals(
                        "idealzbasics_credits",
                        true
                    )
                }.also {
                    AppSharedPreferences.saveCustomerIdealzBasicsCredit(it?.c_credit ?: 0.0)
                }
                userSavedCardsAPIResponse.find { it.payment_method_id.equals("Idealz-ae_credits",
                        true)
                }.also {
                    AppSharedPreferences.saveCustomerIdealzCredit(it?.c_credit ?: 0.0)
                }
                // Read through view?. because the callback can arrive after the view is destroyed,
                // in which case no text is set. Only the main credit is shown here; the other
                // balance is written to its text view only by setLoginState.
                view?.findViewById<TextView>(R.id.account_wallet_balance_text_view)?.text =
                    PriceHelper.getFormattedPrice(
                        AppSharedPreferences.customerIdealzCredits
                    )
            }
        })
    }

    /**
     * Switches every visible section between the two states. The logged-in branch builds a new
     * adapter, while the logged-out branch swaps the data on the current one, which therefore must
     * already exist.
     */
    private fun setLoginState(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            fragment_account_idealz_basics_balance_linear_layout.visibility = View.VISIBLE
            idealz_basics_wallet_balance_text_view.text =
                PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzBasicsCredits)

            accountRecyclerAdapter =
                MenuRecyclerAdapter(
                    myIdealZHelper.accountMenuLoggedIn,
                    requireContext(),
                    this
                )
            fragment_account_recycler_view.adapter = accountRecyclerAdapter

            fragment_account_logout_linear_layout.visibility = View.VISIBLE
            // Initialize the views.
            nav_drawer_logged_out_linear_layout.visibility = View.GONE
            nav_drawer_top_header_layout.visibility = View.VISIBLE
            // The header takes name, email and balances from AppSharedPreferences, so they reflect
            // whatever was last saved there.
            nav_drawer_logged_in_username_text_view.text =
                "${AppSharedPreferences.userName} ${AppSharedPreferences.userLastName}"
            nav_drawer_using_mobile_no_text_view.text = AppSharedPreferences.userEmail

            // With no stored picture URL the placeholder is shown; otherwise Picasso loads the
            // URL, and the same placeholder is used on error.
            if (AppSharedPreferences.userProfilePicURL.isNullOrEmpty()) {
                nav_drawer_profile_image.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_no_profile_pic
                    )
                )
            } else {
                Picasso.get()
                    .load(AppSharedPreferences.userProfilePicURL)
                    .into(nav_drawer_profile_image, object : Callback {
                        override fun onSuccess() {}
                        override fun onError(e: Exception?) {
                            // The load can finish after the fragment is detached, and
                            // requireContext would then throw, so the fallback image is set only
                            // while the fragment is added.
                            if (isAdded) {
                                nav_drawer_profile_image.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_no_profile_pic
                                    )
                                )
                            }
                        }
                    })
            }
            account_wallet_balance_text_view.text =
                PriceHelper.getFormattedPrice(AppSharedPreferences.customerIdealzCredits)
            menu_deactivate_account_text_view.visibility = View.VISIBLE
        } else {
            fragment_account_idealz_basics_balance_linear_layout.visibility = View.GONE
            // The hidden balance is reset to a formatted zero so an old value is not left behind.
            idealz_basics_wallet_balance_text_view.text = PriceHelper.getFormattedPrice(0.0)
            fragment_account_logout_linear_layout.visibility = View.GONE
            // Initialize the views.
            nav_drawer_logged_out_linear_layout.visibility = View.VISIBLE
            nav_drawer_top_header_layout.visibility = View.GONE
            accountRecyclerAdapter.setDataSet(myIdealZHelper.accountMenuLoggedOut)
            accountRecyclerAdapter.notifyDataSetChanged()
            menu_deactivate_account_text_view.visibility = View.GONE
        }
    }

    // Validates the email field when focused out or text is changed.
    private fun validateEmail(displayErrors: Boolean): Boolean {
        // Empty input fails first. Errors are written only when displayErrors is true, but success
        // always restores the black default hint, so a later silent check can clear an error shown
        // earlier.
        if (fragment_account_sign_in_email.edit_text.text.isNullOrEmpty()) {
            if (displayErrors) {
                fragment_account_sign_in_email.text_input.setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                )
                fragment_account_sign_in_email.text_input.hint =
                    ContentHelper.fetchString("email_is_required", requireContext())
            }
            return false
        }

        var email = fragment_account_sign_in_email.edit_text.text.toString()
        if (!Pattern.compile(
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                        "\\@" +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                        "(" +
                        "\\." +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                        ")+"
            ).matcher(email).matches()
        ) {
            if (displayErrors) {
                fragment_account_sign_in_email.text_input.setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                )
                fragment_account_sign_in_email.text_input.hint =
                    ContentHelper.fetchString("incorrect_email_format", requireContext())
            }

            return false
        } else {
            fragment_account_sign_in_email.text_input.setDefaultHintTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
            )
            fragment_account_sign_in_email.text_input.hint =
                ContentHelper.fetchString("email_address", requireContext())
            return true
        }
    }

    // Validates the password field when focused out or text is changed.
    private fun validatePassword(displayErrors: Boolean): Boolean {
        // The eye toggle is shown only while the field has text. A non-empty password shorter than
        // 8 characters fails: "abc1234" (7) fails and "abc12345" (8) passes.
        if (!fragment_account_sign_in_password.edit_text.text.isNullOrEmpty()) {
            fragment_account_sign_in_password.password_toggle.visibility = View.VISIBLE

            if (fragment_account_sign_in_password.edit_text.text.toString().length < 8) {
                if (displayErrors) {
                    fragment_account_sign_in_password.text_input.setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            )
                        )
                    )
                    fragment_account_sign_in_password.text_input.hint =
                        ContentHelper.fetchString("password_must_8", requireContext())
                }
                return false
            } else {
                fragment_account_sign_in_password.text_input.setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            android.R.color.black
                        )
                    )
                )
                fragment_account_sign_in_password.text_input.hint =
                    ContentHelper.fetchString("password", requireContext())
                return true
            }

        } else {
            fragment_account_sign_in_password.password_toggle.visibility = View.GONE
            if (displayErrors) {
                fragment_account_sign_in_password.text_input.setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                )
                fragment_account_sign_in_password.text_input.hint =
                    ContentHelper.fetchString("password_required_error", requireContext())
            }
            return false
        }
    }

    /**
     * Two separate buttons are swapped by visibility instead of using an enabled flag, so only the
     * enabled one runs sign-in.
     */
    private fun setSignInButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            sign_in_button.visibility = View.VISIBLE
            sign_in_button_disabled.visibility = View.GONE
        } else {
            sign_in_button.visibility = View.GONE
            sign_in_button_disabled.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the session and local data, then resets this screen to the logged-out state.
     */
    fun logoutUser() {
        val params = Bundle()
        params.putString("Email", AppSharedPreferences.userEmail!!)
        AnalyticsHelper.fireBaseAnalytics.logEvent("logout", params)
        AppSharedPreferences.saveUserToken("")
        AppSharedPreferences.saveUserName("")
        AppSharedPreferences.saveUserLastName("")
        AppSharedPreferences.saveUserEmail("")
        AppSharedPreferences.saveUserPhone("")
        AppSharedPreferences.saveProfilePicURL("")
        AppSharedPreferences.saveUserBase64("")
        AppSharedPreferences.saveCustomerId("")
        AppSharedPreferences.saveCustomerNo("")
        AppSharedPreferences.saveCustomerBasketId("")
        AppSharedPreferences.saveUserGender("")
        AppSharedPreferences.saveUserDateOfBirth("")
        AppSharedPreferences.saveUserNationality("")
        AppSharedPreferences.saveUserCountry("")
        AppSharedPreferences.saveUserCountryCode("")
        // Both credit balances go back to 0.0 so the next session starts without old values.
        AppSharedPreferences.saveCustomerIdealzCredit(0.0)
        AppSharedPreferences.saveCustomerIdealzBasicsCredit(0.0)
        // Empties the local cart, favorite and ticket tables, plus the two video campaign tables
        // in the second database.
        AppDatabase.APP_DATABASE!!.cartDao().nukeTable()
        AppDatabase.APP_DATABASE!!.favoriteDao().nukeTable()
        // Should delete tickets on logout
        AppDatabase.APP_DATABASE!!.campaignTicketDao().nukeTable()
        IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDao().nukeTable()
        IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignTicketDao().nukeTable()

        // Publishes the change events after the tables are cleared, so listeners that reload see
        // empty data.
        RxBus.publish(RxEvents.FavoritesModified())
        RxBus.publish(
            RxEvents.CartModified(
                true,
                false
            )
        )
        RxBus.publish(RxEvents.FavoritesModifiedFromMain())
        RxBus.publish(RxEvents.UserLoggedOut())
        // Clearing the fields fires onTextChanged, which hides the password toggle and shows the
        // disabled sign-in button.
        fragment_account_sign_in_email.edit_text.setText("")
        fragment_account_sign_in_password.edit_text.setText("")
        AnalyticsHelper.logEventLogout(requireContext())
        setLoginState(false)
    }

    fun uploadProfilePicture(resultUri: Uri) {

        // Convert the cropped image to multi part for server upload
        val imgFile = File(resultUri.path!!)
        val requestFile = imgFile.asRequestBody("image/*".toMediaType())
        val fileData = MultipartBody.Part.createFormData(
            "profilePic", "cropped_profile_picture.jpg",
            requestFile
        )
        // Call to API to upload the image

        accountPresenter.uploadProfilePic(fileData)
    }

    /**
     * Saves the new URL first, so setLoginState shows it on later visits, then tells other screens
     * and loads it here with the same placeholder fallback as setLoginState.
     */
    override fun onProfilePicUploadSuccess(imgUrl: String) {
        AppSharedPreferences.saveProfilePicURL(imgUrl)
        RxBus.publish(RxEvents.ProfilePictureUploaded(imgUrl))
        Picasso.get()
            .load(imgUrl)
            .into(nav_drawer_profile_image, object : Callback {
                override fun onSuccess() {}
                override fun onError(e: Exception?) {
                    if (isAdded) {
                        nav_drawer_profile_image.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_no_profile_pic
                            )
                        )
                    }
                }
            })
    }

    override fun onProfilePicUploadFailed(msg: String) {
    }

    /**
     * Every click is logged by title before dispatch on id. An id that matches no branch is only
     * logged.
     */
    override fun onMenuItemClicked(menuItem: MenuItem) {
        AnalyticsHelper.logFireBaseInteractionEvent(menuItem.title)
        AnalyticsHelper.logGeneralEvents(
            "engagement",
            "Click", menuItem.title
        )

        when (menuItem.id) {
            "saved_cards_payment_options" ->
                NavigationHelper.startPaymentOptionsActivity(requireActivity())
            "terms_and_conditions" ->
                NavigationHelper.startDrawTCActivity(requireActivity())
            "user_agreement" ->
                NavigationHelper.startUserAgreementActivity(requireActivity())
            "charities" -> {
                AnalyticsHelper.logFireBaseInteractionEvent(menuItem.title)
                val i = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.examplebrand.example/charities.html")
                )
                startActivity(i)
            }
            "privacy_policy" ->
                NavigationHelper.startPrivacyPolicyActivity(requireActivity())
            "faqs" ->
                NavigationHelper.startFAQsActivity(requireActivity())
            "how_it_works" ->
                NavigationHelper.startHowItWorksActivity(requireActivity())
            "wish_list" ->
                NavigationHelper.startFavoritesActivity(requireActivity())
            "wallet" ->
                NavigationHelper.startWalletActivity(requireActivity())
            "notifications" ->
                NavigationHelper.startNotificationsActivity(requireActivity())
            "currency" -> {
                // The listener is set again on each open. The isAdded check stops a second show of
                // the same dialog instance while it is still showing.
                selectCurrencyFragment.setOnDismissListener(this)
                if (!selectCurrencyFragment.isAdded) {
                    selectCurrencyFragment.show(
                        requireActivity().supportFragmentManager,
                        selectCurrencyFragment.tag
                    )
                }
            }
            "language" -> {

                // Toggles language: "en" switches to "ar" and any other value switches to "en".
                // The locale is changed and ConfigurationChanged is published only when the stored
                // language differs from the target.
                if (AppSharedPreferences.userLanguage == "en") {
                    AnalyticsHelper.logAdjustEvent("YOUR_ADJUST_EVENT_TOKEN_LANGUAGE_AR")
                    AnalyticsHelper.logEventLanguageSelected("ar", requireContext())
                    if (!AppSharedPreferences.userLanguage
                            .equals("ar", ignoreCase = true)
                    ) {
                        LocaleHelper.setNewLocale(requireActivity(), "ar")
                        RxBus.publish(RxEvents.ConfigurationChanged())
                    }
                } else {
                    AnalyticsHelper.logAdjustEvent("YOUR_ADJUST_EVENT_TOKEN_LANGUAGE_EN")
                    AnalyticsHelper.logEventLanguageSelected("en", requireContext())
                    if (!AppSharedPreferences.userLanguage
                            .equals("en", ignoreCase = true)
                    ) {
                        LocaleHelper.setNewLocale(requireActivity(), "en")
                        RxBus.publish(RxEvents.ConfigurationChanged())
                    }
                }
            }
            "personal_details" ->
                NavigationHelper.startProfileActivity(requireActivity())
            "change_password" ->
                NavigationHelper.startUpdatePasswordActivity(requireActivity())
            "call_us" -> {
                AnalyticsHelper.facebookLogger.logEvent("Contact")
                ContactHelper.callANumber(requireActivity())
            }
            "email_us" -> {
                AnalyticsHelper.facebookLogger.logEvent("Contact")
                ContactHelper.sendEmail(requireActivity())
            }
            "linked_in" -> {
                // Open the LinkedIn app if it can handle the link, else the web page.
                val webIntent = Intent(Intent.ACTION_VIEW)
                webIntent.setData(Uri.parse("linkedin://examplebrand"))
                val packageManager = requireActivity().getPackageManager()

                // If no installed activity can handle the custom linkedin scheme, the intent's
                // data is replaced with the web address and the same intent is started.
                val resolveInfo =
                    packageManager.queryIntentActivities(
                        webIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                if (resolveInfo.size == 0) {
                    webIntent.setData(
                        Uri.parse(
                            "http://www.linkedin.com/company/examplebrand"
                        )
                    )
                }
                startActivity(webIntent)
            }
            "whats_app" -> {
                AnalyticsHelper.facebookLogger.logEvent("Contact")
                ContactHelper.openWhatsApp(requireActivity())
            }
            "insta" -> {
                // getPackageInfo throws when the app is not installed, and the catch then opens
                // the profile in an in-app web view. Because the catch takes any Exception, a
                // failing startActivity also ends up there. The Twitter and Facebook branches
                // follow the same pattern.
                try {
                    requireActivity().getPackageManager()
                        .getPackageInfo("com.instagram.android", 0)
                    val myIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/_u/examplebrand")
                    );
                    myIntent.setPackage("com.instagram.android");
                    startActivity(myIntent);
                } catch (e: Exception) {
                    val insta = ContentHelper.fetchString("instagram", requireActivity())
                    ContactHelper.openWebView(
                        insta,
                        "https://www.instagram.com/examplebrand/", requireActivity()
                    )

                }
            }
            "tiktok" -> {
                // No installed-app check or fallback here; the link is opened with a plain view
                // intent.
                val webIntent = Intent(Intent.ACTION_VIEW)
                webIntent.setData(Uri.parse("https://www.tiktok.com/@examplebrand"))
                startActivity(webIntent)
            }
            "twitter" -> {
                try {
                    requireActivity().getPackageManager()
                        .getPackageInfo("com.twitter.android", 0)
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("twitter://user?user_id=000000000000000000")
                        )
                    )
                } catch (e: Exception) {
                    val twitter = ContentHelper.fetchString("twitter", requireActivity())
                    ContactHelper.openWebView(
                        twitter,
                        "https://twitter.com/examplebrand/", requireActivity()
                    )

                }
            }
            "facebook" -> {
                try {
                    requireActivity().getPackageManager()
                        .getPackageInfo("com.facebook.katana", 0)
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("fb://page/000000000000000/")
                        )
                    )
                } catch (e: Exception) {
                    val fb = ContentHelper.fetchString("facebook", requireActivity())
                    ContactHelper.openWebView(
                        fb,
                        "https://www.facebook.com/examplebrand/", requireActivity()
                    )

                }
            }
        }
    }

    // Sign in presenter callbacks.
    override fun onSignedInSuccessfully() {
        // Closes the progress dialog from the sign-in click and publishes EventUserSignedIn; this
        // method does not switch the screen to the logged-in state itself.
        AnalyticsHelper.logAdjustEvent("YOUR_ADJUST_EVENT_TOKEN_SIGN_IN")
        AnalyticsHelper.logEventsSignIn(requireContext())
        AppSharedPreferences.saveWeeklyCampaignPref(false)
        UIHelper.hideProgressDialog()
        RxBus.publish(RxEvents.EventUserSignedIn())
    }

    /**
     * The failure is logged together with the entered email and the message.
     */
    override fun onSignInFailed(message: String, isLockedOut: Boolean) {
        AnalyticsHelper.logAdjustEvent("YOUR_ADJUST_EVENT_TOKEN_SIGN_IN_FAILED")
        AnalyticsHelper.logEventsSignInFailed(
            requireContext(),
            fragment_account_sign_in_email.edit_text.text.toString(), message
        )
        UIHelper.hideProgressDialog()
        // A locked-out account shows the message in the reset-password banner, which focusing a
        // field or touching the scroll view hides again. Other failures show an alert, and full
        // screen mode is restored when it is dismissed.
        if (isLockedOut) {
            UIHelper.setFullScreenMode(requireActivity())
            nav_drawer_reset_pass_notifier_text_view.text = message
            nav_drawer_reset_pass_notifier_linear_layout.visibility = View.VISIBLE
            nav_drawer_reset_pass_notifier_linear_layout.animate().alpha(1f)
        } else
            AlertHelper.showAlertWithOkListener(requireActivity(), message, object : OkDialogListener {
                override fun onOKClicked() {
                    UIHelper.setFullScreenMode(requireActivity())
                }
            })
    }

    /**
     * onClick listener for the views.
     */
    override fun onClick(v: View) {
        // Both ids log the tapped text and open the forgot-password screen.
        when (v.id) {
            R.id.nav_drawer_reset_pass_linear_layout -> {
                AnalyticsHelper.logGeneralEvents(
                    "engagement",
                    "Click",
                    nav_drawer_reset_pass_text_view.text.toString()
                )
                AnalyticsHelper.logFireBaseInteractionEvent(nav_drawer_reset_pass_text_view.text.toString())
                NavigationHelper.startForgotPasswordActivity(requireActivity())
            }
            R.id.sign_in_forgot_password_text_view -> {
                AnalyticsHelper.logGeneralEvents(
                    "engagement",
                    "Click",
                    sign_in_forgot_password_text_view.text.toString()
                )
                AnalyticsHelper.logFireBaseInteractionEvent(sign_in_forgot_password_text_view.text.toString())
                NavigationHelper.startForgotPasswordActivity(requireActivity())

            }
        }
    }

    /**
     * onDismiss callback from the Select currency fragment.
     */
    override fun onCurrencyDismiss() {

    }

    /**
     * TextWatcher callbacks for the email and password fields.
     */
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * Shared by the email and password fields. The first validatePassword call keeps the eye
     * toggle in step with the text, since the && below skips the password check whenever the email
     * is invalid.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        validatePassword(false)
        setSignInButtonEnabled(validateEmail(false) && validatePassword(false))
    }

    override fun onPause() {
        super.onPause()
        // Scrolls back to the top whenever the fragment pauses, so the screen reopens at its
        // header.
        fragment_account_parent_scroll_view.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions made in initViews are tied to the view and are made again when it is
        // recreated.
        favoritesModifiedDisposable.dispose()
        profileModifiedDisposable.dispose()
        currencyChangedDisposable.dispose()
        walletTopUpDisposable.dispose()
    }
}
