/*
 * Provides the steps for getting an image from the camera or the gallery and cropping it.
 * showImagePickerOptions shows a full-width dialog that reports the user's choice through
 * PickerOptionListener. The caller then calls takeCameraImage or chooseImageFromGallery, which
 * request camera and image-read permissions through Dexter and launch the matching system intent
 * only if every permission is granted. Results come back through the ActivityResultLaunchers the
 * caller passes in. cropImage starts an oval, fixed-ratio crop, and getCacheImagePath supplies a
 * FileProvider content URI in the app's external Pictures folder.
 */
package app.android.idealz.com.helpers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import app.android.idealz.com.BuildConfig
import app.android.idealz.com.R

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

object ImagePickerHelper {
    /**
     * Callback for the option dialog; each tap calls one method just before the dialog is
     * dismissed.
     */
    interface PickerOptionListener {
        fun onTakeCameraSelected()
        fun onChooseGallerySelected()
    }

    fun showImagePickerOptions(activity: Activity, listener: PickerOptionListener) {
        val dialog = AlertDialog.Builder(activity).create()
        // Inflated with a null parent because the AlertDialog receives the view through setView
        // below.
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_image_select_layout, null)

        val selectFromGalleryTextView = dialogView.findViewById<TextView>(R.id.select_from_gallery_text_view)
        selectFromGalleryTextView.setOnClickListener {
            listener.onChooseGallerySelected()
            dialog.dismiss()
        }

        val takePictureTextView = dialogView.findViewById<TextView>(R.id.take_a_picture_text_view)
        takePictureTextView.setOnClickListener {
            listener.onTakeCameraSelected()
            dialog.dismiss()
        }

        dialog.setView(dialogView)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Every way of dismissing the dialog, including back or a tap outside, calls
        // UIHelper.setFullScreenMode on the activity.
        dialog.setOnDismissListener {
            UIHelper.setFullScreenMode(activity)
        }
        // The attributes are copied so that only width and height change. They are assigned after
        // show() so they apply to the window the dialog has just displayed.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    fun takeCameraImage(activity: Activity, imageCaptureResultLauncher: ActivityResultLauncher<Intent>) {
        // READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE for images from API 33, so which one is
        // requested depends on the running version.
        val permissionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.CAMERA,
                permissionType)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // The capture intent is launched only when every requested permission is
                    // granted; a denial or a null report ends silently.
                    if (report != null && report.areAllPermissionsGranted()) {
                        imageCaptureResultLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the request lets the system permission prompt appear without a
                    // rationale screen of its own first.
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener {  }
            .check()
    }

    fun chooseImageFromGallery(activity: Activity, galleryImageResultLauncher: ActivityResultLauncher<Intent>) {
        val permissionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.CAMERA,
                permissionType)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report != null && report.areAllPermissionsGranted()) {
                        // ACTION_PICK on the external images collection lets the user choose one
                        // image, and its URI arrives in the launcher's result.
                        galleryImageResultLauncher.launch(
                            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener {}
            .check()
    }

    fun cropImage(sourceUri: Uri, activity: Activity, cropImageResultLauncher: ActivityResultLauncher<Intent>) {
        // The crop screen has guidelines on, a fixed aspect ratio and an oval overlay, and the
        // result is requested at 1000 by 1000 pixels.
        cropImageResultLauncher.launch(
            CropImage.activity(sourceUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true)
                .setRequestedSize(1000, 1000)
                .setCropShape(CropImageView.CropShape.OVAL)
                .getIntent(activity)
        )
    }

    /**
     * Returns a content URI for fileName inside an Idealz folder under the app's external Pictures
     * directory. The folder is created if missing, but the file itself is not.
     */
    fun getCacheImagePath(fileName: String, activity: Activity): Uri {
        val path = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Idealz/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        val camFile = File("$path$fileName")
        // The authority must match a FileProvider declared for this app whose paths cover this
        // folder, otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(activity, "${BuildConfig.APPLICATION_ID}.Provider", camFile)
    }
}
