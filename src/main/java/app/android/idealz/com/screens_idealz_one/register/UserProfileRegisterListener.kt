package app.android.idealz.com.screens_idealz_one.register

import app.android.idealz.com.network.models_idealz_one.response.IdealzOneSignInAPIResponse
import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter

/**
 * After registration: once the new customer's profile is stored, their wish list is looked up
 * (and created when missing) before the registration counts as complete.
 */
class UserProfileRegisterListener(
    private val registerPresenter: IdealzOneRegisterPresenter,
    private val signInAPIResponse: IdealzOneSignInAPIResponse
) : IdealzOneUserProfilePresenter.UserProfileListener {

    override fun onUserProfileFetched() {
        registerPresenter.checkAndCreateUserWishList(signInAPIResponse.customer_id)
    }

    override fun onFetchingUserProfileFailed(message: String) {
        registerPresenter.registerView.onRegistrationFailed(message)
    }
}
