/*
 * Hosts a two-page swiper with a login page and a registration page, and closes itself when a
 * sign-in event arrives on the app's event bus. The login fragment instance is shared between the
 * pager adapter and the three image-result launchers. A profile picture flows like this: the
 * fragment starts a gallery or camera launcher, the result is sent to cropping through the crop
 * launcher, and the cropped URI goes back to that same fragment for upload. Bus subscriptions are
 * made in initViews and released in onDestroy.
 */
package app.android.idealz.com.screens.account_menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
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
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.ImagePickerHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.screens.account_menu.fragments.LoginAccountFragment
import app.android.idealz.com.screens.account_menu.fragments.RegisterFragment
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage
import io.reactivex.disposables.Disposable

class AccountMenuActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountMenuBinding
    //region Globals
    private val loginAccountFragment by lazy {
        // Reuses a LoginAccountFragment that the fragment manager already holds, for example after
        // recreation, and creates one only when none exists. This keeps the launchers assigned in
        // onCreate and the crop upload pointed at the same instance the pager shows.
        supportFragmentManager.fragments.filterIsInstance<LoginAccountFragment>().firstOrNull() ?: LoginAccountFragment()
    }
    /**
     * Assigned in initViews, so onDestroy relies on initViews having run during onCreate.
     */
    private lateinit var signInEventDisposable: Disposable
    private lateinit var logoutEventDisposable: Disposable
    private lateinit var lockAppDisposable: Disposable
    //endregion
    //region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityAccountMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launchers are registered in property initializers during construction, before the
        // activity starts, so they can be handed to the fragment here.
        loginAccountFragment.galleryImageResultLauncher = galleryImageResultLauncher
        loginAccountFragment.imageCaptureResultLauncher = imageCaptureResultLauncher
        initViews()
    } //Fun onCreate

    /**
     * This method initializes the views and their listeners.
     */
    private fun initViews() {
        UIHelper.clipToOutline(binding.navDrawerCloseImageView)

        binding.navDrawerCloseImageView.setOnClickListener {
            finish()
        }//ClickListener

        // Posting defers the notch adjustment to the toolbar's message queue, so it runs after the
        // current setup pass instead of during onCreate.
        binding.accountToolbarLayout.post {
            // Call this to set up UI for notch support.
            UIHelper.setViewForNotchSupport(binding.accountToolbarLayout, this)
        }//Runnable

        binding.accountMenuViewPager.setAdapter(AccountMenuViewPagerAdapter(this))
        // A successful sign-in anywhere in the app closes this screen.
        signInEventDisposable = RxBus.listen(RxEvents.EventUserSignedIn::class.java).subscribe { finish() }
        // On logout the pager becomes swipeable again and the login/register tabs reappear. This
        // reverses the logged-in state set further down in this method.
        logoutEventDisposable = RxBus.listen(RxEvents.UserLoggedOut::class.java).subscribe {
            binding.accountMenuViewPager.setUserInputEnabled(true)
            binding.accountLoginRegisterTabLinearLayout.setVisibility(View.VISIBLE)
        }//Consumer

        //Shows the lock overlay when a lock event arrives.
        lockAppDisposable = RxBus.listen(RxEvents.LockAppAccount::class.java).subscribe { lockApp() }
        // With only two pages, a limit of 1 keeps both the login and register pages alive while
        // the other one is shown.
        binding.accountMenuViewPager.setOffscreenPageLimit(1)
        binding.accountTabLoginLinearLayout.setOnClickListener { binding.accountMenuViewPager.setCurrentItem(0) }//ClickListener
        binding.accountTabRegisterLinearLayout.setOnClickListener { binding.accountMenuViewPager.setCurrentItem(1) }//ClickListener
        binding.accountMenuViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Page 0 highlights the login tab and any other page highlights the register tab.
            // Exactly one tab carries the selected background at a time.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.accountTabLoginLinearLayout.setBackground(
                        ContextCompat.getDrawable(
                            this@AccountMenuActivity,
                            R.drawable.account_activity_tab_selected_bg
                        )
                    )
                    binding.accountTabRegisterLinearLayout.setBackground(null)
                } else {
                    binding.accountTabRegisterLinearLayout.setBackground(
                        ContextCompat.getDrawable(
                            this@AccountMenuActivity,
                            R.drawable.account_activity_tab_selected_bg
                        )
                    )
                    binding.accountTabLoginLinearLayout.setBackground(null)
                }
            }
        })


        //If User is logged in. Hide tab and disable scroll.
        val userToken = AppSharedPreferences.userToken
        // A non-empty token counts as logged in. In that case the pager is locked to its current
        // page, which is page 0 unless open_register moves it below, and the tab strip is hidden.
        if (userToken!!.length > 0) {
            binding.accountMenuViewPager.setUserInputEnabled(false)
            binding.accountLoginRegisterTabLinearLayout.setVisibility(View.GONE)
        } else {
            binding.accountLoginRegisterTabLinearLayout.setVisibility(View.VISIBLE)
        }

        // A caller can open the screen on the register page by setting the boolean extra
        // open_register. Without it, the pager stays on page 0.
        if (intent.getBooleanExtra("open_register", false)) {
            binding.accountMenuViewPager.setCurrentItem(1)
        }
    } // Fun init views

    /**
     * Shows the app lock overlay.
     */
    private fun lockApp() {
        // Power users get the full overlay: two texts, a project-by line, an image and an action
        // button. Other users only get the two normal texts, and those extra views are hidden.
        if (AppSharedPreferences.userProfileInfo.c_isPowerUser) {
            findViewById<TextView>(R.id.lock_text_1).text = ContentHelper.fetchString("lock_text_1", this)
            findViewById<TextView>(R.id.lock_text_2).text = ContentHelper.fetchString("lock_text_2", this)
            findViewById<TextView>(R.id.lock_text_project_by).text = ContentHelper.fetchString("lock_text_project_by", this)
            findViewById<TextView>(R.id.lock_text_dfre).text = ContentHelper.fetchString("lock_text_dfre", this)
            findViewById<LinearLayout>(R.id.lock_project_by_linear_layout).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.lock_power_users_view).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.lock_power_users_image_view).setVisibility(View.VISIBLE)
            findViewById<MaterialButton>(R.id.dream_big_button).setVisibility(View.VISIBLE)
            findViewById<MaterialButton>(R.id.dream_big_button).setOnClickListener {
                try {
                    // Uses the configured restricted URL when it is non-empty, and otherwise falls
                    // back to a market: store link.
                    if (ContentHelper.fetchString("restricted_url_android", this).length > 0) startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(ContentHelper.fetchString("restricted_url_android", this))
                        )
                    )
                    else startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.partnerapp")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // If no activity can handle the first link, this tries the legacy URL and then
                    // a web store link. An exception thrown here is not caught.
                    if (ContentHelper.fetchString("restricted_url_android_legacy", this).length > 0) startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(ContentHelper.fetchString("restricted_url_android_legacy", this))
                        )
                    )
                    else startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp")
                        )
                    )
                }
            } //Click Listener
            // The remote image is loaded only when a URL is configured. Otherwise the image view
            // keeps whatever it already shows.
            if (ContentHelper.fetchString("restricted_url_image_android", this).length > 0) Picasso.get()
                .load(ContentHelper.fetchString("restricted_url_image_android", this)).into(findViewById<ImageView>(R.id.lock_power_users_image_view))
        } else {
            findViewById<TextView>(R.id.lock_text_1).text = ContentHelper.fetchString("lock_text_1_normal", this)
            findViewById<TextView>(R.id.lock_text_2).text = ContentHelper.fetchString("lock_text_2_normal", this)
            findViewById<LinearLayout>(R.id.lock_project_by_linear_layout).setVisibility(View.GONE)
            findViewById<View>(R.id.lock_power_users_view).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.lock_power_users_image_view).setVisibility(View.GONE)
            findViewById<MaterialButton>(R.id.dream_big_button).setVisibility(View.GONE)
        }
        // The overlay is shown in both branches, and only the close icon hides it again.
        findViewById<RelativeLayout>(R.id.app_locked_relative_layout).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.app_lock_close_icon).setOnClickListener {
            findViewById<RelativeLayout>(R.id.app_locked_relative_layout).setVisibility(View.GONE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so the notch mode is reapplied each time the
        // screen comes back to the foreground.
        UIHelper.setNotchMode(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each subscription is disposed only if it is still active, which stops bus events from
        // reaching this finished activity.
        if (!signInEventDisposable.isDisposed) signInEventDisposable.dispose()
        if (!logoutEventDisposable.isDisposed) logoutEventDisposable.dispose()
        if (!lockAppDisposable.isDisposed) {
            lockAppDisposable.dispose()
        }
    }

    //endregion
    // region Classes
    private inner class AccountMenuViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Position 0 always returns the shared loginAccountFragment and every other position
         * builds a new RegisterFragment. With getItemCount at 2, only position 1 reaches the else
         * branch.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                loginAccountFragment
            } else {
                RegisterFragment()
            }
        } //fun createFragment

        override fun getItemCount(): Int {
            return 2
        } //fun getItemCount
    } //Class
    // endregion
    //region Activity Results
    /**
     * Receives the cropped image and uploads it as the profile picture.
     */
    private val cropImageResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Reads the cropped image's URI from the crop result and passes it to the login
            // fragment, which handles the upload.
            val resultUri = CropImage.getActivityResult(result.data).uri
            loginAccountFragment.uploadProfilePicture(resultUri)
        } else {
            // Any result other than RESULT_OK, such as a cancelled crop, shows the
            // picture_not_saved message and uploads nothing.
            Toast.makeText(this, ContentHelper.fetchString("picture_not_saved", this),Toast.LENGTH_SHORT).show()
        }
    } //Launcher

    /**
     * CASE: Camera Capture.
     */
    private val imageCaptureResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // The camera result's intent data is not used. The crop starts from the cache path
            // built for cropped_profile_picture.jpg, and its output goes to
            // cropImageResultLauncher.
            ImagePickerHelper.cropImage(ImagePickerHelper.getCacheImagePath("cropped_profile_picture.jpg", this), this, cropImageResultLauncher)
        } else {
            // A cancelled or failed capture shows the same picture_not_saved message as the other
            // launchers.
            Toast.makeText(this, ContentHelper.fetchString("picture_not_saved", this),Toast.LENGTH_SHORT).show()
        }
    } //Launcher

    /**
     * CASE: Gallery Capture.
     */
    private val galleryImageResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // The picked image's URI comes from the result intent's data and is sent to cropping
            // with the same crop launcher used for camera captures.
            ImagePickerHelper.cropImage(result.data!!.data!!, this, cropImageResultLauncher)
        } else {
            // A cancelled gallery pick shows picture_not_saved and never reaches cropping.
            Toast.makeText(this, ContentHelper.fetchString("picture_not_saved", this),Toast.LENGTH_SHORT).show()
        }

    } //Launcher
    //endregion

} //Class
