/*
 * The screen hosts a two-page ViewPager2, with the login fragment at page 0 and IBRegisterFragment
 * at page 1, plus tab views that follow the page. It subscribes to RxBus for sign-in and logout
 * events while it lives and disposes both in onDestroy. For profile pictures, the login fragment
 * gets the camera and gallery launchers in onCreate. Their results go to the image cropper through
 * cropImageResultLauncher, and the cropped uri comes back to the same fragment's
 * uploadProfilePicture. All three launchers are property initializers, so they are registered
 * while the activity is constructed, before it starts, as registerForActivityResult requires.
 */
package app.android.idealz.com.screens_idealz_basics.account_menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityAccountMenuBinding
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.ImagePickerHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.screens_idealz_basics.account_menu.fragments.IBLoginAccountFragment
import app.android.idealz.com.screens_idealz_basics.account_menu.fragments.IBRegisterFragment

import com.theartofdev.edmodo.cropper.CropImage

import io.reactivex.disposables.Disposable

/**
 * The Basics account screen: a sign-in page (the account menu once signed in) and a register page.
 * A successful sign-in or registration closes it; a logout brings the register tab back. It also
 * runs the profile picture capture, crop and upload for the menu.
 */
class IBAccountMenuActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountMenuBinding
    /**
     * A login fragment that the FragmentManager restored, for example after recreation, is reused
     * rather than duplicated. This keeps the instance given the launchers, the one shown at page 0
     * and the one receiving uploads the same.
     */
    private val loginAccountFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<IBLoginAccountFragment>().firstOrNull() ?: IBLoginAccountFragment()
    }
    /**
     * These are assigned in initViews and disposed in onDestroy.
     */
    private lateinit var signedInDisposable: Disposable
    private lateinit var logoutDisposable: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment starts the camera or gallery with these launchers, but the results arrive
        // here in the activity.
        loginAccountFragment.setImageCaptureResultLauncher(imageCaptureResultLauncher)
        loginAccountFragment.setGalleryImageResultLauncher(galleryImageResultLauncher)
        initViews()
    }

    private fun initViews() {
        IBUIHelper.clipToOutline(binding.navDrawerCloseImageView)
        binding.navDrawerCloseImageView.setOnClickListener { finish() }
        // Posting defers the notch adjustment until the toolbar has been attached and laid out.
        binding.accountToolbarLayout.post { IBUIHelper.setViewForNotchSupport(binding.accountToolbarLayout, this) }
        binding.accountTabLoginTextView.text = ContentHelper.fetchString("login", this)
        binding.accountTabRegisterTextView.text = ContentHelper.fetchString("register", this)

        binding.accountMenuViewPager.adapter = AccountMenuViewPagerAdapter(this)
        // With only two pages, a limit of 1 keeps both fragments alive while either is shown.
        binding.accountMenuViewPager.offscreenPageLimit = 1
        // A sign-in reported from anywhere in the app closes this screen.
        signedInDisposable = RxBus.listen(RxEventsIB.SignedInSuccessfully::class.java).subscribe { finish() }
        // Logout undoes the signed-in setup below: swiping is allowed again and the login and
        // register tabs return.
        logoutDisposable = RxBus.listen(RxEventsIB.Logout::class.java).subscribe {
            binding.accountMenuViewPager.isUserInputEnabled = true
            binding.accountLoginRegisterTabLinearLayout.visibility = View.VISIBLE
        }

        binding.accountTabLoginLinearLayout.setOnClickListener { binding.accountMenuViewPager.currentItem = 0 }
        binding.accountTabRegisterLinearLayout.setOnClickListener { binding.accountMenuViewPager.currentItem = 1 }
        // The tab highlight follows the page. Position 0 highlights login, and every other
        // position highlights register.
        binding.accountMenuViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val selected = ContextCompat.getDrawable(this@IBAccountMenuActivity, R.drawable.account_activity_tab_selected_bg)
                binding.accountTabLoginLinearLayout.background = if (position == 0) selected else null
                binding.accountTabRegisterLinearLayout.background = if (position == 0) null else selected
            }
        })

        // Signed in, only the menu page is reachable.
        if (AppSharedPreferences.userToken!!.isNotEmpty()) {
            binding.accountMenuViewPager.isUserInputEnabled = false
            binding.accountLoginRegisterTabLinearLayout.visibility = View.GONE
        } else {
            binding.accountLoginRegisterTabLinearLayout.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        IBUIHelper.setNotchMode(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isDisposed check skips a subscription that was already disposed.
        if (!signedInDisposable.isDisposed) signedInDisposable.dispose()
        if (!logoutDisposable.isDisposed) logoutDisposable.dispose()
    }

    private inner class AccountMenuViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Page 0 always returns the same lazy login fragment, while page 1 builds a new register
         * fragment each time it is created.
         */
        override fun createFragment(position: Int): Fragment = if (position == 0) loginAccountFragment else IBRegisterFragment()

        override fun getItemCount(): Int = 2
    }

    /**
     * This is the last step of the picture flow. On RESULT_OK the cropper's result is read from
     * the returned intent and its uri is uploaded; any other result code only shows the
     * "picture_not_saved" toast.
     */
    private val cropImageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                loginAccountFragment.uploadProfilePicture(CropImage.getActivityResult(result.data).uri)
            } else {
                Toast.makeText(this, ContentHelper.fetchString("picture_not_saved", this), Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * After a camera capture, the file at the cache path "cropped_profile_picture.jpg" is cropped
     * and the crop result goes to cropImageResultLauncher. The returned intent is not read.
     */
    private val imageCaptureResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                ImagePickerHelper.cropImage(ImagePickerHelper.getCacheImagePath("cropped_profile_picture.jpg", this), this,
                    cropImageResultLauncher)
            } else {
                Toast.makeText(this, ContentHelper.fetchString("picture_not_saved", this), Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * After a gallery pick, the picked uri from the result intent is cropped. Both !! throw if the
     * intent or its uri is missing.
     */
    private val galleryImageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                ImagePickerHelper.cropImage(result.data!!.data!!, this, cropImageResultLauncher)
            } else {
                Toast.makeText(this, ContentHelper.fetchString("picture_not_saved", this), Toast.LENGTH_SHORT).show()
            }
        }
}
