/*
 * Keeps three lists in the local database (live draws, winners and sold-out items) and refreshes
 * them from the network for a DrawsView. The fetchLocal methods read a table synchronously on the
 * calling thread and return a fresh copy. Each sync method enqueues a Retrofit call, and its
 * success callback passes database work to one background executor. The result is then posted back
 * to the main looper before the view is called. A 401 reply triggers a user refresh through
 * UserProfilePresenter with a listener that holds this presenter. Network failures are ignored,
 * and no view callback follows them.
 */
package app.android.idealz.com.screens.main.fragments.draws

import android.os.Handler
import android.os.Looper

import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Draw
import app.android.idealz.com.data.database.models.SoldOut
import app.android.idealz.com.data.database.models.Winner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse
import app.android.idealz.com.network.models.response.DrawsAPIResponse
import app.android.idealz.com.presenters.UserProfilePresenter

import com.google.gson.Gson

import java.util.concurrent.Executors

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DrawsPresenter(val drawsView: DrawsView) {
    /**
     * A single thread means winner, sold-out and paging writes run one at a time, in the order
     * they are submitted, and never overlap.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())

    fun fetchLocalLiveDraws(): ArrayList<Draw> {
        val appDatabase = AppDatabase.APP_DATABASE!!
        val draws = appDatabase.drawsDao().draws
        return ArrayList(draws)
    }

    fun syncLiveDraws() {
        val servicesInterfaceOne = RestClient.basicAdapterCached
        // The draw list comes from the cached adapter. Nothing is stored at this step, because a
        // successful reply is only passed on to getCurrentLiveDraw.
        val call = servicesInterfaceOne.getDraws("fdid=live_draws", "drawDate=desc", AppSharedPreferences.userCurrency!!, AppSharedPreferences.userLanguage!!)
        call.enqueue(object : Callback<DrawsAPIResponse?> {
            override fun onResponse(call: Call<DrawsAPIResponse?>, response: Response<DrawsAPIResponse?>) {
                if (response.isSuccessful) {
                    val drawsAPIResponse = response.body()

                    getCurrentLiveDraw(drawsAPIResponse!!)
                }
            }

            override fun onFailure(call: Call<DrawsAPIResponse?>, t: Throwable) {

            }
        })
    }

    fun fetchLocalWinners(): ArrayList<Winner> {
        val appDatabase = AppDatabase.APP_DATABASE!!
        val winners = appDatabase.winnersDao().winners
        return ArrayList(winners)
    }

    private fun getCurrentLiveDraw(drawsResponse: DrawsAPIResponse) {
        val servicesInterfaceOneNonCached = RestClient.basicAdapterNonCached
        // Only Arabic is passed through unchanged. Any other language, for example "en", is sent
        // as an empty value.
        val languageParameter = if (AppSharedPreferences.userLanguage!! != "ar"){
            ""
        } else {
            "ar"
        }
        // The current live draw is fetched without the cache, unlike the draw list, and
        // CurrentLiveDrawCallback receives both the earlier list response and this presenter.
        val call = servicesInterfaceOneNonCached.getCurrentLiveDraw(languageParameter)
        call.enqueue(
            CurrentLiveDrawCallback(
                drawsResponse,
                this
            )
        )
    }

    fun syncWinnerDraws() {
        val servicesInterfaceTwo = RestClient.adapterCached
        // This is the same query that addWinners sends, but it starts at offset 0, so a full sync
        // always reloads from the first page.
        val call = servicesInterfaceTwo.getWinners(200, "availability,images,prices", AppSharedPreferences.userCurrency!!, AppSharedPreferences.userLanguage!!, "htype=bundle", "orderable_only=false", "cgid=c_winner", 0)
        call.enqueue(object : Callback<DashboardProductsAPIResponse> {
            override fun onResponse(call: Call<DashboardProductsAPIResponse>, response: Response<DashboardProductsAPIResponse>) {
                if (response.isSuccessful) {
                    val dashboardProductsAPIResponse = response.body()!!
                    executor.execute {
                        val appDatabase = AppDatabase.APP_DATABASE!!
                        // Clearing the table and reinserting the rows happen in one transaction,
                        // so they commit together. If processWinners throws, the old rows are not
                        // left deleted.
                        val winners = appDatabase.runInTransaction<ArrayList<Winner>> {
                            appDatabase.winnersDao().nukeTable()
                            processWinners(dashboardProductsAPIResponse.hits)
                        }
                        // The total from the response goes to the view along with the first page,
                        // so the view can compare it with the size of its list to decide whether
                        // to page further.
                        handler.post { drawsView.onWinnersSynced(winners, dashboardProductsAPIResponse.total) }
                    }
                } else if (response.code() == 401) {
                    val userProfilePresenter = UserProfilePresenter()
                    // The stored base64 credential is used for the refresh. The listener keeps a
                    // reference to this presenter so that it can act once the refresh is done.
                    userProfilePresenter.refreshUser(AppSharedPreferences.userBase64!!, WinnerDrawsRefreshListener(this@DrawsPresenter))
                }
            }

            override fun onFailure(call: Call<DashboardProductsAPIResponse>, t: Throwable) {

            }
        })
    }

    fun fetchLocalSoldOutDraws(): ArrayList<SoldOut> {
        val appDatabase = AppDatabase.APP_DATABASE!!
        val soldOutItems = appDatabase.soldOutDao().soldOutItems
        return ArrayList(soldOutItems)
    }

    fun syncSoldOutDraws() {
        val servicesInterfaceTwo = RestClient.adapterCached
        val call = servicesInterfaceTwo.getSoldOutProducts(200, "availability,images,prices", AppSharedPreferences.userCurrency!!, AppSharedPreferences.userLanguage!!, "htype=bundle", "orderable_only=false", "cgid=c_soldout")
        call.enqueue(object : Callback<DashboardProductsAPIResponse> {
            override fun onResponse(call: Call<DashboardProductsAPIResponse>, response: Response<DashboardProductsAPIResponse>) {
                if (response.isSuccessful) {
                    val dashboardProductsAPIResponse = response.body()!!
                    executor.execute {
                        val appDatabase = AppDatabase.APP_DATABASE!!
                        // This follows the same clear-and-reinsert transaction as the winners
                        // sync. The sold-out callback, unlike the winners one, receives no total.
                        val soldOutItems = appDatabase.runInTransaction<ArrayList<SoldOut>> {
                            appDatabase.soldOutDao().nukeTable()
                            processSoldOutItems(dashboardProductsAPIResponse.hits)
                        }
                        handler.post { drawsView.onSoldOutItemsSynced(soldOutItems) }
                    }
                } else if (response.code() == 401) {
                    val userProfilePresenter = UserProfilePresenter()
                    userProfilePresenter.refreshUser(AppSharedPreferences.userBase64!!, SoldOutDrawsRefreshListener(this@DrawsPresenter))
                }
            }

            override fun onFailure(call: Call<DashboardProductsAPIResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Fetches one more page of winners starting at winnersStart (for example 200 after a first
     * page of 200) and appends it to the caller's list. The table is not cleared, but
     * processWinners still inserts each new winner, so the local table grows with every page.
     */
    fun addWinners(mDataSet: ArrayList<Winner>, winnersStart: Int) {
        val servicesInterfaceTwo = RestClient.adapterCached
        val call = servicesInterfaceTwo.getWinners(200, "availability,images,prices", AppSharedPreferences.userCurrency!!, AppSharedPreferences.userLanguage!!, "htype=bundle", "orderable_only=false", "cgid=c_winner", winnersStart)
        call.enqueue(object : Callback<DashboardProductsAPIResponse> {
            override fun onResponse(call: Call<DashboardProductsAPIResponse>, response: Response<DashboardProductsAPIResponse>) {
                if (response.isSuccessful) {
                    val dashboardProductsAPIResponse = response.body()!!
                    executor.execute {
                        // The rows are inserted outside any transaction, so a failure partway
                        // through leaves only part of the page stored.
                        val newWinners = processWinners(dashboardProductsAPIResponse.hits)
                        handler.post {
                            // mDataSet is changed only on the main thread, inside the posted
                            // block, after the background insert has finished. The same list
                            // instance is then handed back to the view.
                            mDataSet.addAll(newWinners)
                            drawsView.onWinnersFetched(mDataSet, dashboardProductsAPIResponse.total)
                        }
                    }
                } else if (response.code() == 401) {
                    val userProfilePresenter = UserProfilePresenter()
                    // The 401 listener keeps the list and the offset so that the same page request
                    // can be made again.
                    userProfilePresenter.refreshUser(AppSharedPreferences.userBase64!!, AddWinnersRefreshListener(this@DrawsPresenter, mDataSet, winnersStart))
                }
            }

            override fun onFailure(call: Call<DashboardProductsAPIResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Inserts one Draw for each hit, then returns the whole draws table rather than just the new
     * rows. This means rows stored earlier are included unless the table was cleared beforehand.
     */
    fun processLiveDraws(apiResponse: MutableList<DrawsAPIResponse.Hit>): ArrayList<Draw> {
        for (hit in apiResponse) {
            // A null view count becomes 0 and a missing video image becomes "N/A". Each "#br" in
            // the name becomes a line break, so "Win#brCar" turns into "Win" and "Car" on two
            // lines.
            val draw = Draw(id = 0,
                productId = hit.id,
                numberOfViews = hit.c_views?.toInt() ?: 0,
                title = hit.name.replace("#br","\n"),
                isLive = hit.c_isLive,
                videoURL = hit.c_videoURL ?: "",
                videoImageURL = hit.c_videoImage ?: "N/A",
                drawDate = hit.c_drawDate ?: "",
                campaignIds = hit.c_campaign_ids ?: "")
            val appDatabase = AppDatabase.APP_DATABASE!!
            appDatabase.drawsDao().insert(draw)
        }

        return ArrayList(AppDatabase.APP_DATABASE!!.drawsDao().draws)
    }

    /**
     * Writes each hit to the winners table and also collects it in a list, which is returned in
     * the order of the hits. An empty hits list inserts nothing and returns an empty list.
     */
    private fun processWinners(hits: List<DashboardProductsAPIResponse.Hit>): ArrayList<Winner> {
        val winnersList = arrayListOf<Winner>()
        for (hit in hits) {
            // c_campaignImages and its prize and winnerProfilePic entries are read without null
            // checks. The multi-winner mapping is stored as a JSON string produced by Gson.
            val winner = Winner(id = 0,
                productId = hit.product_id,
                prizeImageURL = hit.c_campaignImages.prize.httpsURL,
                winnerPhotoURL = hit.c_campaignImages.winnerProfilePic.httpsURL,
                winnerName = hit.c_winnerName ?: "",
                prizeTitle = hit.c_prizeTitle ?: "",
                winnerTicket = hit.c_winnerTicketNumber ?: "",
                deliverTime = hit.c_winnerAnnounceTime ?: "",
                multiWinnerPrizeMapping = Gson().toJson(hit.c_multiWinnerPrizeMapping),
                videoURl = hit.c_drawVideoUrl ?: "")
            val appDatabase = AppDatabase.APP_DATABASE!!
            appDatabase.winnersDao().insert(winner)
            winnersList.add(winner)
        }

        return winnersList
    }

    /**
     * Mirrors processWinners for sold-out items: each hit is inserted, then collected into the
     * returned list in the same order.
     */
    private fun processSoldOutItems(hits: List<DashboardProductsAPIResponse.Hit>): ArrayList<SoldOut> {
        val soldOutList = arrayListOf<SoldOut>()
        for (hit in hits) {
            val soldOutItem = SoldOut(
                id = 0,
                productId = hit.product_id,
                prizeTitle = hit.c_prizeTitle ?: "",
                drawTime = hit.c_drawTime ?: "",
                combinedImageUrl = hit.c_campaignImages.combined.httpsURL,
                highlightImageUrl = hit.c_campaignImages.highlighted.httpsURL)
            val appDatabase = AppDatabase.APP_DATABASE!!
            appDatabase.soldOutDao().insert(soldOutItem)
            soldOutList.add(soldOutItem)
        }

        return soldOutList
    }
}
