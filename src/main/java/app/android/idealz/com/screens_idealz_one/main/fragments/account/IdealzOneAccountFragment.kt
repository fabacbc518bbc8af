package app.android.idealz.com.screens_idealz_one.main.fragments.account

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.FragmentIdealzOneAccountBinding
import app.android.idealz.com.databinding.IdealzOneMenuItemMyIdealzLayoutBinding
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContactHelper
import app.android.idealz.com.helpers.ImagePickerHelper
import app.android.idealz.com.helpers.LocaleHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.helpers.interfaces.OkDialogListener
import app.android.idealz.com.models.MenuItem
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.response.UploadProfilePicAPIResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * The Idealz One account sheet: the customer's picture (camera or gallery, cropped by the host and
 * uploaded here), the personal menu, contact and social links, the legal pages, account
 * deactivation and sign-out.
 */
class IdealzOneAccountFragment : RoundedCornersBottomSheetDialog() {
    private var onDismissListener: OnDismissListener? = null
    private var imageCaptureResultLauncher: ActivityResultLauncher<Intent>? = null
    private var galleryImageResultLauncher: ActivityResultLauncher<Intent>? = null
    private var binding: FragmentIdealzOneAccountBinding? = null

    fun setOnDismissListener(newOnDismissListener: OnDismissListener) {
        this.onDismissListener = newOnDismissListener
    }

    fun setNewImageCaptureResultLauncher(launcher: ActivityResultLauncher<Intent>) {
        imageCaptureResultLauncher = launcher
    }

    fun setNewGalleryImageResultLauncher(launcher: ActivityResultLauncher<Intent>) {
        galleryImageResultLauncher = launcher
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val newBinding = FragmentIdealzOneAccountBinding.inflate(LayoutInflater.from(context))
        binding = newBinding
        dialog.setContentView(newBinding.root)
        val behavior = ((newBinding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        initViews(newBinding)
    }

    private fun initViews(binding: FragmentIdealzOneAccountBinding) {
        AnalyticsHelper.logEventsScreenView(requireContext(), "Account - Idealz One")
        UIHelper.clipToOutline(binding.idealzOneMenuContactCallUsButton)
        UIHelper.clipToOutline(binding.idealzOneMenuContactEmailUsButton)

        binding.idealzOneNavDrawerLoggedInUsernameTextView.text =
            "${AppSharedPreferences.userName.orEmpty()} ${AppSharedPreferences.userLastName.orEmpty()}".trim()
        binding.idealzOneNavDrawerUsingMobileNoTextView.text = AppSharedPreferences.userPhone.orEmpty()
        showProfilePicture(binding)

        binding.idealzOneNavDrawerProfileImage.setOnClickListener {
            ImagePickerHelper.showImagePickerOptions(requireActivity(), object : ImagePickerHelper.PickerOptionListener {
                override fun onTakeCameraSelected() {
                    imageCaptureResultLauncher?.let { ImagePickerHelper.takeCameraImage(requireActivity(), it) }
                }

                override fun onChooseGallerySelected() {
                    galleryImageResultLauncher?.let { ImagePickerHelper.chooseImageFromGallery(requireActivity(), it) }
                }
            })
        }

        binding.idealzOneFragmentAccountPersonalRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.idealzOneFragmentAccountPersonalRecyclerView.isNestedScrollingEnabled = false
        binding.idealzOneFragmentAccountPersonalRecyclerView.adapter = MenuRecyclerAdapter(personalMenu())

        binding.idealzOneMenuContactCallUsButton.text = ContentHelperIdealzOne.fetchString("call_us", requireContext())
        binding.idealzOneMenuContactEmailUsButton.text = ContentHelperIdealzOne.fetchString("email_us", requireContext())
        binding.idealzOneMenuContactCallUsButton.setOnClickListener { ContactHelper.callANumber(requireActivity()) }
        binding.idealzOneMenuContactEmailUsButton.setOnClickListener { ContactHelper.sendEmail(requireActivity()) }
        binding.idealzOneMenuContactWhatsAppImageView.setOnClickListener { ContactHelper.openWhatsApp(requireActivity()) }
        binding.idealzOneMenuContactFbImageView.setOnClickListener { openSocial("facebook", "https://www.facebook.com/examplebrand/") }
        binding.idealzOneMenuContactInstaImageView.setOnClickListener { openSocial("instagram", "https://www.instagram.com/examplebrand/") }
        binding.idealzOneMenuContactTwitterImageView.setOnClickListener { openSocial("twitter", "https://twitter.com/examplebrand/") }
        binding.idealzOneMenuContactLinkedinImageView.setOnClickListener { openSocial("linkedin", "http://www.linkedin.com/company/examplebrand") }
        binding.idealzOneMenuContactTiktokImageView.setOnClickListener { openSocial("tiktok", "https://www.tiktok.com/@examplebrand") }

        binding.idealzOneMenuTermsDrawTCTextView.text = ContentHelperIdealzOne.fetchString("draw_tc", requireContext())
        binding.idealzOneMenuTermsFaqsTextView.text = ContentHelperIdealzOne.fetchString("faqs", requireContext())
        binding.idealzOneMenuTermsPrivacyPolicyTextView.text = ContentHelperIdealzOne.fetchString("privacy_policy", requireContext())
        binding.idealzOneMenuTermsUserAgreementTextView.text = ContentHelperIdealzOne.fetchString("user_agreement", requireContext())
        binding.idealzOneMenuTermsDrawTCTextView.setOnClickListener { NavigationHelper.startIdealzOneDrawTCActivity(requireActivity()) }
        binding.idealzOneMenuTermsFaqsTextView.setOnClickListener { NavigationHelper.startIdealzOneFAQsActivity(requireActivity()) }
        binding.idealzOneMenuTermsPrivacyPolicyTextView.setOnClickListener { NavigationHelper.startIdealzOnePrivacyPolicyActivity(requireActivity()) }
        binding.idealzOneMenuTermsUserAgreementTextView.setOnClickListener { NavigationHelper.startIdealzOneUserAgreementActivity(requireActivity()) }

        // Deactivation is done by the support team, so it opens a mail to them once confirmed.
        binding.idealzOneMenuDeactivateAccountTextView.text = ContentHelperIdealzOne.fetchString("deactivate_account", requireContext())
        binding.idealzOneMenuDeactivateAccountTextView.setOnClickListener {
            AlertHelper.showAccountDeleteAlert(requireActivity(), object : OkDialogListener {
                override fun onOKClicked() {
                    ContactHelper.sendEmail(requireActivity())
                }
            })
        }
    }

    private fun showProfilePicture(binding: FragmentIdealzOneAccountBinding) {
        if (!AppSharedPreferences.userProfilePicURL.isNullOrEmpty()) {
            Picasso.get().load(AppSharedPreferences.userProfilePicURL).into(binding.idealzOneNavDrawerProfileImage)
        } else {
            binding.idealzOneNavDrawerProfileImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_profile_pic))
        }
    }

