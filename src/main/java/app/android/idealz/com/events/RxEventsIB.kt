package app.android.idealz.com.events

import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.SaveNewAddressParams

/**
 * Event types of the Idealz Basics shop; those without fields carry meaning only through their
 * type.
 */
class RxEventsIB {
    class CheckoutDoneSuccessfully
    class ConfigurationChanged
    class CurrencyChanged
    class DoNotAllowHomeRecyclerToScroll
    class Logout
    class NewAddressAdded(val saveNewAddressParams: SaveNewAddressParams)
    class OpenCartScreen
    class OpenHomeScreen
    class OpenIdealz
    class ProfilePicUploaded
    class PromoCodeRemoved(val updatedOrderInfo: ValidateCartAPIResponse)
    class RefreshCart
    class RefreshFavorites
    class SignedInSuccessfully
}
