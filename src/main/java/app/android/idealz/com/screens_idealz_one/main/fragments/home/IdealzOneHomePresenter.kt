/*
 * Loads the home screen's video campaigns and hero banners, stores them in the local database and
 * hands the view an ordered list of adapter items. A sync fires two dashboard requests, one for
 * live and one for sold-out campaigns, and zips them. It then empties the campaign table, converts
 * and filters each hit on a background executor and stores it. Next it builds the ordered list,
 * replaces the stored hero banners, and finally posts the list to the view on the main thread. The
 * single-thread executor serializes all database and list-building work, and the allowSync flag
 * keeps a second sync from starting while one is in flight. fetchLocalVideoCampaigns rebuilds the
 * same kind of list from stored rows alone, with no network call.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.home

import android.os.Handler
import android.os.Looper
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.database.models_idealz_one.HeroBanner
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.models.IdealzOneHomeCombinedData
import app.android.idealz.com.models.idealz_one.IdealzOneHomeAdapterItem
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.response.HeroBannerVideosAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneDashBoardAPIResponse
import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.Executors
import java.lang.Math.rint

/**
 * Every result, whether from the network or from local rows, reaches the view through
 * onVideoCampaignsSynced.
 */
class IdealzOneHomePresenter(private val idealzOneHomeView: IdealzOneHomeView) {
    /**
     * Runs one task at a time in submission order, so parsing, database writes and local list
     * building never run concurrently with each other.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper so that results produced on the executor are delivered to the view
     * on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Cleared when a sync starts and set back to true in onError, at the end of onNext and in the
     * hero banner onFailure; while it is false, syncVideoCampaignsData does nothing.
     */
    private var allowSync: Boolean = true

