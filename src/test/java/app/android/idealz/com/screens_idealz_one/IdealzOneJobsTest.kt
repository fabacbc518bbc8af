/*
 * Drives the Idealz One features end to end through their presenters. Each test starts the app
 * signed in or out and hands a presenter an anonymous view whose callbacks write into local
 * variables. The test waits on a predicate over those variables, then asserts on what was
 * captured, on AppSharedPreferences or on the IdealzOneDatabase tables. A wait only ends when its
 * predicate turns true, so where a test cares about failures the predicate also covers the failure
 * callback. The helpers chain: syncHome runs first, campaign then reads a campaign row from the
 * database by id, and earn feeds that row back into the video-view presenter.
 */
package app.android.idealz.com.screens_idealz_one

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignDraw
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignLiveDraw
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignWinner
import app.android.idealz.com.data.database.models_idealz_one.WatchLater
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.idealz_one.IdealzOneBottomNavigationHelper
import app.android.idealz.com.models.idealz_one.IdealzOneHomeAdapterItem
import app.android.idealz.com.models.idealz_one.IdealzOneNotificationAdapterModel
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.request.UpdatePasswordParams
import app.android.idealz.com.network.models.request.UserProfileParamsNoPhone
import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse
import app.android.idealz.com.network.models.response.GetTermsAndConditionsAPIResponse
import app.android.idealz.com.network.models.response.GetUserAgreementResponse
import app.android.idealz.com.screens_idealz_one.draw_t_c.IdealzOneDrawTCPresenter
import app.android.idealz.com.screens_idealz_one.draw_t_c.IdealzOneDrawTCView
import app.android.idealz.com.screens_idealz_one.user_agreement.IdealzOneUserAgreementPresenter
import app.android.idealz.com.screens_idealz_one.user_agreement.IdealzOneUserAgreementView
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.screens_idealz_one.privacy_policy.IdealzOnePrivacyPolicyPresenter
import app.android.idealz.com.screens_idealz_one.privacy_policy.IdealzOnePrivacyPolicyView
import app.android.idealz.com.screens_idealz_one.profile.IdealzOneProfilePresenter
import app.android.idealz.com.screens_idealz_one.profile.IdealzOneProfileView
import app.android.idealz.com.network.models.response.GetFAQAPIResponse
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneOpenOrderAPIResponse
import app.android.idealz.com.presenters.IdealzOneEntriesPresenter
import app.android.idealz.com.screens_idealz_one.faqs.IdealzOneFAQsPresenter
import app.android.idealz.com.screens_idealz_one.faqs.IdealzOneFAQsView
import app.android.idealz.com.screens_idealz_one.forgot_password.IdealzOneForgotPasswordPresenter
import app.android.idealz.com.screens_idealz_one.forgot_password.IdealzOneForgotPasswordView
import app.android.idealz.com.screens_idealz_one.main.fragments.draws.IdealzOneDrawsPresenter
import app.android.idealz.com.screens_idealz_one.main.fragments.draws.IdealzOneDrawsView
import app.android.idealz.com.screens_idealz_one.main.fragments.home.IdealzOneHomePresenter
import app.android.idealz.com.screens_idealz_one.main.fragments.home.IdealzOneHomeView
import app.android.idealz.com.screens_idealz_one.main.fragments.notifications.IdealzOneNotificationsPresenter
import app.android.idealz.com.screens_idealz_one.main.fragments.notifications.IdealzOneNotificationsView
import app.android.idealz.com.screens_idealz_one.register.IdealzOneRegisterPresenter
import app.android.idealz.com.screens_idealz_one.register.IdealzOneRegisterView
import app.android.idealz.com.screens_idealz_one.update_password.IdealzOneUpdatePasswordPresenter
import app.android.idealz.com.screens_idealz_one.update_password.IdealzOneUpdatePasswordView
import app.android.idealz.com.screens_idealz_one.video_view.IdealzOneVideoViewPresenter
import app.android.idealz.com.screens_idealz_one.video_view.IdealzOneVideoViewView
import app.android.idealz.com.screens_idealz_one.watch_later.IdealzOneWatchLaterPresenter
import app.android.idealz.com.screens_idealz_one.watch_later.IdealzOneWatchLaterView
import app.android.idealz.com.network.models_idealz_one.request.IdealzOneRegisterUserParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The Idealz One jobs through their presenters, against the replacement server.
 */
