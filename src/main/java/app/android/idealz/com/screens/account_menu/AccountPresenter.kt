/*
 * Uploads a new profile picture for the stored customer. The image URL or a failure message goes
 * to AccountView, and network errors go through NetworkFailureHelper for the same view.
 */
package app.android.idealz.com.screens.account_menu

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.NetworkFailureHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.UploadProfilePicAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The signed-in account screen's calls: uploading the profile picture.
 */
class AccountPresenter(val accountView: AccountView) {

    /**
     * Sends the picture part with the customer number as a plain form part, under the storefront
     * key the upload service takes.
     */
    fun uploadProfilePic(fileData: MultipartBody.Part) {
        // Throws when no customer number is stored, before any request is made.
        val customerNo = AppSharedPreferences.customerNo!!.toRequestBody(MultipartBody.FORM)
        // Sends a fixed Basic authorization header together with the picture part and the customer
        // number part.
        RestClient.basicAdapterNonCached.uploadProfilePic("Basic c3RvcmVmcm9udDpJZGVhbHpGb3JUaGVXaW4=", fileData, customerNo)
            .enqueue(object : Callback<UploadProfilePicAPIResponse> {
                override fun onResponse(call: Call<UploadProfilePicAPIResponse>, response: Response<UploadProfilePicAPIResponse>) {
                    val imgUrl = response.body()?.c_profileImage
                    // Success needs a 2xx and a profile image URL in the body; a 2xx without one
                    // has no error body, so neither view method is called.
                    if (response.isSuccessful && imgUrl != null) {
                        accountView.onProfilePicUploadSuccess(imgUrl)
                    } else if (response.errorBody() != null) {
                        accountView.onProfilePicUploadFailed(
                            SFCCPresenter().getFailureExceptionWithoutContext(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<UploadProfilePicAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(accountView).generateNetworkException(t)
                }
            })
    }
}
