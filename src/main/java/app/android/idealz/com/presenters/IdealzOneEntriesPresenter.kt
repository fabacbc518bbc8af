/*
 * Fetches the customer's open Idealz One orders and replaces the local video-campaign tickets
 * table with one row per ticket and product. On a good reply, the wipe and the inserts run
 * together in one transaction on a single background thread, and the listener is then posted to
 * the main looper. A 401 reply makes IdealzOneUserProfilePresenter sign in again with the stored
 * credentials, and the whole sync is then run again.
 */
package app.android.idealz.com.presenters

import android.os.Handler
import android.os.Looper

import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignTicket
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneCouponsAPIResponse

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Idealz One entries (tickets) of the customer's open orders, rebuilt in the local
 * video-campaign tickets table on each sync, as TicketsPresenter does for the main shop.
 */
class IdealzOneEntriesPresenter {

    /**
     * Called once for each sync that ends. It is not called when a 401 refresh fails, because
     * refreshUser tells its listener only on success.
     */
    interface IdealzOneEntriesSyncFinishListener {
        fun onEntriesSyncFinished()
    }

    /**
     * One background thread, so each sync's wipe-and-rebuild finishes before the next one starts.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Used to bring the completion call back to the main thread after the background work.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun syncLocalTickets(entriesSyncFinishListener: IdealzOneEntriesSyncFinishListener) {
        IdealzOneRestClient.adapterNonCached.getUserTickets(AppSharedPreferences.customerId!!, "open", AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<IdealzOneCouponsAPIResponse> {
                override fun onResponse(call: Call<IdealzOneCouponsAPIResponse>, response: Response<IdealzOneCouponsAPIResponse>) {
                    val orders = response.body()
                    if (response.isSuccessful && orders != null) {
                        executor.execute {
                            // The wipe and the rebuild are committed together, so the table is
                            // never seen empty in the middle of a sync.
                            IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.runInTransaction(Runnable {
                                IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignTicketDao().nukeTable()
                                processEntries(orders)
                            })
                            // Posted only after the transaction has finished, so the listener
                            // reads the new rows.
                            handler.post { entriesSyncFinishListener.onEntriesSyncFinished() }
                        }
                    } else if (response.code() == 401) {
                        IdealzOneUserProfilePresenter().refreshUser(AppSharedPreferences.userBase64!!,
                            object : IdealzOneUserProfilePresenter.UserRefreshListener {
                                override fun onUserRefreshed() {
                                    syncLocalTickets(entriesSyncFinishListener)
                                }
                            })
                    } else {
                        entriesSyncFinishListener.onEntriesSyncFinished()
                    }
                }

                override fun onFailure(call: Call<IdealzOneCouponsAPIResponse>, t: Throwable) {
                    entriesSyncFinishListener.onEntriesSyncFinished()
                }
            })
    }

    /**
     * One row per entry: each active ticket of an order that shows them, for each campaign of the
     * order.
     */
    private fun processEntries(orders: IdealzOneCouponsAPIResponse) {
        val ticketDao = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignTicketDao()
        orders.data.forEach { order ->
            val activeTickets = order.c_activeTickets
            // Skips orders with no active tickets, or whose c_showWinnerTicket is false.
            if (activeTickets.isNullOrEmpty() || !order.c_showWinnerTicket) return@forEach

            // For example, an order with two products and three active tickets gives six rows,
            // each product paired with each ticket number.
            order.product_items.forEach { item ->
                activeTickets.forEach { ticketNumber ->
                    ticketDao.insert(
                        VideoCampaignTicket(
                            0, item.product_id, item.product_name, item.c_prizeTitle, item.c_campaignImages.combined.httpsURL,
                            ticketNumber, order.creation_date, item.c_endTime, item.c_isTimeLimited, item.c_secondToEnd.toInt(),
                            item.c_max_allowed_views, item.c_user_view_count
                        )
                    )
                }
            }
        }
    }
}
