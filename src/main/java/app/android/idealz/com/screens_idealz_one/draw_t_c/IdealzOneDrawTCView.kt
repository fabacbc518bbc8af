package app.android.idealz.com.screens_idealz_one.draw_t_c

import app.android.idealz.com.network.models.response.GetTermsAndConditionsAPIResponse

interface IdealzOneDrawTCView {
    fun onDrawTCFetchedSuccessfully(genericContent: GetTermsAndConditionsAPIResponse)
    fun onFetchingDrawTCFailed()
}
