/*
 * The presenter calls exactly one of these per fetch: the policy, or a bare failure.
 */
package app.android.idealz.com.screens_idealz_basics.privacy_policy

import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse

interface IBPrivacyPolicyView {
    fun onPrivacyPolicyFetched(genericContent: GetPrivacyPolicyResponse)

    fun onFetchingPrivacyPolicyFailed()
}