    private fun personalMenu(): List<MenuItem> = listOf(
        MenuItem("personal_details", ContentHelperIdealzOne.fetchString("personal_details", requireContext()), "personal_section", -1),
        MenuItem("change_password", ContentHelperIdealzOne.fetchString("change_password", requireContext()), "personal_section", -1),
        MenuItem("watch_later", ContentHelperIdealzOne.fetchString("watch_later", requireContext()), "personal_section", -1),
        MenuItem("language", ContentHelperIdealzOne.fetchString("language", requireContext()), "personal_section", -1),
        MenuItem("logout", ContentHelperIdealzOne.fetchString("logout", requireContext()), "personal_section", -1)
    )

    private fun onMenuItemClicked(menuItem: MenuItem) {
        AnalyticsHelper.logFireBaseInteractionEvent(menuItem.title)
        when (menuItem.id) {
            "personal_details" -> NavigationHelper.startIdealzOneProfileActivity(requireActivity(), false)
            "change_password" -> NavigationHelper.startUpdatePasswordActivityIdealzOne(requireActivity())
            "watch_later" -> {
                NavigationHelper.startIdealzOneWatchLaterActivity(requireActivity())
                dismissAllowingStateLoss()
            }
            "language" -> {
                // The language flips between the two locales; the host restarts in the new one.
                val newLanguage = if (AppSharedPreferences.userLanguage == "en") "ar" else "en"
                LocaleHelper.setNewLocale(requireActivity(), newLanguage)
                dismissAllowingStateLoss()
                RxBus.publish(RxEventsIdealzOne.ConfigurationChanged())
            }
            "logout" -> AlertHelper.showUserLogoutAlert(requireActivity(), object : OkDialogListener {
                override fun onOKClicked() {
                    logoutUser()
                }
            })
        }
    }

