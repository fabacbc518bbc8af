/*
 * Receives the upload outcome: the new image URL on success, otherwise the failure message.
 */
package app.android.idealz.com.screens.account_menu

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface

/**
 * Results of AccountPresenter's profile picture upload.
 */
interface AccountView : GeneralNetworkInterface {
    fun onProfilePicUploadSuccess(imgUrl: String)
    fun onProfilePicUploadFailed(msg: String)
}
