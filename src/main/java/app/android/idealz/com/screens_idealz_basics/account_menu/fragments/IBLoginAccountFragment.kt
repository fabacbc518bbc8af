/*
 * Drives the account screen: it shows either a sign-in form with a settings list or a signed-in
 * header with a personal menu, and routes every menu and contact tap to a screen, dialog, external
 * app or web page. onViewCreated builds the helper, presenter and list adapter, then initViews
 * wires all listeners and calls setLoginState, which picks the layout from whether a saved user
 * token exists. Sign-in goes from the button through validateEmail and validatePassword to
 * IBLoginPresenter, which answers through onLoginSuccessful or onLoginFailed. User data is read
 * from and cleared in AppSharedPreferences, and other screens are told of changes through RxBus
 * events. The host must hand in both image result launchers before the profile picture is tapped;
 * uploadProfilePicture is its public entry for a chosen image.
 */
package app.android.idealz.com.screens_idealz_basics.account_menu.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.FragmentLoginAccountIBBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContactHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.ImagePickerHelper
import app.android.idealz.com.helpers.LocaleHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_basics.IBAccountHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.helpers.interfaces.OkDialogListener
import app.android.idealz.com.models.idealz_basics.IBAccountMenuModel
import app.android.idealz.com.presenters.idealz_basics.UserProfilePresenter
import app.android.idealz.com.screens_idealz_basics.account_menu.IBLoginPresenter
import app.android.idealz.com.screens_idealz_basics.account_menu.IBLoginView
import app.android.idealz.com.screens_idealz_basics.account_menu.adapters.IBAccountRecyclerAdapter
import app.android.idealz.com.screens_idealz_basics.account_menu.select_currency.SelectCurrencyFragment
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable

/**
 * Implements IBLoginView to receive sign-in results, TextWatcher to recheck both fields on every
 * keystroke, the adapter's click listener so list rows and the contact buttons share one
 * dispatcher, and the currency dialog's dismiss listener.
 */
