package app.android.idealz.com.screens_idealz_one.register

import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter

/**
 * The last step of registration: the new customer's wish list exists, so registration is complete.
 */
class WishListCreateRegisterListener(private val registerPresenter: IdealzOneRegisterPresenter) :
    IdealzOneUserProfilePresenter.WishListCreateListener {

    override fun onWishListCreated(wishListId: String) {
        registerPresenter.registerView.onRegistrationCompletedSuccessfully(0, 0)
    }
}
