/*
 * Both outcomes of the agreement fetch. The failure callback carries no reason.
 */
package app.android.idealz.com.screens_idealz_basics.user_agreement

import app.android.idealz.com.network.models.response.GetUserAgreementResponse

interface IBUserAgreementView {
    fun onUserAgreementFetchedSuccessfully(genericContent: GetUserAgreementResponse)

    fun onFetchingUserAgreementFailed()
}