class IBLoginAccountFragment : BaseFragment(), IBLoginView, TextWatcher,
    IBAccountRecyclerAdapter.MenuItemClickListener, SelectCurrencyFragment.OnDismissListener {

    /**
     * Assigned in onCreateView; every view access below goes through it, so no helper method may
     * run before the view exists.
     */
    private lateinit var binding: FragmentLoginAccountIBBinding
    /**
     * Starts with the logged-out list; setLoginState swaps its mDataSet between the two lists held
     * by accountHelper.
     */
    private lateinit var accountRecyclerAdapter: IBAccountRecyclerAdapter
    private lateinit var accountHelper: IBAccountHelper

    /**
     * Created for each new view in onViewCreated; it reports back through the IBLoginView
     * callbacks on this fragment.
     */
    private lateinit var loginPresenter: IBLoginPresenter
    /**
     * A single dialog instance lives as long as the fragment, so the currency case can ask isAdded
     * before showing it again.
     */
    private val selectCurrencyFragment = SelectCurrencyFragment()

    /**
     * Subscription to currency change events; initViews replaces it on each run and onDestroy
     * disposes the last one.
     */
    private lateinit var currencyChangedDisposable: Disposable

    /**
     * Both launchers come from outside through the setters below; they are lateinit, so tapping
     * the profile image before they are set throws UninitializedPropertyAccessException.
     */
    private lateinit var imageCaptureResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryImageResultLauncher: ActivityResultLauncher<Intent>

    fun setImageCaptureResultLauncher(newImageCaptureResultLauncher: ActivityResultLauncher<Intent>){
        imageCaptureResultLauncher = newImageCaptureResultLauncher
    }

    fun setGalleryImageResultLauncher(newGalleryImageResultLauncher: ActivityResultLauncher<Intent>){
        galleryImageResultLauncher = newGalleryImageResultLauncher
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLoginAccountIBBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the adapter needs accountHelper's logged-out list, and initViews needs
        // both the presenter and the adapter.
        accountHelper = IBAccountHelper(requireContext())

        loginPresenter = IBLoginPresenter(this, requireContext())

        accountRecyclerAdapter = IBAccountRecyclerAdapter(
            accountHelper.settingsMenuLoggedOut,
            requireContext(),
            this
        )

        initViews()

    }

    /**
     * Wires every listener and fills the views once per created view, ending with the contact
     * buttons; setLoginState near the middle decides which half of the layout is visible.
     */
    private fun initViews() {
        UIHelper.clipToOutline(binding.accountMenuCallUsButton)
        UIHelper.clipToOutline(binding.accountMenuEmailUsButton)
        UIHelper.clipToOutline(binding.menuContactFbImageView)
        UIHelper.clipToOutline(binding.menuContactTwitterImageView)
        UIHelper.clipToOutline(binding.menuContactInstaImageView)
        UIHelper.clipToOutline(binding.menuContactLinkedinImageView)
        UIHelper.clipToOutline(binding.menuContactWhatsAppImageView)
        UIHelper.clipToOutline(binding.menuContactTiktokImageView)

        // Filled here and again in setLoginState(true); with no saved names this shows a single
        // space.
        binding.accountNameTextView.text =
            AppSharedPreferences.userName + " " + AppSharedPreferences.userLastName

        binding.accountEmailTextView.text = AppSharedPreferences.userEmail

        binding.accountPersonalRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.accountPersonalRecyclerView.adapter = accountRecyclerAdapter

        // initViews runs for each new view, so the earlier subscription is disposed first;
        // otherwise each return to this screen would add another handler for the same event.
        if (::currencyChangedDisposable.isInitialized) currencyChangedDisposable.dispose()
        currencyChangedDisposable = RxBus.listen(RxEventsIB.CurrencyChanged::class.java)
            .subscribe {
                // A currency change refreshes the saved user currency through a new presenter
                // instance and redraws every row of the list.
                UserProfilePresenter().updateUserCurrency()
                accountRecyclerAdapter.notifyDataSetChanged()
            }

        // The picker only starts the camera or gallery intent; the resulting image is delivered to
        // whoever registered the launchers.
        binding.navDrawerProfileImage.setOnClickListener {
            ImagePickerHelper.showImagePickerOptions(
                requireActivity(),
                object : ImagePickerHelper.PickerOptionListener {
                    override fun onTakeCameraSelected() {
                        imageCaptureResultLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                    }

                    override fun onChooseGallerySelected() {
                        galleryImageResultLauncher.launch(
                            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        )
                    }
                }
            )
        }

        // The saved URL must not be null here because of !!; an empty one falls back to the
        // placeholder drawable. setLoginState(true) loads the picture again later in this method.
        if(AppSharedPreferences.userProfilePicURL!!.isNotEmpty()){
            Picasso.get().load(AppSharedPreferences.userProfilePicURL!!)
                .into(binding.navDrawerProfileImage)
        }else{
            binding.navDrawerProfileImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_no_profile_pic
                )
            )
        }

        // These first hints are fixed text; validateEmail and validatePassword later replace them
        // with strings fetched through ContentHelper.
        binding.emailEdittextIB.textInput.hint = "Email"

        binding.passwordEdittextIB.textInput.hint = "Password"

        // The password variation masks the input; the eye toggle below switches masking by
        // changing transformationMethod.
        binding.passwordEdittextIB.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        binding.loginButtonIB.setOnClickListener {

            IBUIHelper.hideSoftKeyboard(requireActivity())

            // setError is false, so a tap with invalid input leaves the hints unchanged and simply
            // does nothing. The progress dialog stays up until the presenter calls
            // onLoginSuccessful or onLoginFailed, both of which hide it.
            if (validateEmail(
                    false
                ) && validatePassword(false)
            ) {

                IBUIHelper.showProgressDialog(
                    "Signing In! Please Wait..",
                    requireActivity()
                )

                loginPresenter.signInUser(
                    binding.emailEdittextIB.editText.text.toString(),
                    binding.passwordEdittextIB.editText.text.toString()
                )
            }
        }

        // One watcher serves both fields, so typing in either rechecks both through onTextChanged.
        binding.emailEdittextIB.editText.addTextChangedListener(this)
        binding.passwordEdittextIB.editText.addTextChangedListener(this)

        // On losing focus the label moves to 0 dp if the field is empty and to 8 dp if it has
        // text; on gaining focus it always moves to 8 dp. Validation with setError true runs only
        // on losing focus, so error hints appear after the user leaves the field.
        binding.emailEdittextIB.editText.onFocusChangeListener =
            View.OnFocusChangeListener { viewEmail, hasEmailFocus ->

                if (!hasEmailFocus) {
                    // The !! is reached only when text is non-null, because || stops at the first
                    // true test.
                    if (binding.emailEdittextIB.editText.text == null || binding.emailEdittextIB.editText.text?.length!! == 0) {
                        binding.emailEdittextIB.textInput
                            .animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        binding.emailEdittextIB.textInput
                            .animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    validateEmail(true)
                } else {
                    binding.emailEdittextIB.textInput
                        .animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())
                }
            }

        // Same label movement and leave-the-field validation as the email field.
        binding.passwordEdittextIB.editText.onFocusChangeListener =
            View.OnFocusChangeListener { viewPassword, hasPasswordFocus ->

                if (!hasPasswordFocus) {
                    if (binding.passwordEdittextIB.editText.text == null || binding.passwordEdittextIB.editText.text?.length!! == 0) {
                        binding.passwordEdittextIB.textInput
                            .animate()
                            .translationY(UIHelper.dpToPx(0).toFloat())
                    } else {
                        binding.passwordEdittextIB.textInput
                            .animate()
                            .translationY(UIHelper.dpToPx(8).toFloat())
                    }
                    validatePassword(true)
                } else {
                    binding.passwordEdittextIB.textInput
                        .animate()
                        .translationY(UIHelper.dpToPx(8).toFloat())
                }
            }

        // A non-null transformationMethod means the text is masked: clearing it shows plain text
        // with the closed-eye icon, and setting a new PasswordTransformationMethod masks it again
        // with the open-eye icon.
        binding.passwordEdittextIB.passwordToggle.setOnClickListener {
            if (binding.passwordEdittextIB.editText.transformationMethod != null) {
                binding.passwordEdittextIB.editText.transformationMethod = null
                // Puts the cursor back at the end of the text after the transformation changes.
                binding.passwordEdittextIB.editText.setSelection(binding.passwordEdittextIB.editText.text!!.length)

                binding.passwordEdittextIB.passwordToggle
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_closed_eye
                        )
                    )
            } else {
                binding.passwordEdittextIB.editText.transformationMethod =
                    PasswordTransformationMethod()
                binding.passwordEdittextIB.editText.setSelection(binding.passwordEdittextIB.editText.text!!.length)

                binding.passwordEdittextIB.passwordToggle
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_open_eye
                        )
                    )
            }
        }

        binding.loginForgotPassword.setOnClickListener {
            NavigationHelper.startForgotPasswordActivity(requireActivity())
        }

        // A non-empty saved token counts as signed in; logoutUser clears it to an empty string, so
        // the next check lands in the logged-out branch. A null token throws here because of !!.
        if (AppSharedPreferences.userToken!!.isNotEmpty()) {
            setLoginState(true)
        } else {
            setLoginState(false)
        }

        // Publishes OpenIdealz for other listeners and then closes the host activity.
        binding.fragmentAccountIdealzImageView.setOnClickListener {
            RxBus.publish(RxEventsIB.OpenIdealz())
            requireActivity().finish()
        }

        // The three terms links each open their own activity through NavigationHelper.
        binding.menuTermsPrivacyPolicyTextView.setOnClickListener {
            NavigationHelper.startPrivacyPolicyActivity(requireActivity())
        }

        binding.menuTermsUserAgreementTextView.setOnClickListener {
            NavigationHelper.startUserAgreementActivity(requireActivity())
        }

        binding.menuTermsFaqsTextView.setOnClickListener {
            NavigationHelper.startFAQsActivity(requireActivity())
        }

        // The contact buttons build a menu model so they share onMenuItemClicked with the list
        // rows; only the id string is read there, and it must match a when branch exactly or the
        // tap does nothing.
        binding.accountMenuCallUsButton.setOnClickListener {
            onMenuItemClicked(
                IBAccountMenuModel(
                    "call_us",
                    binding.accountMenuCallUsButton.text.toString(),
                    "contact_section",
                    -1
                )
            )
        }

        binding.accountMenuEmailUsButton.setOnClickListener {
            onMenuItemClicked(
                IBAccountMenuModel(
                    "email_us",
                    binding.accountMenuEmailUsButton.text.toString(),
                    "contact_section",
                    -1
                )
            )
        }

        binding.menuContactFbImageView.setOnClickListener {
            onMenuItemClicked(
                IBAccountMenuModel(
                    "facebook",
                    "Facebook Button", "contact_section",
                    -1
                )
            )
        }

        binding.menuContactTwitterImageView.setOnClickListener {
            onMenuItemClicked(
                IBAccountMenuModel(
                    "twitter",
                    "Twitter Button",
                    "contact_section",
                    -1
                )
            )
        }

        binding.menuContactInstaImageView.setOnClickListener {
            onMenuItemClicked(
                IBAccountMenuModel(
                    "insta",
                    "Instagram Button",
                    "contact_section",
                    -1
                )
            )
        }

        binding.menuContactLinkedinImageView.setOnClickListener {
            onMenuItemClicked(
                IBAccountMenuModel(
                    "linked_in",
                    "LinkedIn Button",
                    "contact_section",
                    -1
                )
            )
        }

        binding.menuContactWhatsAppImageView.setOnClickListener {
            onMenuItemClicked(
                IBAccountMenuModel(
                    "whats_app",
                    "WhatsApp Button",
                    "contact_section",
                    -1
                )
            )
        }

        binding.menuContactTiktokImageView.setOnClickListener {
            onMenuItemClicked(
                IBAccountMenuModel(
                    "tiktok",
                    "Tiktok Button",
                    "contact_section",
                    -1
                )
            )
        }

    }

    /**
     * true shows the personal menu and the header with name, email and picture, and hides the
     * logged-out layout. false does the reverse and loads the logged-out settings list; the header
     * fields keep their old values but are hidden.
     */
    private fun setLoginState(state: Boolean) {
        if (state) {
            // Assigning mDataSet does not redraw the list by itself, so notifyDataSetChanged must
            // follow.
            accountRecyclerAdapter.mDataSet = accountHelper.personalMenu
            accountRecyclerAdapter.notifyDataSetChanged()
            binding.navDrawerLoggedOutLinearLayout.visibility = View.GONE
            binding.navDrawerTopHeaderLayout.visibility = View.VISIBLE

            binding.accountNameTextView.text =
                AppSharedPreferences.userName + " " + AppSharedPreferences.userLastName

            binding.accountEmailTextView.text = AppSharedPreferences.userEmail

            // Unlike the load in initViews, this check tolerates a null URL through isNullOrEmpty.
            if(!AppSharedPreferences.userProfilePicURL.isNullOrEmpty()){
                Picasso.get().load(AppSharedPreferences.userProfilePicURL)
                    .into(binding.navDrawerProfileImage,object : Callback {
                        override fun onSuccess() {

                        }

                        // A failed load shows the placeholder. isAdded guards requireContext,
                        // which throws once the fragment is detached, since Picasso can call back
                        // after the screen is gone.
                        override fun onError(e: Exception?) {
                            if(isAdded){
                                binding.navDrawerProfileImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_no_profile_pic
                                    )
                                )
                            }
                        }
                    })
            }else{
                binding.navDrawerProfileImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_no_profile_pic
                    )
                )
            }

        } else {
            binding.navDrawerLoggedOutLinearLayout.visibility = View.VISIBLE
            binding.navDrawerTopHeaderLayout.visibility = View.GONE
            accountRecyclerAdapter.mDataSet = accountHelper.settingsMenuLoggedOut
            accountRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Called from outside with the chosen image's Uri. On success the new link is saved before the
     * event is published, so listeners reading AppSharedPreferences see it; the image then loads
     * from that link with the same placeholder fallback. A failed upload changes nothing on
     * screen.
     */
    fun uploadProfilePicture(resultUri: Uri) {

        UserProfilePresenter().uploadProfilePicture(resultUri,object : UserProfilePresenter.ProfilePicUploadedListener{
            override fun onProfilePicUploadedSuccessfully(imgLink: String) {
                AppSharedPreferences.saveProfilePicURL(imgLink)
                RxBus.publish(RxEventsIB.ProfilePicUploaded())
                Picasso.get().load(imgLink)
                    .into(binding.navDrawerProfileImage,object : Callback {
                        override fun onSuccess() {

                        }

                        override fun onError(e: Exception?) {
                            if(isAdded){
                                binding.navDrawerProfileImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_no_profile_pic
                                    )
                                )
                            }

                        }
                    })
            }

            override fun onProfilePicUploadFailed() {}

        })
    }

    /**
     * Clears every saved user field to an empty string, empties the cart, favorites, ticket and
     * video tables in both databases, zeroes both credit balances, then switches to the logged-out
     * layout and publishes Logout. Both database instances must already exist, since !! throws on
     * null.
     */
    private fun logoutUser() {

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

        AppDatabase.APP_DATABASE!!.cartDao().nukeTable()
        AppDatabase.APP_DATABASE!!.favoriteDao().nukeTable()
        AppDatabase.APP_DATABASE!!.campaignTicketDao().nukeTable()

        IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDao().nukeTable()
        IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignTicketDao().nukeTable()

        AppSharedPreferences.saveCustomerIdealzCredit("0.0".toDouble())
        AppSharedPreferences.saveCustomerIdealzBasicsCredit("0.0".toDouble())

        // Runs after the token is cleared, so the screen and the saved state agree.
        setLoginState(false)

        RxBus.publish(RxEventsIB.Logout())

    }

    /**
     * Returns true only for non-empty text matching the pattern. With setError true, a failure
     * colors the hint with the accent color and shows a required or format message; a success
     * always restores black and the normal hint, even with setError false.
     */
    private fun validateEmail(setError: Boolean): Boolean {

        if (binding.emailEdittextIB.editText.text != null && binding.emailEdittextIB.editText.text!!.length > 0) {

            val valideRegex = Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

            val isValid: Boolean = valideRegex.matches(binding.emailEdittextIB.editText.text.toString())

            if (!isValid) {
                if (setError) {
                    binding.emailEdittextIB.textInput.setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            )
                        )
                    )
                    binding.emailEdittextIB.textInput.hint = ContentHelper.fetchString(
                        "incorrect_email_format",
                        requireContext()
                    )
                }
                return false
            }

            binding.emailEdittextIB.textInput.setDefaultHintTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
            )

            binding.emailEdittextIB.textInput.hint = ContentHelper.fetchString(
                "email_address",
                requireContext()
            )

            return true

        } else {
            if (setError) {
                binding.emailEdittextIB.textInput.setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                )
                binding.emailEdittextIB.textInput.hint = ContentHelper.fetchString(
                    "email_is_required",
                    requireContext()
                )
            }
            return false
        }
    }

    /**
     * Same result and hint handling as validateEmail, with an 8 character minimum. The eye toggle
     * is shown whenever the field has any text and hidden when it is empty, whatever setError
     * says. Example: 7 characters return false, 8 return true.
     */
    private fun validatePassword(setError: Boolean): Boolean {

        if (binding.passwordEdittextIB.editText.text != null && binding.passwordEdittextIB.editText.text!!.length > 0) {
            binding.passwordEdittextIB.passwordToggle.visibility = View.VISIBLE

            if (binding.passwordEdittextIB.editText.text.toString().length < 8) {
                if (setError) {
                    binding.passwordEdittextIB.textInput.setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            )
                        )
                    )
                    binding.passwordEdittextIB.textInput.hint =
                        ContentHelper.fetchString("password_must_8", requireContext())
                }
                return false
            }
            binding.passwordEdittextIB.textInput.setDefaultHintTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
            )
            binding.passwordEdittextIB.textInput.hint = ContentHelper.fetchString(
                "password",
                requireContext()
            )

            return true

        } else {
            binding.passwordEdittextIB.passwordToggle.visibility = View.GONE
            if (setError) {
                binding.passwordEdittextIB.textInput.setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                )
                binding.passwordEdittextIB.textInput.hint = ContentHelper.fetchString(
                    "password_required_error",
                    requireContext()
                )
            }
            return false
        }
    }

    /**
     * Only the alpha changes, 1 for valid input and 0.5 otherwise; the button stays clickable, and
     * its click handler checks both fields again.
     */
    private fun setSignInButtonEnabled(activate: Boolean) {
        if (activate) {
            binding.loginButtonIB.alpha = 1f
        } else {
            binding.loginButtonIB.alpha = 0.5f
        }
    }

    /**
     * Dispatches by id string for both list rows and contact buttons; an id with no branch falls
     * through and nothing happens.
     */
    override fun onMenuItemClicked(menuItem: IBAccountMenuModel) {
        when (menuItem.id) {
            "personal_details" -> {
                NavigationHelper.startProfileActivity(requireActivity())
            }
            "addresses" -> {
                NavigationHelper.startAddressesActivity(requireActivity())
            }
            "change_password" -> {
                NavigationHelper.startChangePasswordActivity(requireActivity())
            }
            "currency" -> {
                // The listener is set on each tap, and isAdded stops a second show while the
                // dialog is still attached, which would throw IllegalStateException.
                selectCurrencyFragment.setOnDismissListener(this)
                if (!selectCurrencyFragment.isAdded)
                    selectCurrencyFragment.show(
                        requireActivity().supportFragmentManager,
                        selectCurrencyFragment.tag
                    )
            }
            "wallet" -> {
                NavigationHelper.startWalletActivity(requireActivity())
            }
            "language" -> {
                // An exact "en" switches to Arabic; any other value switches to English unless it
                // already equals en ignoring case. Example: "EN" takes the else branch and changes
                // nothing. Each switch publishes ConfigurationChanged.
                if (AppSharedPreferences.userLanguage == "en") {
                    if (!AppSharedPreferences.userLanguage
                            .equals("ar", true)
                    ) {
                        LocaleHelper.setNewLocale(requireActivity(), "ar")
                        RxBus.publish(RxEventsIB.ConfigurationChanged())
                    }
                } else {
                    if (!AppSharedPreferences.userLanguage
                            .equals("en", true)
                    ) {
                        LocaleHelper.setNewLocale(requireActivity(), "en")
                        RxBus.publish(RxEventsIB.ConfigurationChanged())
                    }
                }
            }
            "favorites" -> {
                NavigationHelper.startFavoritesActivity(requireActivity())
            }
            "logout" -> {

                // Logout needs confirmation; logoutUser runs only from the dialog's OK button.
                AlertHelper.showUserLogoutAlert(requireActivity(), object : OkDialogListener {
                    override fun onOKClicked() {
                        logoutUser()
                    }

                })
            }
            "call_us" -> {
                // The call, email and WhatsApp entries log a Contact event before acting; the
                // social links log nothing.
                AnalyticsHelper.facebookLogger.logEvent("Contact")

                ContactHelper.callANumber(requireActivity())
            }
            "email_us" -> {
                AnalyticsHelper.facebookLogger.logEvent("Contact")

                ContactHelper.sendEmail(requireActivity())
            }
            "facebook" -> {
                // getPackageInfo throws when the app is not installed, which sends control to the
                // catch block and the in-app web view. Any exception from startActivity also lands
                // there. Twitter and Instagram use the same throw-and-fallback pattern.
                try {
                    requireActivity().packageManager.getPackageInfo("com.facebook.katana", 0)

                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("fb://page/100000000000000/")
                    )
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    val facebook = ContentHelper.fetchString("facebook",requireActivity())
                    ContactHelper.openWebView(
                        facebook,
                        "https://www.facebook.com/examplecompanypage/",
                        requireActivity()
                    )
                }
            }
            "twitter" -> {
                try {
                    requireActivity().packageManager.getPackageInfo("com.twitter.android", 0)
                    val intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("twitter://user?user_id=100000000000000000")
                        )
                    startActivity(intent)
                } catch (e: Exception) {
                    val twitter = ContentHelper.fetchString("twitter",requireActivity())
                    ContactHelper.openWebView(
                        twitter,
                        "https://twitter.com/examplecompany/",
                        requireActivity()
                    )
                }
            }
            "insta" -> {
                try {
                    requireActivity().packageManager.getPackageInfo("com.instagram.android", 0)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/examplecompany"));
                    // Setting the package sends the intent to the installed Instagram app rather
                    // than offering a chooser.
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                } catch (e: Exception) {
                    val instagram = ContentHelper.fetchString("instagram",requireActivity())
                    ContactHelper.openWebView(
                        instagram,
                        "https://www.instagram.com/examplecompany/", requireActivity()
                    )
                }
            }
            "linked_in" -> {

                // Here installation is tested by asking which activities can handle the app link;
                // with none, the intent's data is replaced by the web address before the single
                // startActivity call.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("linkedin://example-company")
                val resultList =
                    requireActivity().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resultList.size == 0){
                    intent.data = Uri.parse("http://www.linkedin.com/company/example-company")

                }
                startActivity(intent)
            }
            "whats_app" -> {
                AnalyticsHelper.facebookLogger.logEvent("Contact")

                ContactHelper.openWhatsApp(requireActivity())
            }
            "tiktok" -> {
                // TikTok always opens its web address through whatever activity handles it; no
                // installed-app check is made.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.tiktok.com/@examplecompany")

                startActivity(intent)
            }
        }
    }

    /**
     * Hides the progress dialog shown by the login click and only announces SignedInSuccessfully;
     * this method does not switch the layout itself.
     */
    override fun onLoginSuccessful() {
        IBUIHelper.hideProgressDialog()

        RxBus.publish(RxEventsIB.SignedInSuccessfully())
    }

    /**
     * failureException is a message string and is shown as is in an alert.
     */
    override fun onLoginFailed(failureException: String) {
        IBUIHelper.hideProgressDialog()
        AlertHelper.showAlert(requireActivity(), failureException)
    }

    /**
     * Runs for edits in either field. setError false keeps error hints away while typing, but the
     * button alpha, the eye toggle and, for valid entries, the normal hint still update.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        setSignInButtonEnabled(
            validateEmail(false) && validatePassword(
                false
            )
        )
    }

    /**
     * Closing the currency dialog needs no action; the list refreshes through the CurrencyChanged
     * subscription instead.
     */
    override fun onCurrencyDismiss() {

    }

    /**
     * Disposes the last subscription made by initViews; initViews must have run at least once,
     * since reading the lateinit field otherwise throws.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (!currencyChangedDisposable.isDisposed) currencyChangedDisposable.dispose()

    }

    /**
     * Only onTextChanged does any work; this method and beforeTextChanged are required by
     * TextWatcher and stay empty.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

}