@RunWith(AppTestRunner::class)
class IdealzOneJobsTest {

    /**
     * A getter rather than a stored value, so every use fetches the application of the test that
     * is currently running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Records only the synced callback and ignores the local-data one, so the returned list is
     * what the sync delivered, not the cached copy; items stays null until that callback fires,
     * which is why the wait checks it before the non-null assertion.
     */
    private fun syncHome(): ArrayList<IdealzOneHomeAdapterItem> {
        var items: ArrayList<IdealzOneHomeAdapterItem>? = null
        IdealzOneHomePresenter(object : IdealzOneHomeView {
            override fun onVideoCampaignsSynced(videoCampaignsAdapterModel: ArrayList<IdealzOneHomeAdapterItem>) { items = videoCampaignsAdapterModel }
            override fun onLocalDataFetched(homeAdapterModel: ArrayList<IdealzOneHomeAdapterItem>) {}
        }).syncVideoCampaignsData()
        waitUntil("home") { items != null }
        return items!!
    }

    /**
     * Both the database and the row are asserted non-null, so an unopened database or an id with
     * no row throws here and fails the test at the lookup; tests call syncHome before this.
     */
    private fun campaign(id: String): VideoCampaign = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDao().findCampaign(id)!!

    /** Earns (or fails to earn) one entry; returns the ticket or the failure message. */
    private fun earn(campaign: VideoCampaign, answer: String): String {
        // Both outcomes collapse into one string so callers tell them apart with
        // startsWith("ticket"): a success becomes "ticket " plus the first active ticket (for
        // example "ticket V2001-…"), a failure is the message itself.
        var result: String? = null
        IdealzOneVideoViewPresenter(object : IdealzOneVideoViewView {
            // first() throws if the order comes back with no active tickets, so an earned entry
            // must carry at least one.
            override fun onEntryEarned(order: IdealzOneOpenOrderAPIResponse) { result = "ticket " + order.c_activeTickets.first() }
            override fun onEntryFailed(message: String) { result = message }
        }, context).earnEntry(campaign, answer)
        // The predicate is true after either callback, so a refused entry ends the wait as
        // promptly as an earned one.
        waitUntil("entry") { result != null }
        return result!!
    }

    @Test
    fun signInStoresTheCustomerAndTheirWishList() {
        startIdealzOne(signIn = true)
        // The stored token carries its "Bearer " scheme prefix, not just the raw token.
        assertTrue(AppSharedPreferences.userToken!!.startsWith("Bearer "))
        assertEquals("demo@example.com", AppSharedPreferences.userEmail)
        assertTrue(AppSharedPreferences.isIdealzOneAllowed)
        // The wish list id is fetched during sign-in, so a signed-in customer must already have
        // one stored.
        assertTrue(AppSharedPreferences.geCustomerWishListId()!!.isNotEmpty())
    }

    @Test
    fun homeListsTheLiveCampaignsAndTheirBanners() {
        startIdealzOne(signIn = true)
        val items = syncHome()
        // The featured row leads the home list, ahead of the campaign rows.
        assertEquals("featured", items[0].itemType)
        // Campaign rows carry their VideoCampaign, which the test asserts non-null for
        // video_campaign items.
        assertTrue(items.any { it.itemType == "video_campaign" && it.videoCampaign!!.mCampaignId == "V2001" })
        assertTrue(IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.heroBannerDao().getHeroBanners().isNotEmpty())
    }

