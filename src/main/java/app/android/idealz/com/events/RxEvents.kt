/*
 * Declares message types as nested classes of an otherwise empty holder class. Most of them carry
 * no fields and signal only through their class. The rest carry the values a receiver needs, such
 * as a list position, an error text, a campaign id or a flag. None of them are data classes, so
 * two instances with equal fields are still not equal.
 */
package app.android.idealz.com.events

import app.android.idealz.com.models.CountriesList
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse

class RxEvents {
    class OffersViewed
    class EventUserSignedIn
    class CloseRegistrationDialog
    class FavoritesModified
    class FavoritesModifiedFromMain
    class NotificationsModified
    class CheckoutDoneSuccessfully
    class CurrencyChanged
    class UserProfileModified
    class OpenCartFromNavFlow
    class ConfigurationChanged
    class OpenTicketsScreen
    class OpenHomeScreen
    class ScrollHomeToTop
    class HomeSynced
    class HomeDataLoaded
    class UserLoggedOut
    class CartChangedProgress
    class LockApp
    class LockAppAccount
    class RefreshCart
    class PaymentProcessed
    class OpenAccountMenuScreen
    class OpenIdealzBasics
    class WalletTopUpComplete
    class IdealzDemoViewed
    class ShowWeeklyCampaignPopUp(val weeklyCampaignOffer: ValidateCartAPIResponse.CWeeklyCampaignOffers)
    class ScrollRecyclerToPosition(val position: Int)
    class DisplayCartError(val error: String)
    class CountryOrCodeSelected(val countryInfo: CountriesList.CountryInfo, val key: String)
    class NewAddressAdded
    /**
     * The lists are stored by reference, not copied, so changes the sender makes after posting are
     * seen by whoever reads the event.
     */
    class SetApproachingDiscountView(val orderTotal: Double,
                                     val listApproachingDiscount: MutableList<ValidateCartAPIResponse.CApproachingDiscount>,
                                     val orderPriceAdjustment: MutableList<ValidateCartAPIResponse.OrderPriceAdjustment>)
    class CartChangeError(val error: String)
    class HomeSyncState(val syncing: Boolean)
    /**
     * unitsAdded is 0 whenever a caller leaves it out.
     */
    class CartModified(val notifyHomeDataSetChange: Boolean, val animateText: Boolean, val unitsAdded: Int = 0)
    class OpenCampaignDetail(val campaignId: String)
    class SendingOTP(val sendingOtp: Boolean)
    class HideProgressDialog(val hideProgressDialog: Boolean)
    class TimeLimitedCampaignFinished
    class ProfilePictureUploaded(val url: String)
    class LockHomeScroll
}
