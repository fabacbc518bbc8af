/*
 * Receives UserAgreementPresenter's outcome: either the fetched agreement or a failure that
 * carries no reason.
 */
package app.android.idealz.com.screens.user_agreement

import app.android.idealz.com.network.models.response.GetUserAgreementResponse

interface UserAgreementView {
    fun onUserAgreementFetchedSuccessfully(genericContent: GetUserAgreementResponse)
    fun onFetchingUserAgreementFailed()
}