    /**
     * Returns immediately without any request if a previous sync has not yet reset allowSync.
     */
    fun syncVideoCampaignsData() {
        if (allowSync) {
            allowSync = false

            val observables: MutableList<Observable<IdealzOneDashBoardAPIResponse>> = mutableListOf()

            // The live list is fetched through the non-cached adapter and the sold-out list
            // through the cached one. Each request subscribes on its own new thread and emits on
            // the main thread.
            val liveCampaignsRequest = IdealzOneRestClient.rxAdapterNonCached.getDashboardProducts(
                200,
                "availability,images,prices",
                "AED",
                AppSharedPreferences.userLanguage!!,
                "htype=product",
                "cgid=c_live",
                0
            ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

            val soldOutCampaignsRequest = IdealzOneRestClient.rxAdapterCached.getDashboardProducts(
                200,
                "availability,images,prices",
                "AED",
                AppSharedPreferences.userLanguage!!,
                "htype=product",
                "cgid=c_soldout",
                0
            ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

            // The order of these two adds fixes the result indexes used inside zip below.
            observables.add(liveCampaignsRequest)
            observables.add(soldOutCampaignsRequest)

            // live results come first, sold out second
            Observable.zip(observables) { results ->
                IdealzOneHomeCombinedData(
                    results[0] as IdealzOneDashBoardAPIResponse,
                    results[1] as IdealzOneDashBoardAPIResponse
                )
            }
                .subscribe(object : Observer<IdealzOneHomeCombinedData> {
                    // No disposable is kept, so a running sync cannot be cancelled from here.
                    override fun onSubscribe(d: Disposable) {
                    }

                    // zip reports an error if either request fails, and then no list is produced.
                    override fun onError(e: Throwable) {
                        try {
                            // A non-HTTP error makes this cast throw, and the empty catch swallows
                            // it, so only an HTTP 401 leads to the user refresh and retry.
                            val httpException: HttpException = e as HttpException

                            if (httpException.code() == 401) {
                                val profilePresenter = IdealzOneUserProfilePresenter()
                                // After the user is refreshed, the whole sync is started again;
                                // the retry only proceeds if allowSync is true by the time
                                // onUserRefreshed runs.
                                profilePresenter.refreshUser(
                                    AppSharedPreferences.userBase64!!,
                                    object : IdealzOneUserProfilePresenter.UserRefreshListener {
                                        override fun onUserRefreshed() {
                                            syncVideoCampaignsData()
                                        }
                                    }
                                )
                            }
                        } catch (e: Exception) {
                        }
                        // Runs after refreshUser has only been started, whether or not the error
                        // was a 401.
                        allowSync = true
                    }

                    // Because both sources emit on the main thread, this callback runs there too.
                    override fun onNext(t: IdealzOneHomeCombinedData) {
                        val db = IdealzOneDatabase.IDEALZ_ONE_DATABASE
                        // The stored campaigns are wiped before the parse is queued, so the table
                        // afterwards holds only rows inserted from this response.
                        db!!.videoCampaignDao().nukeTable()

                        // Parsing and database inserts move to the executor. The hero banner
                        // request is then started from that executor thread once the list is
                        // built.
                        executor.execute {
                            parseVideosCampaignsData(
                                t,
                                object : SyncVideoCampaignsTaskFinishedListener {
                                    override fun onSyncVideoCampaignsTaskFinished(homeAdapterModel: ArrayList<IdealzOneHomeAdapterItem>) {
                                        callHeroBannersAPI(homeAdapterModel)
                                    }
                                }
                            )
                        }
                        // The flag is reset as soon as parsing is queued, not when it finishes, so
                        // a new sync may start while the previous parse is still running.
                        allowSync = true
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /**
     * Offline path: builds the list from whatever the campaign table holds and posts it to the
     * view on the main thread.
     */
    fun fetchLocalVideoCampaigns() {
        executor.execute {
            processLocalVideoCampaigns(
                object : SyncLocalTaskFinishedListener {
                    override fun onLocalCampaignsSynced(homeAdapterModel: ArrayList<IdealzOneHomeAdapterItem>) {
                        handler.post {
                            idealzOneHomeView.onVideoCampaignsSynced(homeAdapterModel)
                        }
                    }
                }
            )
        }
    }

    /**
     * Classifies stored rows with the same rule as processData. A row counts as expired when
     * mSoldOut is set or when its views have reached the limit. Example: mUserViewCount 3 with
     * mMaxViewsAllowed 3 puts the row in the expired group.
     */
    private fun processLocalVideoCampaigns(syncLocalTaskFinishedListener: SyncLocalTaskFinishedListener) {
        // One shared item collects every featured live campaign in its featuredList and is shown
        // as a single featured entry.
        val liveFeaturedVideoCampaigns: IdealzOneHomeAdapterItem = IdealzOneHomeAdapterItem()
        val liveVideoCampaigns: ArrayList<IdealzOneHomeAdapterItem> = arrayListOf()
        val soldOutOrExpiredCampaigns: ArrayList<IdealzOneHomeAdapterItem> = arrayListOf()
        val db = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!
        val dbCampaigns = db.videoCampaignDao().getCampaigns()

        dbCampaigns.forEach { videoCampaign ->
            if (videoCampaign.mSoldOut || videoCampaign.mUserViewCount >= videoCampaign.mMaxViewsAllowed) {
                val soldOutEntry = IdealzOneHomeAdapterItem()
                soldOutEntry.itemType = "video_campaign_expired"
                soldOutEntry.videoCampaign = videoCampaign
                soldOutOrExpiredCampaigns.add(soldOutEntry)
            } else {
                // A featured campaign also gets its own regular entry below, so it appears twice
                // in the list.
                if (videoCampaign.mIsFeatured) {
                    liveFeaturedVideoCampaigns.itemType = "featured"
                    liveFeaturedVideoCampaigns.featuredList.add(videoCampaign)
                }
                val liveEntry = IdealzOneHomeAdapterItem()
                liveEntry.itemType = "video_campaign"
                liveEntry.videoCampaign = videoCampaign
                liveVideoCampaigns.add(liveEntry)
            }
        }

        // The order is: the featured item, then at most five live entries, then a more_videos item
        // carrying the remaining count, then the expired heading and expired entries. Example: 8
        // live campaigns give 5 entries plus a more_videos item with moreVideosNum 3.
        val orderedAdapterList: ArrayList<IdealzOneHomeAdapterItem> = arrayListOf()
        // With no live campaigns, the featured item is skipped too, since it is only filled from
        // live ones.
        if (liveVideoCampaigns.isNotEmpty()) {
            if (liveFeaturedVideoCampaigns.featuredList.isNotEmpty()) {
                liveFeaturedVideoCampaigns.itemType = "featured"
                orderedAdapterList.add(liveFeaturedVideoCampaigns)
            }
            if (liveVideoCampaigns.size <= 5) {
                orderedAdapterList.addAll(liveVideoCampaigns)
            } else {
                orderedAdapterList.addAll(liveVideoCampaigns.take(5))
                val moreVideosItem = IdealzOneHomeAdapterItem()
                moreVideosItem.itemType = "more_videos"
                moreVideosItem.moreVideosNum = liveVideoCampaigns.size - 5
                orderedAdapterList.add(moreVideosItem)
            }
        }
        // The heading is added only when at least one expired entry exists, and its title is left
        // empty.
        if (soldOutOrExpiredCampaigns.isNotEmpty()) {
            val expiredHeadingItem = IdealzOneHomeAdapterItem()
            expiredHeadingItem.itemType = "expired_heading"
            expiredHeadingItem.itemTitle = ""
            orderedAdapterList.add(expiredHeadingItem)
            orderedAdapterList.addAll(soldOutOrExpiredCampaigns)
        }
        syncLocalTaskFinishedListener.onLocalCampaignsSynced(orderedAdapterList)
    }

    /**
     * Processes the live response first and the sold-out response second into the same three
     * accumulators. Within each group, live hits therefore precede sold-out hits. It then orders
     * the items exactly as processLocalVideoCampaigns does.
     */
    private fun parseVideosCampaignsData(
        homeCombinedData: IdealzOneHomeCombinedData,
        syncVideoCampaignsTaskFinishedListener: SyncVideoCampaignsTaskFinishedListener
    ) {
        val liveFeaturedVideoCampaigns: IdealzOneHomeAdapterItem = IdealzOneHomeAdapterItem()
        val liveVideoCampaigns: ArrayList<IdealzOneHomeAdapterItem> = arrayListOf()
        val expiredCampaigns: ArrayList<IdealzOneHomeAdapterItem> = arrayListOf()

        processData(
            homeCombinedData.liveCampaigns,
            false,
            liveFeaturedVideoCampaigns,
            liveVideoCampaigns,
            expiredCampaigns
        )
        // Passing true forces every hit from the sold-out response to be stored with mSoldOut set
        // and to land in the expired group.
        processData(
            homeCombinedData.expiredCampaigns,
            true,
            liveFeaturedVideoCampaigns,
            liveVideoCampaigns,
            expiredCampaigns
        )

        val orderedAdapterList: ArrayList<IdealzOneHomeAdapterItem> = arrayListOf()
        if (liveVideoCampaigns.isNotEmpty()) {
            if (liveFeaturedVideoCampaigns.featuredList.isNotEmpty()) {
                liveFeaturedVideoCampaigns.itemType = "featured"
                orderedAdapterList.add(liveFeaturedVideoCampaigns)
            }
            if (liveVideoCampaigns.size <= 5) {
                orderedAdapterList.addAll(liveVideoCampaigns)
            } else {
                orderedAdapterList.addAll(liveVideoCampaigns.take(5))
                val moreVideosItem = IdealzOneHomeAdapterItem()
                moreVideosItem.itemType = "more_videos"
                moreVideosItem.moreVideosNum = liveVideoCampaigns.size - 5
                orderedAdapterList.add(moreVideosItem)
            }
        }
        if (expiredCampaigns.isNotEmpty()) {
            val expiredHeadingItem = IdealzOneHomeAdapterItem()
            expiredHeadingItem.itemType = "expired_heading"
            expiredHeadingItem.itemTitle = ""
            orderedAdapterList.add(expiredHeadingItem)
            orderedAdapterList.addAll(expiredCampaigns)
        }
        syncVideoCampaignsTaskFinishedListener.onSyncVideoCampaignsTaskFinished(orderedAdapterList)
    }

    /**
     * For each hit, a campaign that the user may see and that is not manually hidden is converted,
     * sorted into the live or expired list and inserted into the database. Otherwise, any stored
     * row with that product id is deleted.
     */
    private fun processData(
        dashboardProductsAPIResponse: IdealzOneDashBoardAPIResponse,
        soldOut: Boolean,
        featuredVideosAdapterItem: IdealzOneHomeAdapterItem,
        liveCampaigns: ArrayList<IdealzOneHomeAdapterItem>,
        soldOutCampaigns: ArrayList<IdealzOneHomeAdapterItem>
    ) {
        dashboardProductsAPIResponse.hits.forEach { hit ->
            if (isCampaignAllowedForUser(hit) && !hit.c_isManuallyHidden) {
                // product_id fills two fields. Counts are rounded with rint: allocation 100.0 and
                // ATS 37.6 give 62 and 100. The sold-out flag is true if the response is the
                // sold-out one, or the hit has ended, or a time-limited hit has secondToEnd <= 0,
                // or an untimed hit's ATS truncates to 0 (0.7 gives 0). The reserved flag is
                // stored inverted. Null texts become empty strings, null lists are stored as JSON
                // "[]", and a null alt unit count becomes 0.
                val videoCampaign = VideoCampaign(
                    0,
                    hit.product_id,
                    hit.product_id,
                    hit.c_campaignImages.combined.httpsURL,
                    if (hit.c_campaignImages.highlighted != null) {
                        // Missing highlighted and prize images are stored as the placeholder "N/A"
                        // rather than null.
                        hit.c_campaignImages.highlighted.httpsURL
                    } else {
                        "N/A"
                    },
                    hit.c_video_url.orEmpty(),
                    hit.c_advertiser_name.orEmpty(),
                    hit.c_sub_location.orEmpty(),
                    hit.c_prizeTitle.orEmpty(),
                    hit.c_max_allowed_views,
                    rint(hit.c_allocation - hit.c_ATS).toInt(),
                    rint(hit.c_allocation).toInt(),
                    hit.c_endTime.orEmpty(),
                    hit.c_isFeatured,
                    soldOut || hit.c_isEnded || (if (hit.c_isTimeLimited) (hit.c_secondToEnd <= 0) else hit.c_ATS.toInt() == 0),
                    !hit.c_isReserved,
                    hit.c_user_view_count.toInt(),
                    hit.c_isTimeLimited,
                    hit.c_secondToEnd.toInt(),
                    hit.c_drawTime.orEmpty(),
                    hit.c_description.orEmpty(),
                    hit.c_video_length.orEmpty(),
                    hit.c_brand_url_android.orEmpty(),
                    Gson().toJson(hit.c_brand_location ?: emptyList<String>()),
                    hit.c_offer_title.orEmpty(),
                    hit.c_offer_text.orEmpty(),
                    hit.c_offer_redeem.orEmpty(),
                    if (hit.c_socialLinks != null) {
                        Gson().toJson(hit.c_socialLinks)
                    } else {
                        "[]"
                    },
                    hit.c_learn_more.orEmpty(),
                    hit.c_watch_video_text.orEmpty(),
                    hit.c_enableTimer,
                    soldOut,
                    hit.c_brand_cta.orEmpty(),
                    hit.c_receipt_url_android.orEmpty(),
                    hit.c_receipt_cta.orEmpty(),
                    hit.c_campaign_question.orEmpty(),
                    hit.c_campaign_options ?: arrayListOf(),
                    hit.c_campaign_answer.orEmpty(),
                    (hit.c_alt_total_units ?: 0.0).toInt(),
                    hit.c_campaignImages.prize?.httpsURL ?: "N/A"
                )
                // Uses the same expired rule as the local path, so a live hit the user has already
                // watched up to its view limit still goes to the expired group.
                if (videoCampaign.mSoldOut || videoCampaign.mUserViewCount >= videoCampaign.mMaxViewsAllowed) {
                    val soldOutEntry = IdealzOneHomeAdapterItem()
                    soldOutEntry.itemType = "video_campaign_expired"
                    soldOutEntry.videoCampaign = videoCampaign
                    soldOutCampaigns.add(soldOutEntry)
                } else {
                    // Featured campaigns are also added to the shared featured item's list, which
                    // sets its type to featured.
                    if (hit.c_isFeatured) {
                        featuredVideosAdapterItem.itemType = "featured"
                        featuredVideosAdapterItem.featuredList.add(videoCampaign)
                    }
                    // Prefetches the preview image into Picasso's cache with no target, and only
                    // for live campaigns.
                    Picasso.get().load(videoCampaign.mPreviewImageUrl).fetch()
                    val liveEntry = IdealzOneHomeAdapterItem()
                    liveEntry.itemType = "video_campaign"
                    liveEntry.videoCampaign = videoCampaign
                    liveCampaigns.add(liveEntry)
                }
                // Both live and expired campaigns are stored, so the local path can rebuild both
                // groups later.
                val db = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!
                db.videoCampaignDao().insert(videoCampaign)
            } else {
                // Hits filtered out for this user, or hidden manually, have any stored row with
                // their product id removed.
                val db = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!
                val existingRecord = db.videoCampaignDao().findCampaign(hit.product_id)
                if (existingRecord != null) {
                    db.videoCampaignDao().delete(existingRecord)
                }
            }
        }
    }

    /**
     * Returns true when the user token is empty or the hit has no filters. Otherwise, each user
     * group with a non-empty value list whose key also appears in the hit's filters adds one true
     * or false result. Groups with other keys add nothing.
     */
    private fun isCampaignAllowedForUser(item: IdealzOneDashBoardAPIResponse.Hit): Boolean {
        if (AppSharedPreferences.userToken!!.isEmpty()) {
            return true
        } else {
            if (item.c_campaignFilters != null) {
                val presentFilters: ArrayList<Boolean> = arrayListOf()
                AppSharedPreferences.userGroups!!.forEach { userGroup ->
                    if (userGroup.value.isNotEmpty()) {
                        val filterKeyInResponse =
                            item.c_campaignFilters.find { it.key == userGroup.key }
                        if (filterKeyInResponse != null) {
                            // For a single value, the result is whether the hit's value list for
                            // that key contains it.
                            if (userGroup.value.size == 1) {
                                val valueInList: String? =
                                    item.c_campaignFilters.find { it.key == userGroup.key }
                                        ?.value
                                        ?.find { it == userGroup.value[0] }
                                presentFilters.add(valueInList != null)
                            } else {

                                //user group has multiple values

                                //e.g: userProfile: ["key":"memberType", "value":["Agents","Dealers"]]
                                //item.c_filters: [{"key":"memberType","value":["Agents","Corporate"]}]
                                //checks for items in userProfile and A: item or B: c_filters matches to allow or drop the hit

                                var isExist = false
                                // The result is true if at least one of the user's values appears
                                // in the hit's list for that key.
                                userGroup.value.forEach { userProfileUserFiltersKeyValue ->
                                    val foundValue: String? =
                                        item.c_campaignFilters
                                            .find { hitFiltersKey -> hitFiltersKey.key == userGroup.key }
                                            ?.value?.find { hitFiltersValue -> hitFiltersValue == userProfileUserFiltersKeyValue }

                                    if (foundValue != null) {
                                        isExist = true
                                    }
                                }
                                presentFilters.add(isExist)
                            }
                        }
                    }
                }

                // Example: groups giving [true, false] are hidden in AND mode and shown in OR
                // mode. If no group key matched, the list is empty: AND mode shows the hit, but OR
                // mode hides it because no true is present.
                var show = true

                // if c_filter_and: true -> e.g. ("filter1":"value" and "filter2": "value")
                // if c_filter_and: false -> e.g. ("filter1":"value" || "filter2": "value")
                if (item.c_filter_and) {
                    if (presentFilters.contains(false)) {
                        show = false
                    }
                } else {
                    if (!presentFilters.contains(true)) {
                        show = false
                    }
                }
                return show
            } else {
                return true
            }
        }
    }

    /**
     * Requests hero banners asynchronously. On a successful response, the banner table is replaced
     * on the executor and the campaign list is then posted to the view. On an unsuccessful
     * response or a failure, the list is passed to the view directly, without touching the
     * banners.
     */
    internal fun callHeroBannersAPI(videoCampaignsAdapterModel: ArrayList<IdealzOneHomeAdapterItem>) {
        IdealzOneRestClient.basicAdapterNonCached.getHeroBannerVideos(
            "fdid=mobile-video",
            "description=asc",
            AppSharedPreferences.userLanguage!!
        ).enqueue(object : Callback<HeroBannerVideosAPIResponse?> {

            override fun onResponse(
                call: Call<HeroBannerVideosAPIResponse?>,
                response: Response<HeroBannerVideosAPIResponse?>
            ) {
                if (response.isSuccessful) {
                    // A successful response is assumed to carry a body; a null body throws here.
                    val apiResponse = response.body()!!
                    executor.execute {
                        processHeroBannersData(
                            apiResponse,
                            object : HeroBannerTaskFinishListener {
                                override fun onHeroBannerTaskFinished() {
                                    handler.post {
                                        idealzOneHomeView.onVideoCampaignsSynced(videoCampaignsAdapterModel)
                                    }
                                }
                            }
                        )
                    }
                } else {
                    idealzOneHomeView.onVideoCampaignsSynced(videoCampaignsAdapterModel)
                }
            }

            override fun onFailure(call: Call<HeroBannerVideosAPIResponse?>, t: Throwable) {
                idealzOneHomeView.onVideoCampaignsSynced(videoCampaignsAdapterModel)
                allowSync = true
            }
        })
    }

    /**
     * Runs on the executor. It clears the banner table and then inserts one HeroBanner per hit in
     * response order, so the stored banners always mirror the latest response.
     */
    private fun processHeroBannersData(
        apiResponse: HeroBannerVideosAPIResponse,
        heroBannerTaskFinishListener: HeroBannerTaskFinishListener
    ) {

        /**
         *  Removing existing banners and inserting latest.
         */
        IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.heroBannerDao().nukeTable()

        // Each banner's text fields fall back to empty strings, and the image and video URLs and
        // the body are stored as received.
        apiResponse.hits.forEach { hit ->
            IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.heroBannerDao().insert(
                HeroBanner(
                    0, hit.c_videoImageNew,
                    hit.c_videoURL, hit.c_campaignId.orEmpty(),
                    hit.c_cta_button_text.orEmpty(),
                    hit.c_body,
                    hit.c_cta_url.orEmpty(),
                    0
                )
            )
        }
        // Called only after every insert has finished, so the view is updated after the banners
        // are stored.
        heroBannerTaskFinishListener.onHeroBannerTaskFinished()
    }

    /**
     * Receives the list built from stored rows, on the executor thread.
     */
    interface SyncLocalTaskFinishedListener {
        fun onLocalCampaignsSynced(homeAdapterModel: ArrayList<IdealzOneHomeAdapterItem>)
    }

    /**
     * Receives the list built from the network response, on the executor thread, before hero
     * banners are fetched.
     */
    interface SyncVideoCampaignsTaskFinishedListener {
        fun onSyncVideoCampaignsTaskFinished(homeAdapterModel: ArrayList<IdealzOneHomeAdapterItem>)
    }

    /**
     * Signals that the banner table has been replaced, on the executor thread.
     */
    interface HeroBannerTaskFinishListener {
        fun onHeroBannerTaskFinished()
    }
}