    @Test
    fun theRightAnswerEarnsAnEntryThatTheEntriesTabLists() {
        startIdealzOne(signIn = true)
        syncHome()
        val headphones = campaign("V2001")
        // The test relies on "Red" not being V2001's answer; a wrong answer must yield the failure
        // message, not a ticket.
        assertFalse(earn(headphones, "Red").startsWith("ticket"))
        // The correct answer is taken from the stored campaign row, so this stays right whatever
        // answer the server sends.
        val ticket = earn(headphones, headphones.mCampaignAnswer)
        assertTrue(ticket.startsWith("ticket V2001-"))

        var synced = false
        // The listener is the only signal that the local ticket sync has finished, hence the flag
        // and the wait.
        IdealzOneEntriesPresenter().syncLocalTickets(object : IdealzOneEntriesPresenter.IdealzOneEntriesSyncFinishListener {
            override fun onEntriesSyncFinished() { synced = true }
        })
        waitUntil("entries") { synced }
        val tickets = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignTicketDao().getTickets()
        // The table must hold exactly the ticket earned above, with the "ticket " prefix added by
        // earn stripped off; the refused attempt adds nothing.
        assertEquals(listOf(ticket.removePrefix("ticket ")), tickets.map { it.mTicketNumber })
    }

    @Test
    fun entriesStopAtTheCampaignsMaximumViews() {
        startIdealzOne(signIn = true)
        syncHome()
        val headphones = campaign("V2001")
        // Every view up to mMaxViewsAllowed must earn a ticket; after that, canEarnEntry with a
        // count equal to the maximum is false (with a maximum of 3 and 3 views, no entry), and one
        // further attempt is refused.
        repeat(headphones.mMaxViewsAllowed) { assertTrue(earn(headphones, headphones.mCampaignAnswer).startsWith("ticket")) }
        assertFalse(IdealzOneVideoViewPresenter.canEarnEntry(headphones, headphones.mMaxViewsAllowed))
        assertFalse(earn(headphones, headphones.mCampaignAnswer).startsWith("ticket"))
    }

    @Test
    fun notificationsComeUnderAHeadingAndOnlyNewOnesLightTheDot() {
        startIdealzOne(signIn = true)
        // Local helper that runs a fresh notifications presenter and returns the rows from the
        // synced callback, ignoring the locally cached ones.
        fun sync(): ArrayList<IdealzOneNotificationAdapterModel> {
            var rows: ArrayList<IdealzOneNotificationAdapterModel>? = null
            IdealzOneNotificationsPresenter(context, object : IdealzOneNotificationsView {
                override fun onNotificationsFetched(notificationDataset: ArrayList<IdealzOneNotificationAdapterModel>) { rows = notificationDataset }
                override fun onLocalNotificationsFetched(notificationDataset: ArrayList<IdealzOneNotificationAdapterModel>) {}
            }).syncNotifications()
            waitUntil("notifications") { rows != null }
            return rows!!
        }
        // The first sync yields a heading row followed by the single notification row.
        assertEquals(listOf("heading", "notification"), sync().map { it.viewType })
        // Cleared by hand so the second sync shows whether it raises the flag again; since the
        // notification was already seen, it must stay false.
        IdealzOneBottomNavigationHelper.newNotificationsAdded = false
        sync()
        assertFalse(IdealzOneBottomNavigationHelper.newNotificationsAdded)
    }

    @Test
    fun drawsListTheStreamsTheWaitingCampaignsAndTheWinners() {
        startIdealzOne(signIn = true)
        var live: ArrayList<VideoCampaignLiveDraw>? = null
        var draws: ArrayList<VideoCampaignDraw>? = null
        var winners: List<VideoCampaignWinner>? = null
        val presenter = IdealzOneDrawsPresenter(object : IdealzOneDrawsView {
            override fun onLiveDrawsDataSynced(liveDraws: ArrayList<VideoCampaignLiveDraw>) { live = liveDraws }
            override fun onDrawsDataSynced(campaignDraws: ArrayList<VideoCampaignDraw>) { draws = campaignDraws }
            override fun onWinnersDataSynced(drawWinners: List<VideoCampaignWinner>) { winners = drawWinners }
        })
        // All three syncs start back to back; each callback fills its own variable and the wait
        // needs all three, so the order they complete in does not matter.
        presenter.syncLiveDraws()
        presenter.syncDraws()
        presenter.syncWinners()
        waitUntil("draws") { live != null && draws != null && winners != null }
        assertTrue(live!!.any { it.isLive })
        // Only V2003 is waiting for its draw.
        assertEquals(listOf("V2003"), draws!!.map { it.productId })
        assertEquals("Lina M.", winners!!.single().winnerName)
        // The cached winners must compare equal to the list the sync delivered, so the sync stores
        // them as received.
        assertEquals(winners, presenter.fetchLocalWinnersData())
    }

