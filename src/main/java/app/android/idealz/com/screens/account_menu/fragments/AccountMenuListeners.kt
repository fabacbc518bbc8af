package app.android.idealz.com.screens.account_menu.fragments

import app.android.idealz.com.helpers.ImagePickerHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.interfaces.OkDialogListener

/*
 * LoginAccountFragment's answers to its dialogs.
 */

/** Deactivation confirmed: the event is logged while the user is still known, then signed out. */
class AccountDeleteAlertListener(private val loginAccountFragment: LoginAccountFragment) : OkDialogListener {
    override fun onOKClicked() {
        AnalyticsHelper.logEventsAccountDeleted(loginAccountFragment.requireContext())
        loginAccountFragment.logoutUser()
    }
}

/** Logout confirmed. */
class LogoutAlertListener(private val loginAccountFragment: LoginAccountFragment) : OkDialogListener {
    override fun onOKClicked() {
        loginAccountFragment.logoutUser()
    }
}

/**
 * Camera or gallery chosen for the profile picture; the host activity's launchers receive the
 * image and pass it on to the crop.
 */
class ProfileImagePickerListener(private val loginAccountFragment: LoginAccountFragment) :
    ImagePickerHelper.PickerOptionListener {
    override fun onTakeCameraSelected() {
        ImagePickerHelper.takeCameraImage(loginAccountFragment.requireActivity(), loginAccountFragment.imageCaptureResultLauncher)
    }

    override fun onChooseGallerySelected() {
        ImagePickerHelper.chooseImageFromGallery(loginAccountFragment.requireActivity(), loginAccountFragment.galleryImageResultLauncher)
    }
}

/** The "+" on the avatar offers the same choice as the avatar itself. */
typealias AddIndicatorPickerListener = ProfileImagePickerListener
