/*
 * Receives the fetched user agreement content, or a bare failure signal with no reason given.
 */
package app.android.idealz.com.screens_idealz_one.user_agreement

import app.android.idealz.com.network.models.response.GetUserAgreementResponse

interface IdealzOneUserAgreementView {
    fun onUserAgreementFetchedSuccessfully(genericContent: GetUserAgreementResponse)
    fun onFetchingUserAgreementFailed()
}