    /**
     * Clears the signed-in customer and the Idealz One data kept for them; the token is blanked
     * rather than removed, as the signed-in checks read it with !!.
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
        AppSharedPreferences.saveCustomerWishListId("")
        AppSharedPreferences.saveUserGender("")
        AppSharedPreferences.saveUserDateOfBirth("")
        AppSharedPreferences.saveUserNationality("")
        AppSharedPreferences.saveUserCountry("")
        AppSharedPreferences.saveUserCountryCode("")

        IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignTicketDao().nukeTable()
        IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.watchLaterDao().nukeTable()

        dismissAllowingStateLoss()
        RxBus.publish(RxEventsIdealzOne.UserLoggedOut())
    }

    private fun openSocial(name: String, url: String) {
        ContactHelper.openWebView(ContentHelperIdealzOne.fetchString(name, requireContext()), url, requireActivity())
    }

    /**
     * Uploads the cropped picture (a file Uri) as the customer's profile picture and shows it.
     */
    fun uploadProfilePicture(resultUri: Uri) {
        val file = File(resultUri.path!!)
        val body = MultipartBody.Part.createFormData("profilePic", "cropped_profile_picture.jpg", file.asRequestBody("image/*".toMediaType()))
        IdealzOneRestClient.basicAdapterNonCached.uploadProfilePic("Basic c3RvcmVmcm9udDpJZGVhbHpGb3JUaGVXaW4=", body, AppSharedPreferences.customerNo!!)
            .enqueue(object : Callback<UploadProfilePicAPIResponse> {
                override fun onResponse(call: Call<UploadProfilePicAPIResponse>, response: Response<UploadProfilePicAPIResponse>) {
                    val imgLink = response.body()?.c_profileImage
                    if (response.isSuccessful && imgLink != null) {
                        AppSharedPreferences.saveProfilePicURL(imgLink)
                        binding?.let { if (isAdded) showProfilePicture(it) }
                    } else if (isAdded) {
                        AlertHelper.showAlert(requireActivity(), ContentHelperIdealzOne.fetchString("picture_not_saved", requireContext()))
                    }
                }

                override fun onFailure(call: Call<UploadProfilePicAPIResponse>, t: Throwable) {
                    if (isAdded) {
                        AlertHelper.showAlert(requireActivity(), ContentHelperIdealzOne.fetchString("picture_not_saved", requireContext()))
                    }
                }
            })
    }

    override fun onDestroy() {
        onDismissListener?.onDismiss()
        super.onDestroy()
    }

    /**
     * Called from onDestroy, after the sheet has gone away by any route.
     */
    interface OnDismissListener {
        fun onDismiss()
    }

    private inner class MenuRecyclerAdapter(private val menu: List<MenuItem>) :
        RecyclerView.Adapter<MenuRecyclerAdapter.MenuViewHolder>() {

        inner class MenuViewHolder(val binding: IdealzOneMenuItemMyIdealzLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MenuViewHolder(IdealzOneMenuItemMyIdealzLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            val item = menu[position]
            holder.binding.idealzOneMenuItemTitleTextView.text = item.title
            holder.binding.idealzOneMenuItemTopSeparatorView.visibility = if (position == 0) View.GONE else View.VISIBLE
            if (item.icon == -1) {
                holder.binding.idealzOneMenuItemIconImageView.visibility = View.GONE
            } else {
                holder.binding.idealzOneMenuItemIconImageView.setImageResource(item.icon)
            }
            // The language row names the language a tap switches to.
            if (item.id == "language") {
                holder.binding.idealzOneMenuItemSelectedTextView.visibility = View.VISIBLE
                holder.binding.idealzOneMenuItemSelectedTextView.text =
                    ContentHelperIdealzOne.fetchString(if (AppSharedPreferences.userLanguage == "en") "arabic" else "english", requireContext())
            } else {
                holder.binding.idealzOneMenuItemSelectedTextView.visibility = View.GONE
            }
            holder.binding.idealzOneMenuItemLinearLayout.setOnClickListener { onMenuItemClicked(item) }
        }

        override fun getItemCount() = menu.size
    }
}
