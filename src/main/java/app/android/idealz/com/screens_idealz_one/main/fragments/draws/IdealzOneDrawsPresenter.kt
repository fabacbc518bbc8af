/*
 * Loads the three lists of the draws screen. Live draw streams are fetched and kept only in a
 * companion field shared by all instances. Upcoming draws and winners are fetched, rewritten in
 * the database inside a transaction on one shared background thread, then read back and handed to
 * the view through a main-thread handler. The fetchLocal methods return copies of what was last
 * stored. A 401 on the draw or winner call refreshes the user and repeats that call.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.draws

import android.os.Handler
import android.os.Looper

import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignDraw
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignLiveDraw
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignWinner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.response.DrawsAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneDashBoardAPIResponse
import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The three lists of the Idealz One draws screen: the draw streams (kept for the process only),
 * the campaigns waiting for their draw and the winners (both kept in IdealzOneDatabase). Database
 * work runs on one background thread; the view is called on the main thread.
 */
class IdealzOneDrawsPresenter(private val drawsView: IdealzOneDrawsView) {

    /**
     * One thread is shared by every presenter instance, so table rewrites and read-backs from
     * different syncs run one after another and never overlap.
     */
    private val executor = drawsExecutor
    /**
     * Posts database results back to the main thread for the view.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private val drawsExecutor = Executors.newSingleThreadExecutor()
        // Replaced, not appended to, on each successful live-draw sync; it stays empty until the
        // first one in this process.
        private var lastLiveDraws: ArrayList<VideoCampaignLiveDraw> = ArrayList()

        /**
         * Seconds from now until a server time stamp ("2024-05-12T18:00:00.000Z"), 0 when it has
         * passed or cannot be read.
         */
        fun secondsUntil(date: String, now: Long = System.currentTimeMillis()): Int {
            // The pattern with milliseconds is tried first, then the one without; both read the
            // text as UTC. Example: a draw 90.5 s away gives 90500 / 1000 = 90, because the
            // integer division drops the fraction. A draw an hour ago gives a negative value that
            // is clamped to 0.
            for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'")) {
                val format = SimpleDateFormat(pattern, Locale.ENGLISH)
                format.timeZone = TimeZone.getTimeZone("UTC")
                val parsed = try { format.parse(date) } catch (e: java.text.ParseException) { null } ?: continue
                return maxOf(0L, (parsed.time - now) / 1000).toInt()
            }
            return 0
        }
    }

    /**
     * Returns a copy, so callers may change it without touching lastLiveDraws.
     */
    fun fetchLocalLiveDrawsData(): ArrayList<VideoCampaignLiveDraw> = ArrayList(lastLiveDraws)

    /**
     * The stored seconds to each draw were counted at the last sync, so they are counted again
     * from the draw date.
     */
    fun fetchLocalDrawsData(): ArrayList<VideoCampaignDraw> =
        ArrayList(IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDrawDao().getDraws().onEach { it.secondsToEnd = secondsUntil(it.drawDate) })

    /**
     * The query runs on the calling thread, unlike the sync methods, which read on the executor.
     */
    fun fetchLocalWinnersData(): ArrayList<VideoCampaignWinner> =
        ArrayList(IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignWinnerDao().getWinners())

    /**
     * The draw streams of the "live_draws" content folder, newest first.
     */
    fun syncLiveDraws() {
        // Uses the cached adapter, unlike the other two syncs. On Android, Retrofit runs these
        // callbacks on the main thread, so the view is called directly, without the handler.
        IdealzOneRestClient.basicAdapterCached.getDraws("fdid=live_draws", "drawDate=desc", AppSharedPreferences.userCurrency!!, AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<DrawsAPIResponse> {
                override fun onResponse(call: Call<DrawsAPIResponse>, response: Response<DrawsAPIResponse>) {
                    val draws = response.body()
                    if (response.isSuccessful && draws != null) {
                        val liveDraws = ArrayList<VideoCampaignLiveDraw>()
                        // Missing view counts become 0, missing video, date and campaign fields
                        // become empty strings, and a missing image becomes "N/A". "#br" in a name
                        // becomes a line break.
                        draws.hits.forEach { hit ->
                            liveDraws.add(
                                VideoCampaignLiveDraw(
                                    0, hit.id, hit.c_views?.toInt() ?: 0, hit.name.replace("#br", "\n"), hit.c_isLive,
                                    hit.c_videoURL ?: "", hit.c_videoImage ?: "N/A", hit.c_drawDate ?: "", hit.c_campaign_ids ?: ""
                                )
                            )
                        }
                        // A failed or empty reply leaves the previous list in place, and onFailure
                        // does nothing, so the view keeps what it had.
                        lastLiveDraws = liveDraws
                        drawsView.onLiveDrawsDataSynced(ArrayList(liveDraws))
                    }
                }

                override fun onFailure(call: Call<DrawsAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * Campaigns whose entries are all given out and whose draw is still to come.
     */
    fun syncDraws() {
        IdealzOneRestClient.adapterNonCached.getSoldOutProducts(200, "availability,images,prices", AppSharedPreferences.userLanguage!!, "htype=product", "cgid=c_soldout")
            .enqueue(object : Callback<IdealzOneDashBoardAPIResponse> {
                override fun onResponse(call: Call<IdealzOneDashBoardAPIResponse>, response: Response<IdealzOneDashBoardAPIResponse>) {
                    val campaigns = response.body()
                    if (response.isSuccessful && campaigns != null) {
                        // The database work moves off the main thread onto the shared executor.
                        executor.execute {
                            val drawDao = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDrawDao()
                            // Clearing and refilling in one transaction means the table is
                            // rewritten as a whole. Each row stores the countdown as of this sync
                            // and c_allocation minus c_ATS truncated to Int.
                            IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.runInTransaction {
                                drawDao.nukeTable()
                                campaigns.hits.forEach { hit ->
                                    drawDao.insert(
                                        VideoCampaignDraw(
                                            0, hit.product_id, hit.c_advertiser_name.orEmpty(), hit.c_prizeTitle.orEmpty(),
                                            hit.c_campaignImages.combined.httpsURL, hit.c_drawTime.orEmpty(),
                                            secondsUntil(hit.c_drawTime.orEmpty()), (hit.c_allocation - hit.c_ATS).toInt()
                                        )
                                    )
                                }
                            }
                            // Read back and copied on the executor, so the main thread gets the
                            // stored rows without touching the database.
                            val draws = ArrayList(drawDao.getDraws())
                            handler.post { drawsView.onDrawsDataSynced(draws) }
                        }
                    } else if (response.code() == 401) {
                        // On a 401 the user is refreshed and the whole sync runs again. Any other
                        // failed reply is dropped.
                        refreshAndRetry { syncDraws() }
                    }
                }

                override fun onFailure(call: Call<IdealzOneDashBoardAPIResponse>, t: Throwable) {}
            })
    }

    fun syncWinners() {
        IdealzOneRestClient.adapterNonCached.getWinners(200, "availability,images,prices", AppSharedPreferences.userLanguage!!, "htype=product", "cgid=c_winner", 0)
            .enqueue(object : Callback<IdealzOneDashBoardAPIResponse> {
                override fun onResponse(call: Call<IdealzOneDashBoardAPIResponse>, response: Response<IdealzOneDashBoardAPIResponse>) {
                    val campaigns = response.body()
                    if (response.isSuccessful && campaigns != null) {
                        executor.execute {
                            val winnerDao = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignWinnerDao()
                            IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.runInTransaction {
                                winnerDao.nukeTable()
                                // The prize image is used when present, otherwise the combined
                                // image that the draws list uses.
                                campaigns.hits.forEach { hit ->
                                    winnerDao.insert(
                                        VideoCampaignWinner(
                                            0, hit.product_id, hit.c_advertiser_name.orEmpty(), hit.c_prizeTitle.orEmpty(),
                                            hit.c_campaignImages.prize?.httpsURL ?: hit.c_campaignImages.combined.httpsURL,
                                            hit.c_winnerName.orEmpty(), hit.c_winnerTicketNumber.orEmpty(),
                                            hit.c_winnerAnnounceTime.orEmpty(), hit.c_drawVideoUrl.orEmpty()
                                        )
                                    )
                                }
                            }
                            val winners = winnerDao.getWinners()
                            // Unlike the draws, this list is posted as the DAO returned it,
                            // without a copy.
                            handler.post { drawsView.onWinnersDataSynced(winners) }
                        }
                    } else if (response.code() == 401) {
                        refreshAndRetry { syncWinners() }
                    }
                }

                override fun onFailure(call: Call<IdealzOneDashBoardAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * The retry runs only when the refresh reports back through onUserRefreshed. userBase64 must
     * be set, or the !! throws.
     */
    private fun refreshAndRetry(retry: () -> Unit) {
        IdealzOneUserProfilePresenter().refreshUser(AppSharedPreferences.userBase64!!,
            object : IdealzOneUserProfilePresenter.UserRefreshListener {
                override fun onUserRefreshed() {
                    retry()
                }
            })
    }
}