    @Test
    fun cachedDrawsCountDownToTheirDrawDateNotFromTheLastSync() {
        // Signed out, since this test works only on the local draws table.
        startIdealzOne(signIn = false)
        // Formats the draw date with a literal Z; the time zone is set to UTC so that Z is true of
        // the formatted time.
        val format = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ENGLISH)
        format.timeZone = java.util.TimeZone.getTimeZone("UTC")
        // 3,600,000 ms is one hour from now.
        val inAnHour = format.format(java.util.Date(System.currentTimeMillis() + 3_600_000))
        val dao = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDrawDao()
        // Emptied first so single() below sees only the row inserted here.
        dao.nukeTable()
        // Stored by a sync an hour ago, when the draw was two hours away.
        dao.insert(VideoCampaignDraw(0, "V2003", "Bistro", "Dinner for Two", "", inAnHour, 7200, 50))
        // The row stores 7200 seconds left, stale by an hour; secondsToEnd must come from the draw
        // date instead, about 3600, while a value built from the stored 7200 would fall outside
        // the range and fail.
        val seconds = IdealzOneDrawsPresenter(object : IdealzOneDrawsView {
            override fun onLiveDrawsDataSynced(liveDraws: ArrayList<VideoCampaignLiveDraw>) {}
            override fun onDrawsDataSynced(campaignDraws: ArrayList<VideoCampaignDraw>) {}
            override fun onWinnersDataSynced(drawWinners: List<VideoCampaignWinner>) {}
        }).fetchLocalDrawsData().single().secondsToEnd
        // The range allows up to ten seconds to pass between formatting inAnHour and reading the
        // row back; the message prints the actual value on failure.
        assertTrue("$seconds", seconds in 3590..3600)
    }

    @Test
    fun watchLaterListsTheWishListAndForgetsARemovedCampaign() {
        startIdealzOne(signIn = true)
        // V2002 goes on the wish list first so the sync has one entry to return.
        saveToWatchLater("V2002")
        var list: List<WatchLater>? = null
        var failure: String? = null
        val presenter = IdealzOneWatchLaterPresenter(object : IdealzOneWatchLaterView {
            override fun onWatchLaterSynced(watchLaterList: List<WatchLater>) { list = watchLaterList }
            override fun onWatchLaterFailed(message: String) { failure = message }
        }, context)
        presenter.syncWatchLater()
        // The failure callback also ends the wait; in that case list is still null and list!!
        // throws.
        waitUntil("watch later") { list != null || failure != null }
        assertEquals(listOf("V2002"), list!!.map { it.mCampaignId })

        val kept = list!!.single()
        // Reset so the next wait only ends on the callback from the removal, not on the list left
        // from the sync.
        list = null
        presenter.removeFromWatchLater(kept)
        waitUntil("removal") { list != null || failure != null }
        assertTrue(list!!.isEmpty())
        // The removed campaign must be gone from the local copy as well as from the list the
        // removal delivered.
        assertTrue(presenter.fetchLocalWatchLater().isEmpty())
    }

    @Test
    fun registrationVerifiesThePhoneAndSignsTheCustomerIn() {
        startIdealzOne(signIn = false)
        // done takes whichever terminal callback fires: "registered" on success or the message
        // from any failure.
        var guestToken: String? = null
        var otp: SendOTPResponse? = null
        var done: String? = null
        val presenter = IdealzOneRegisterPresenter(context, object : IdealzOneRegisterView {
            override fun profileExists(exists: Boolean) {}
            override fun onGuestUserRegisteredSuccessfully(guestAuthToken: String) { guestToken = guestAuthToken }
            override fun onGuestUserRegistrationFailed(message: String) { done = message }
            override fun onOTPSentSuccessfully(apiResponse: SendOTPResponse) { otp = apiResponse }
            override fun onOTPFailed(message: String) { done = message }
            override fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int) { done = "registered" }
            override fun onRegistrationFailed(message: String) { done = message }
        })
        // The parameters are built up front because the guest registration and the OTP request
        // reuse the email, password and phone from them.
        val params = IdealzOneRegisterUserParams()
        params.customer.email = "new.one@example.com"
        params.customer.login = "new.one@example.com"
        params.customer.first_name = "New"
        params.customer.last_name = "One"
        params.customer.gender = 2
        params.customer.suffix = "+971"
        params.customer.phone_mobile = "+971509876543"
        params.customer.c_preferredLanguage = "en"
        params.password = "Secret123"
        // The order matters: registerUser needs the guest token from this step and the pin id from
        // the OTP step.
        presenter.registerGuestUser(params.customer.email, params.password)
        waitUntil("guest") { guestToken != null }
        presenter.sendOTP(params.customer.phone_mobile, params.customer.email)
        // Covers both the OTP response and a failure, which sets done.
        waitUntil("otp") { otp != null || done != null }
        // A null pinID becomes an empty string rather than a null field.
        params.customer.c_pinID = otp!!.pinID.orEmpty()
        // The verification code is the last one the server the tests run against issued, so it
        // matches the OTP just sent.
        params.customer.c_verificationCode = stubserver.StubServer.lastOtpCode()
        params.customer.c_mode = "sms"
        presenter.registerUser(guestToken!!, params)
        waitUntil("registration") { done != null }
        assertEquals("registered", done)
        // Registration leaves the new customer signed in, with their email and a wish list id
        // stored.
        assertEquals("new.one@example.com", AppSharedPreferences.userEmail)
        assertTrue(AppSharedPreferences.geCustomerWishListId()!!.isNotEmpty())
    }

    @Test
    fun aChangedPasswordSignsInAndAnUnknownEmailGetsNoResetLink() {
        startIdealzOne(signIn = true)
        val params = UpdatePasswordParams()
        // The current password is the one the demo customer signed in with.
        params.current_password = "Passw0rd!"
        params.password = "N3wPassw0rd"
        var updated: String? = null
        IdealzOneUpdatePasswordPresenter(object : IdealzOneUpdatePasswordView {
            override fun onPasswordUpdatedSuccessfully() { updated = "updated" }
            override fun onPasswordUpdateFailed(message: String) { updated = message }
        }).updateUserPassword(params)
        waitUntil("password") { updated != null }
        assertEquals("updated", updated)
        // NO_WRAP keeps Base64 from appending a line break, so the string equals the stored
        // userBase64 exactly, which shows the presenter replaced the stored credentials with the
        // new password.
        val credentials = android.util.Base64.encodeToString("demo@example.com:N3wPassw0rd".toByteArray(), android.util.Base64.NO_WRAP)
        assertEquals(credentials, AppSharedPreferences.userBase64)
        // Signs in again directly through the REST client with a Basic header and a synchronous
        // execute(); success shows the server now accepts the new password.
        assertTrue(IdealzOneRestClient.basicAdapterNonCached.signInUser("Basic $credentials", hashMapOf("type" to "credentials")).execute().isSuccessful)

        // Both requests report into one list through one shared view; each wait counts entries, so
        // the second request starts only after the first has answered and reset[0] and reset[1]
        // keep that order.
        val reset = ArrayList<String>()
        val view = object : IdealzOneForgotPasswordView {
            override fun onResetRequestSentSuccessfully() { reset.add("sent") }
            override fun onSendingResetRequestFailed(msg: String) { reset.add("failed: $msg") }
        }
        IdealzOneForgotPasswordPresenter(view).resetPassword("demo@example.com")
        waitUntil("reset") { reset.size == 1 }
        IdealzOneForgotPasswordPresenter(view).resetPassword("nobody@example.com")
        waitUntil("unknown reset") { reset.size == 2 }
        assertEquals("sent", reset[0])
        // The unknown email must fail with a non-empty message after the "failed: " prefix.
        assertTrue(reset[1].startsWith("failed: ") && reset[1].length > "failed: ".length)
    }

    @Test
    fun faqsComeAsOneListOfGroups() {
        startIdealzOne(signIn = false)
        var groups: List<GetFAQAPIResponse.Group>? = null
        IdealzOneFAQsPresenter(object : IdealzOneFAQsView {
            override fun faqsFetchedSuccessfully(faqsLists: List<GetFAQAPIResponse.Group>) { groups = faqsLists }
            // A failure maps to an empty list so the wait ends and the equality check fails.
            override fun fetchingFaqsFailed() { groups = emptyList() }
        }).fetchFaqs()
        waitUntil("faqs") { groups != null }
        // The groups arrive as one list, in the order campaigns then payments.
        assertEquals(listOf("campaigns", "payments"), groups!!.map { it.key })
    }

    @Test
    fun anEditedProfileIsSavedAndReadBack() {
        startIdealzOne(signIn = true)
        val params = UserProfileParamsNoPhone()
        params.first_name = "Dana"
        params.last_name = "User"
        params.gender = 2
        params.c_nationality = "ARE"
        params.c_countryOfResidence = "ARE"
        // Birthday is passed as a yyyy-MM-dd string.
        params.birthday = "1991-02-03"
        var result: String? = null
        IdealzOneProfilePresenter(object : IdealzOneProfileView {
            override fun onUserProfileUpdatedSuccessfully() { result = "updated" }
            override fun onUpdateUserProfileFailed(msg: String) { result = msg }
            override fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse) {}
            override fun onOTPFailed(message: String) {}
        }, context).updateUser(params, context)
        waitUntil("profile") { result != null }
        assertEquals("updated", result)
        assertEquals("Dana", AppSharedPreferences.userName)
        // The gender code 2 sent above is stored as "female".
        assertEquals("female", AppSharedPreferences.userGender)
        assertEquals("ARE", AppSharedPreferences.userCountry)
    }

    @Test
    fun thePrivacyPolicyComesInTheUsersLanguage() {
        startIdealzOne(signIn = false)
        var body: String? = null
        IdealzOnePrivacyPolicyPresenter(object : IdealzOnePrivacyPolicyView {
            override fun onPrivacyPolicyFetched(genericContent: GetPrivacyPolicyResponse) { body = genericContent.c_body }
            // A failure stores an empty body so the wait ends and the contains check fails.
            override fun onFetchingPrivacyPolicyFailed() { body = "" }
        }).fetchPrivacyPolicy()
        waitUntil("privacy policy") { body != null }
        assertTrue(body!!.contains("data"))
    }

    @Test
    fun theUserAgreementAndTheDrawTermsLoad() {
        startIdealzOne(signIn = false)
        var agreement: String? = null
        var terms: String? = null
        IdealzOneUserAgreementPresenter(object : IdealzOneUserAgreementView {
            override fun onUserAgreementFetchedSuccessfully(genericContent: GetUserAgreementResponse) { agreement = genericContent.c_body }
            override fun onFetchingUserAgreementFailed() { agreement = "" }
        }).fetchTermsAndConditions()
        // The two fetches run at the same time; the single wait below needs both bodies, filled or
        // emptied by failure.
        IdealzOneDrawTCPresenter(object : IdealzOneDrawTCView {
            override fun onDrawTCFetchedSuccessfully(genericContent: GetTermsAndConditionsAPIResponse) { terms = genericContent.c_body }
            override fun onFetchingDrawTCFailed() { terms = "" }
        }).fetchDrawTC()
        waitUntil("legal pages") { agreement != null && terms != null }
        assertTrue(agreement!!.contains("agree"))
        // The draw terms are checked for "Draws" and the agreement for "agree" to show each page
        // loaded its own content.
        assertTrue(terms!!.contains("Draws"))
    }
}
