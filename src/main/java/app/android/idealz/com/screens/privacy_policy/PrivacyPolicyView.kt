/*
 * The two outcomes of one privacy policy request: the fetched content, or a failure with no
 * detail.
 */
package app.android.idealz.com.screens.privacy_policy

import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse

interface PrivacyPolicyView {
    fun onPrivacyPolicyFetched(genericContent: GetPrivacyPolicyResponse)
    fun onFetchingPrivacyPolicyFailed()
}
