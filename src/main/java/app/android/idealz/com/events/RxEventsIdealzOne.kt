/*
 * Most of these classes have no fields, so only their class tells one event from another. The
 * others carry the data a receiver needs: a campaign, a URL, a flag, or a selected country with a
 * key.
 */
package app.android.idealz.com.events

import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign
import app.android.idealz.com.models.CountriesList

/**
 * Event types of the Idealz One shop; those without fields carry meaning only through their type.
 */
class RxEventsIdealzOne {
    class BookingDone
    class ConfigurationChanged
    class CountryOrCodeSelected(val countryInfo: CountriesList.CountryInfo, val key: String)
    class DrawTimerFinished
    class EntriesModified
    class EventUserSignedIn
    class HideReservationButton
    class HomeDataLoaded
    class InAppNavigation
    class LockHomeScroll
    class NotificationsModified
    /**
     * Carries the VideoCampaign object itself, not an id to look it up by.
     */
    class OpenBookFragment(val campaign: VideoCampaign)
    class OpenIdealz
    class OpenTicketsScreen
    class OpenVideoCampaignDetails(val campaign: VideoCampaign)
    class OpenWebUrl(val url: String)
    class OrderPlaced
    class ScrollHomeToTop
    class SendingOTP(val sendingOtp: Boolean)
    class ShowSplashDialog
    class TimeLimitedCampaignFinished
    class UserLoggedOut
    class UserProfileModified
}
