/*
 * The callback the additional details presenter invokes after a successful save.
 */
package app.android.idealz.com.screens.main.fragments.additional_details

interface AdditionalDetailsView {
    fun onAdditionalDetailsUpdated()
}
