package app.android.idealz.com.screens.account_menu

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.models.response.SignInAPIResponse
import app.android.idealz.com.network.models.response.UserProfileAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter
import app.android.idealz.com.presenters.UserProfilePresenter

/*
 * RegisterPresenter's follow-ups once the new customer exists: profile, then basket, then wish list.
 */

/** Once the new customer's profile is stored, makes sure the customer has a basket. */
class RegisterUserProfileListener(
    private val registerPresenter: RegisterPresenter,
    private val signInAPIResponse: SignInAPIResponse
) : UserProfilePresenter.UserProfileListener {
    override fun onUserProfileFetched(data: UserProfileAPIResponse) {
        registerPresenter.checkAndCreateUserBasket(signInAPIResponse.customer_id)
    }
}

/** A first basket: createUserBasket stores its id, nothing more to do. */
class CreateUserBasketListener : SFCCPresenter.OnUserBasketCreateListener

/** Stores the new wish list's id, which completes the registration. */
class CreateUserWishListListener(private val registerPresenter: RegisterPresenter) :
    SFCCPresenter.OnUserWishListCreateListener {
    override fun onUserWishListCreatedSuccessfully(productListId: String) {
        AppSharedPreferences.saveCustomerWishListId(productListId)
        registerPresenter.registerView.onRegistrationCompletedSuccessfully(0, 0)
    }
}
