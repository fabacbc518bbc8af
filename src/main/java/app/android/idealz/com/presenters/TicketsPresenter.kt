/*
 * Pulls the customer's tickets from the server, rebuilds the local campaign-ticket table from
 * them, and then tells a listener that the sync has ended. On success, one background thread
 * empties the table and runs processTicketsParsing inside a single database transaction, then
 * posts the listener call to the main thread. Order lines that share a product id merge into one
 * row. The allowSync flag stops a second request from starting while one is still pending.
 */
package app.android.idealz.com.presenters

import android.os.Handler
import android.os.Looper

import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.CampaignTicket
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.models.ChildTickets
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.TicketsAPIResponse

import com.google.gson.Gson

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TicketsPresenter {


    /**
     * There is one worker thread, so each sync's wipe and rebuild run only after any earlier
     * sync's writes.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is cleared when a request is sent and set again in both callbacks.
     */
    private var allowSync: Boolean = true

    /**
     * While a request is pending, this does nothing, not even a listener call; a 401 holds back
     * the listener until the retried sync ends.
     */
    fun syncLocalTickets(ticketsSyncFinishedListener: TicketsSyncFinishedListener) {

        if (allowSync) {

            allowSync = false

            // customerId and userLanguage must already be stored, because !! throws when either is
            // null.
            RestClient.adapterNonCached.getUserTickets(AppSharedPreferences.customerId!!, "open", 200, AppSharedPreferences.userLanguage!!).enqueue(object :
                    Callback<TicketsAPIResponse> {
                override fun onResponse(call: Call<TicketsAPIResponse>, response: Response<TicketsAPIResponse>) {

                    val isSuccess = response.isSuccessful

                    if (isSuccess) {
                        val apiResponse = response.body()!!
                        executor.execute {
                            // Both steps share one transaction, so if parsing throws, the wipe is
                            // rolled back too.
                            AppDatabase.APP_DATABASE!!.runInTransaction(Runnable {
                                AppDatabase.APP_DATABASE!!.campaignTicketDao().nukeTable()
                                processTicketsParsing(apiResponse)
                            })
                            handler.post {
                                ticketsSyncFinishedListener.onTicketsSyncFinished()
                            }
                        }
                    } else {
                        // A 401 refreshes the session and retries the sync; any other code ends
                        // the sync with the listener told.
                        when {
                            response.code() == 401 -> {
                                UserProfilePresenter().refreshUser(
                                        AppSharedPreferences.userBase64!!,
                                        object : UserProfilePresenter.UserRefreshListener {
                                            // Retry the sync once the user session is refreshed
                                            override fun onUserRefreshed() {
                                                syncLocalTickets(ticketsSyncFinishedListener)
                                            }
                                        })
                            }
                            else -> ticketsSyncFinishedListener.onTicketsSyncFinished()
                        }
                    }

                    // This runs for every response; on success it reopens the guard before the
                    // queued rebuild has finished.
                    allowSync = true
                }

                // A failure ends the sync and leaves the stored table untouched.
                override fun onFailure(call: Call<TicketsAPIResponse>, t: Throwable) {
                    allowSync = true
                    ticketsSyncFinishedListener.onTicketsSyncFinished()
                }
            })
        }
    }

    /**
     * Reads on the calling thread and returns a new mutable list.
     */
    fun getLocalTickets(): MutableList<CampaignTicket> {

        return AppDatabase.APP_DATABASE!!.campaignTicketDao().getTickets().toMutableList()
    }

    /**
     * Runs right after nukeTable, so findCampaign only finds rows written earlier in this same
     * pass; that is how several order lines for one product merge into one row.
     */
    fun processTicketsParsing(apiResponse: TicketsAPIResponse) {
        var productItems: List<TicketsAPIResponse.ProductItem>

        // Orders flagged c_isIdealzOneOrder are skipped; of the rest, only items that have active
        // tickets and c_showWinnerTicket set are written.
        apiResponse.data.forEach { data ->

            if(data.c_isIdealzOneOrder) { return@forEach }

            productItems = data.product_items

            productItems.forEach {

                if (!it.c_activeTickets.isNullOrEmpty() && it.c_showWinnerTicket) {

                    val campaign = AppDatabase.APP_DATABASE!!.campaignTicketDao().findCampaign(it.product_id)

                    if (campaign != null) {
                        // Update (append) the list
                        it.c_activeTickets!!.forEach {
                            // Each serial pairs the order's creation date with one ticket string.
                            campaign.mTickets!!.add(ChildTickets.SerialNumber(data.creation_date, it))
                        }
                        // Save
                        val ticketItem = if (campaign.mIsWinnerCongrats) {
                            // A row that is already marked as a winner stays so; otherwise this
                            // line's c_isWinner decides. Quantities add up, e.g. 2 stored plus 3
                            // here gives 5, and most other fields are copied from the stored row.
                            CampaignTicket(campaign.mId, campaign.mCode, campaign.mCampaignId, campaign.mProductName, campaign.mLastDatePurchased, campaign.mTotal, campaign.mImage, campaign.mPrize, campaign.mRemaining, campaign.mTicketNumber, campaign.mSoldPercentage, false, campaign.mTickets, campaign.mIsClosed, campaign.mDrawDate, campaign.mIsWinnerCongrats, campaign.mWinnerAnnouncementDate, campaign.mWinnerName, campaign.mWinnerTicket, campaign.mSecondsToEnd, campaign.isTimeLimited, campaign.mShowTimer, campaign.mQuantityBought + it.quantity, campaign.multiWinnerPrizeMapping, campaign.mIsWeeklyCampaign)
                        } else {
                            CampaignTicket(campaign.mId, campaign.mCode, campaign.mCampaignId, campaign.mProductName, campaign.mLastDatePurchased, campaign.mTotal, campaign.mImage, campaign.mPrize, campaign.mRemaining, campaign.mTicketNumber, campaign.mSoldPercentage, false, campaign.mTickets, campaign.mIsClosed, campaign.mDrawDate, it.c_isWinner, campaign.mWinnerAnnouncementDate, campaign.mWinnerName, campaign.mWinnerTicket, campaign.mSecondsToEnd, campaign.isTimeLimited, campaign.mShowTimer, campaign.mQuantityBought + it.quantity, campaign.multiWinnerPrizeMapping, campaign.mIsWeeklyCampaign)
                        }
                        AppDatabase.APP_DATABASE!!.campaignTicketDao().updateTicketItem(ticketItem)

                    } else {
                        val ticketList: MutableList<ChildTickets.SerialNumber> = mutableListOf()

                        it.c_activeTickets!!.forEach { ticketList.add(ChildTickets.SerialNumber(data.creation_date, it)) }

                        // Falls back to "[]" if Gson throws.
                        val multiPrizeMapping = try {Gson().toJson(it.c_multiWinnerPrizeMapping) } catch (e: Exception) { "[]" }
                        // Without a prize image, the image field holds "--" instead of a URL.
                        val ticketItem = if(it.c_campaignImages.prize == null) {
                            // Sold percentage is ceil((allocation - ATS) / allocation * 100), e.g.
                            // allocation 1000 and ATS 333 give 66.7, which is stored as 67; null
                            // draw, announcement and winner values become empty strings.
                            CampaignTicket(0, it.product_id, it.product_id, it.c_productName, data.creation_date, it.c_allocation.toInt().toString(), "--", it.c_prizeTitle, it.c_ATS.toInt().toString(), it.c_activeTickets!![0], Math.ceil(((it.c_allocation - it.c_ATS) / it.c_allocation * 100)).toInt(), false, ticketList, it.c_isEnded, it.c_drawTime ?: "", it.c_isWinner, it.c_winnerAnnounceTime ?: "", it.c_winnerName ?: "", it.c_winnerTicketNumber ?: "", it.c_secondToEnd.toInt(), it.c_isTimeLimited, it.c_enableTimer, it.quantity, multiPrizeMapping, it.c_isWeeklyCampaign)
                        } else {
                            CampaignTicket(0, it.product_id, it.product_id, it.c_productName, data.creation_date, it.c_allocation.toInt().toString(), it.c_campaignImages.prize!!.httpsURL, it.c_prizeTitle, it.c_ATS.toInt().toString(), it.c_activeTickets!![0], Math.ceil(((it.c_allocation - it.c_ATS) / it.c_allocation * 100)).toInt(), false, ticketList, it.c_isEnded, it.c_drawTime ?: "", it.c_isWinner, it.c_winnerAnnounceTime ?: "", it.c_winnerName ?: "", it.c_winnerTicketNumber ?: "", it.c_secondToEnd.toInt(), it.c_isTimeLimited, it.c_enableTimer, it.quantity, multiPrizeMapping, it.c_isWeeklyCampaign)
                        }


                        AppDatabase.APP_DATABASE!!.campaignTicketDao().insert(ticketItem)
                    }
                }
            }
        }
    }

    /**
     * Called when a sync ends after success, failure or a non-401 error; after a success it runs
     * on the main thread.
     */
    interface TicketsSyncFinishedListener {

        fun onTicketsSyncFinished()
    }
}
