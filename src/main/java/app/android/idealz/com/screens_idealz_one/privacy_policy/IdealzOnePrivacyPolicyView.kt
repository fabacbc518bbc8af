/*
 * Receives the fetched privacy policy content, or a failure signal that carries no reason.
 */
package app.android.idealz.com.screens_idealz_one.privacy_policy

import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse

interface IdealzOnePrivacyPolicyView {
    fun onPrivacyPolicyFetched(genericContent: GetPrivacyPolicyResponse)
    fun onFetchingPrivacyPolicyFailed()
}
