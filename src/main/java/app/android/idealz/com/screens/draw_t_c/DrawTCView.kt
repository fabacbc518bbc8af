/*
 * Outcomes of DrawTCPresenter's fetch: the loaded terms content, or a failure without details.
 */
package app.android.idealz.com.screens.draw_t_c

import app.android.idealz.com.network.models.response.GetTermsAndConditionsAPIResponse

interface DrawTCView {
    fun onDrawTCFetchedSuccessfully(genericContent: GetTermsAndConditionsAPIResponse)
    fun onFetchingDrawTCFailed()
}
