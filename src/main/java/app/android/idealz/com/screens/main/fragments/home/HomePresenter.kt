/*
 * Builds the home screen's list of rows from campaign data, either from the local database or from
 * a fresh network sync, and hands each result to HomeView on the main thread. A sync zips the live
 * and sold-out product queries and clears the campaign table. It then parses on a single
 * background thread that stores every campaign and lays out the rows, fetches hero banners, stores
 * them, and only after that calls onCampaignsSynced. Winners are fetched page by page and appended
 * to an existing row list. The single-thread executor orders all parsing and database writes, the
 * main-thread handler carries results back, and allowSync keeps a second sync from starting while
 * one is in flight.
 */
package app.android.idealz.com.screens.main.fragments.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.database.models.CartItem
import app.android.idealz.com.data.database.models.HeroBanner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.models.HomeAdapterItem
import app.android.idealz.com.models.HomeCombinedData
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse.Hit
import app.android.idealz.com.network.models.response.HeroBannerVideosAPIResponse
import app.android.idealz.com.presenters.UserProfilePresenter
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class HomePresenter(homeView: HomeView, context: Context) {
  /**
   * Receives the rows built from stored campaigns together with the three banner rows. It is
   * called on the executor thread, so the implementation below posts to the main thread before
   * touching the view.
   */
  interface SyncLocalTaskFinishedListener {
    fun onLocalCampaignsSynced(
      homeAdapterModel: ArrayList<HomeAdapterItem>,
      bannersArray: ArrayList<HomeAdapterItem>,
      winnersSectionIndex: Int
    )
  }

  /**
   * Signals that hero banners have been stored. It carries no data because the rows to show are
   * captured by the listener built in heroBannerListener.
   */
  interface HeroBannerTaskFinishListener {
    fun onHeroBannerTaskFinished()
  }

  /**
   * Receives the rows laid out from a network sync. The implementation continues the chain by
   * requesting hero banners before the view hears anything.
   */
  interface SyncHomeTaskFinishedListener {
    fun onSyncHomeTaskFinishedListener(
      homeAdapterModel: ArrayList<HomeAdapterItem>,
      winnersSectionIndex: Int
    )
  }

  /**
   * One worker thread runs every parsing task in submission order, so the database clears and
   * inserts from a sync, a local load and a winners page do not interleave with each other.
   */
  private val executor: ExecutorService = Executors.newSingleThreadExecutor()
  val homeView: HomeView
  val context: Context
  /**
   * Set to false when a sync starts. It is set back to true on the zipped result, on a zipped
   * error and on a hero banner network failure. While it is false, syncCampaignsData does nothing.
   */
  private var allowSync = true
  /**
   * Posts callbacks from the executor thread onto the main thread, where the view can be updated.
   */
  private val handler: Handler = Handler(Looper.getMainLooper())

  /**
   * Starts a full network sync unless one is already running, ending in
   * HomeView.onCampaignsSynced. bannersArray must be empty or hold rows at indexes 0 and 1, plus 2
   * when sold-out campaigns exist, because processSyncCampaignsParsing reads them by index.
   */
  fun syncCampaignsData(bannersArray: ArrayList<HomeAdapterItem>) {
    if (allowSync) {
      allowSync = false
      // Live and coming-soon products come from the non-cached adapter, with the c_live category
      // filter extended by the fetched refine_id_android string.
      val liveObservable: Observable<DashboardProductsAPIResponse> =
        RestClient.rxAdapterNonCached
          .getDashboardProducts(
            200,
            "availability,images,prices",
            AppSharedPreferences.userCurrency!!,
            AppSharedPreferences.userLanguage!!,
            "htype=bundle",
            "orderable_only=false",
            "cgid=c_live" + ContentHelper.fetchString("refine_id_android", context)
          )
          .subscribeOn(Schedulers.newThread())
          .observeOn(
            AndroidSchedulers.mainThread()
          )
      // Sold-out products use the cached adapter and the plain c_soldout category. Each request is
      // subscribed on its own new thread, and results are observed on the main thread.
      val soldOutObservable: Observable<DashboardProductsAPIResponse> =
        RestClient.rxAdapterCached
          .getDashboardProducts(
            200,
            "availability,images,prices",
            AppSharedPreferences.userCurrency!!,
            AppSharedPreferences.userLanguage!!,
            "htype=bundle",
            "orderable_only=false",
            "cgid=c_soldout"
          ).subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
      // zip pairs the first result of each request, so onNext runs once, after both have answered.
      // If either request fails, onError runs instead and nothing is stored.
      Observable.zip(
        liveObservable,
        soldOutObservable
      ) { liveComingSoon: DashboardProductsAPIResponse, soldOut: DashboardProductsAPIResponse ->
        val combinedData = HomeCombinedData()
        combinedData.liveComingSoon = liveComingSoon
        combinedData.soldOut = soldOut
        combinedData
      }.subscribe(object : Observer<HomeCombinedData> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(homeCombinedData: HomeCombinedData) {
          // The old campaigns are deleted here, on the main thread, before the parse task that
          // inserts the new ones is queued.
          AppDatabase.APP_DATABASE!!.campaignDao().nukeTable()
          executor.execute {
            processSyncCampaignsParsing(
              context,
              bannersArray,
              homeCombinedData,
              syncHomeFinishedListener
            )
          }
          // The flag is released as soon as parsing is queued, not when it ends, so another sync
          // may start and queue its own parse behind this one on the executor.
          allowSync = true
        }

        override fun onError(e: Throwable) {
          try {
            // Errors that are not HTTP errors fail this cast and land in the empty catch, so only
            // an HTTP 401 leads to a token refresh. Every other error just ends the sync.
            val httpException = e as HttpException
            if (httpException.code() == 401) {
              val refreshTokenHelper = UserProfilePresenter()
              refreshTokenHelper.refreshUser(
                AppSharedPreferences.userBase64!!, refreshUserListener(bannersArray)
              )
            }
          } catch (e1: Exception) {
          }
          allowSync = true
        }

        override fun onComplete() {}
      })
    }
  }

  /**
   * Loads one page of winners beginning at start. On success it passes HomeView.onWinnersFetched
   * the given rows with the new winner rows appended, the original rows and the response's total.
   */
  fun getWinners(homeAdapterData: ArrayList<HomeAdapterItem>, start: Int) {
    RestClient.adapterCached.getWinners(
      200,
      "availability,images,prices",
      AppSharedPreferences.userCurrency!!,
      AppSharedPreferences.userLanguage!!,
      "htype=bundle",
      "orderable_only=false",
      "cgid=c_winner",
      start
    ).enqueue(object : Callback<DashboardProductsAPIResponse> {
      override fun onResponse(
        call: Call<DashboardProductsAPIResponse?>,
        response: Response<DashboardProductsAPIResponse?>
      ) {
        if (response.isSuccessful) {
          // A successful response is assumed to have a body. Parsing and the database inserts run
          // on the executor, and the result then goes back through the handler.
          val apiResponse = response.body()!!
          executor.execute {
            val winners = processWinnersParsing(
              apiResponse,
              homeAdapterData,
            )
            handler.post {
              homeView.onWinnersFetched(
                winners,
                homeAdapterData,
                apiResponse.total
              )
            }
          }
        } else if (response.code() == 401) {
          // On 401 the user is refreshed, and the same page is requested again through
          // winnersRefreshListener.
          val refreshTokenHelper = UserProfilePresenter()
          refreshTokenHelper.refreshUser(
            AppSharedPreferences.userBase64!!, winnersRefreshListener(homeAdapterData, start)
          )
        }
      }

      // Network failures are dropped and the view is not told.
      override fun onFailure(
        call: Call<DashboardProductsAPIResponse?>,
        t: Throwable
      ) {
      }
    })
  }

  /**
   * Rebuilds the rows from whatever the campaign table holds, off the main thread, and reports
   * them through localCampaignsListener.
   */
  fun getLocalCampaignsData() {
    executor.execute {
      processLocalCampaignsParsing(
        localCampaignsListener
      )
    }
  }

  /**
   * Returns a new list made of homeAdapterData followed by one winner row per hit, and inserts
   * each winner campaign into the database. homeAdapterData itself is not changed. Runs on the
   * executor.
   */
  private fun processWinnersParsing(
    apiResponse: DashboardProductsAPIResponse,
    homeAdapterData: ArrayList<HomeAdapterItem>,
  ): ArrayList<HomeAdapterItem> {
    val winnersArray = ArrayList<HomeAdapterItem>()
    winnersArray.addAll(homeAdapterData)

    val hits: List<Hit> = apiResponse.hits
    val tempArray: MutableList<HomeAdapterItem> = ArrayList<HomeAdapterItem>()
    for (hit in hits) {
      // The sold percentage is the ceiling of (allocation - ATS) / allocation * 100. For example,
      // allocation 1000 with ATS 250 gives 75, and ATS 999 gives ceil(0.1) = 1.
      val campaign = Campaign(
        0,
        hit.product_id,
        hit.product_id,
        hit.c_productName,
        hit.c_prizeTitle ?: "",
        hit.price.toString(),
        hit.c_price,
        hit.c_campaignImages.combined.httpsURL,
        hit.c_allocation.toInt().toString(),
        hit.c_ATS.toInt().toString(),
        true,
        hit.c_isComingSoon,
        Math.ceil(((hit.c_allocation - hit.c_ATS) / hit.c_allocation) * 100)
          .toInt(),
        true,
        hit.c_campaignImages.winnerProfilePic.httpsURL,
        hit.c_winnerName ?: "",
        hit.c_prizeTitle ?: "",
        hit.c_winnerTicketNumber ?: "",
        hit.c_winnerAnnounceTime ?: "",
        hit.c_totalEarlyBird,
        hit.c_usedEarlyBird,
        0,
        hit.c_drawTime ?: "",
        hit.c_campaignImages.product.httpsURL,
        hit.c_secondToEnd.toInt(),
        hit.c_isTimeLimited,
        hit.c_isNotDonatable,
        hit.c_partnerID ?: "",
        hit.c_endTime ?: "",
        hit.c_campaignApplicable,
        hit.adjusted_tax.toString(),
        hit.c_isShippingApplicable,
        hit.c_earnedDonatedIpoints.toInt()
          .toString(),
        try {
          // The multi-winner mapping is stored as JSON text, and a serialization failure falls
          // back to an empty JSON array.
          Gson().toJson(hit.c_multiWinnerPrizeMapping)
        } catch (e: Exception) {
          "[]"
        },
        hit.c_top_promotional_text ?: "",
        hit.c_bottom_promotional_text ?: "",
        hit.c_bottom_bg_color_code ?: "",
        hit.c_bottom_text_color_code ?: "",
        hit.c_headingColorCode ?: "",
        hit.c_top_text_color_code ?: "",
        hit.c_additionalIpointsGuest.toString(),
        "[]",
        hit.c_enableTimer,
        ArrayList(),
        hit.c_campaignImages.highlighted.httpsURL,
        hit.c_drawVideoUrl ?: "",
        hit.c_isCreditApplicable,
        hit.c_creditValue?.formattedValue ?: "",
        hit.c_startTime,
        (hit.c_prizeValues ?: 0.0).toString(),
        hit.c_campaignImages.prize.httpsURL,
        hit.c_showTimerOnBottom,
        hit.c_draw_text ?: "",
        (hit.c_additionalTickets_value ?: 0.0).toInt(),
        hit.c_basic_image ?: "",
        hit.c_creditColorCode ?: "#696969",
        hit.c_allowedPurchaseQuantity.toInt(),
        hit.c_extra_ticket_text ?: "",
        hit.c_isClosingSoon,
        (hit.c_multipleEntry ?: 0.0).toInt(),
        hit.c_multipleEntryText ?: "",
        hit.c_modeshLogo ?: "",
        hit.c_creditTextColor ?: "",
        hit.c_modeshTextColor ?: "",
        hit.c_modeshBgColor ?: "",
        hit.c_modeshText ?: ""
      )

      AppDatabase.APP_DATABASE!!.campaignDao().insert(campaign)
      val winnerHomeAdapterItem = HomeAdapterItem()
      winnerHomeAdapterItem.isWinnerItem = true
      winnerHomeAdapterItem.campaignItem = campaign
      tempArray.add(winnerHomeAdapterItem)
    }

    // Only the first row of the first page (start 0 in the response) gets the section title, so
    // later pages extend the same section without a new heading.
    if (apiResponse.start == 0 && tempArray.isNotEmpty()) tempArray[0]
      .winnersTitle = ContentHelper.fetchString("winners_title", context)

    winnersArray.addAll(tempArray)
    return winnersArray
  }

  /**
   * Captures the rows and winners index of one sync so that, once banners are stored, the view
   * gets them on the main thread.
   */
  private fun heroBannerListener(
    homeAdapterModel: ArrayList<HomeAdapterItem>,
    winnersSectionIndex: Int
  ): HeroBannerTaskFinishListener {
    return object : HeroBannerTaskFinishListener {
      override fun onHeroBannerTaskFinished() {
        handler.post { homeView.onCampaignsSynced(homeAdapterModel, winnersSectionIndex) }
      }
    }
  }

  /**
   * The view receives onCampaignsSynced after the banners are stored, or when the request fails
   * or is not successful.
   */
  private fun callHeroBannersAPI(
    homeAdapterModel: ArrayList<HomeAdapterItem>,
    winnersSectionIndex: Int
  ) {
    // Requested with the user's language and the fixed filter and description=asc sort parameters.
    // This is the last network step of a sync.
    RestClient.basicAdapterNonCached.getHeroBannerVideos("fdid=mobile-video", "description=asc", AppSharedPreferences.userLanguage!!).enqueue(
      object : Callback<HeroBannerVideosAPIResponse> {
        override fun onResponse(
          call: Call<HeroBannerVideosAPIResponse?>,
          response: Response<HeroBannerVideosAPIResponse?>
        ) {
          if (response.isSuccessful) {
            val apiResponse = response.body()!!
            // Storing banners happens on the executor, behind any earlier parse tasks.
            executor.execute {
              processHeroBannersParsing(
                apiResponse,
                heroBannerListener(homeAdapterModel, winnersSectionIndex),
              )
            }
          } else {
            // An unsuccessful status skips banner storage and shows the rows at once. Retrofit
            // delivers this callback on the main thread on Android.
            homeView.onCampaignsSynced(homeAdapterModel, winnersSectionIndex)
          }
        }

        override fun onFailure(
          call: Call<HeroBannerVideosAPIResponse?>,
          t: Throwable
        ) {
          // A network failure also shows the rows without stored banners.
          homeView.onCampaignsSynced(homeAdapterModel, winnersSectionIndex)
          allowSync = true
        }
      })
  }

  /**
   * Shared by every local load. It moves the result from the executor thread onto the main thread.
   */
  private val localCampaignsListener: SyncLocalTaskFinishedListener =
    object : SyncLocalTaskFinishedListener {

      override fun onLocalCampaignsSynced(
        homeAdapterModel: ArrayList<HomeAdapterItem>,
        bannersArray: ArrayList<HomeAdapterItem>,
        winnersSectionIndex: Int
      ) {
        handler.post {
          homeView.onLocalDataFetched(homeAdapterModel, bannersArray, winnersSectionIndex)
        }
      }
    }

  /**
   * Second link of the sync chain. It is called on the executor thread once rows are laid out and
   * starts the hero banner request, which is enqueued asynchronously and so does not hold up the
   * executor.
   */
  private val syncHomeFinishedListener = object : SyncHomeTaskFinishedListener {
    override fun onSyncHomeTaskFinishedListener(
      homeAdapterModel: ArrayList<HomeAdapterItem>,
      winnersSectionIndex: Int
    ) {
      callHeroBannersAPI(homeAdapterModel, winnersSectionIndex)
    }
  }

  /**
   * After a token refresh, the whole sync is retried with the same banners. The retry passes
   * through the allowSync check like any other call.
   */
  private fun refreshUserListener(
    bannersArray: ArrayList<HomeAdapterItem>
  ): UserProfilePresenter.UserRefreshListener {
    return object : UserProfilePresenter.UserRefreshListener {
      override fun onUserRefreshed() {
        syncCampaignsData(bannersArray)
      }
    }
  }

  /**
   * After a token refresh, the same winners page is requested again with the same rows and start.
   */
  private fun winnersRefreshListener(
    homeAdapterData: ArrayList<HomeAdapterItem>,
    start: Int
  ): UserProfilePresenter.UserRefreshListener {
    return object : UserProfilePresenter.UserRefreshListener {
      override fun onUserRefreshed() {
        getWinners(homeAdapterData, start)
      }
    }
  }

  /**
   * Replaces all stored hero banners with the response hits, then reports completion. It runs on
   * the executor, so the listener is called on that thread.
   */
  private fun processHeroBannersParsing(
    apiResponse: HeroBannerVideosAPIResponse,
    heroBannerTaskFinishListener: HeroBannerTaskFinishListener
  ) {
    AppDatabase.APP_DATABASE!!.heroBannerDao().nukeTable()
    // When the fetched disable_idealz string is yes in any case and disable_idealz_version equals
    // the literal shown, banners whose id contains UAE in any case are left out. Otherwise every
    // hit is stored.
    val filteredList = if (ContentHelper.fetchString(
        "disable_idealz",
        context
      ).equals("yes", ignoreCase = true) && ContentHelper.fetchString(
        "disable_idealz_version",
        context
      ).equals("188")
    ) {
      apiResponse.hits.filter { !it.id.contains("UAE", ignoreCase = true) }
    } else apiResponse.hits
    for (hit in filteredList) {
      // A missing campaign id, title or preview is stored as an empty string.
      val heroBanner = HeroBanner(
        0,
        hit.c_campaignId ?: "",
        hit.c_videoImage,
        hit.c_videoTitle ?: "",
        hit.c_body,
        hit.c_videoImageNew,
        hit.c_videoURL,
        hit.c_previewNonRegistered ?: ""
      )
      AppDatabase.APP_DATABASE!!.heroBannerDao().insert(heroBanner)
    }
    // The listener is called only after every insert, so the view is updated once the stored
    // banners are complete.
    heroBannerTaskFinishListener.onHeroBannerTaskFinished()
  }

  /**
   * Builds the home rows from the campaign table without any network call. The row order is:
   * closing-soon section, first banner, sorting bar, campaign rows, second banner, an optional
   * sold-out section followed by the second banner again, third banner, then winner rows. Banner
   * URLs come from remote content strings.
   */
  private fun processLocalCampaignsParsing(syncLocalTaskFinishedListener: SyncLocalTaskFinishedListener) {
    val campaignsArray = ArrayList<HomeAdapterItem>()
    val liveCampaigns = ArrayList<Campaign>()
    val closingSoonArray = ArrayList<Campaign>()
    val comingSoonCampaigns = ArrayList<HomeAdapterItem>()
    val soldOutCampaigns = ArrayList<Campaign>()
    val winnersCampaigns = ArrayList<HomeAdapterItem>()
    val banners = ArrayList<HomeAdapterItem>()

    val bannerVideo1 = HomeAdapterItem()
    bannerVideo1.isBanner = true
    bannerVideo1.bannerPosition = 1
    bannerVideo1.bannerUrl =
      ContentHelper.fetchString("scroll_to_winners_banner", context)
    // Picasso's fetch warms its cache with the image without showing it, so the banner can appear
    // quickly when bound.
    Picasso.get().load(
      ContentHelper.fetchString("scroll_to_winners_banner", context)
    ).fetch()
    banners.add(bannerVideo1)

    val bannerVideo2 = HomeAdapterItem()
    bannerVideo2.isBanner = true
    bannerVideo2.bannerPosition = 2
    bannerVideo2.bannerUrl =
      ContentHelper.fetchString("referral_banner", context)
    Picasso.get().load(
      ContentHelper.fetchString("referral_banner", context)
    ).fetch()
    banners.add(bannerVideo2)

    val bannerVideo3 = HomeAdapterItem()
    bannerVideo3.isBanner = true
    bannerVideo3.bannerPosition = 3
    bannerVideo3.bannerUrl =
      ContentHelper.fetchString("i_points_banner", context)
    Picasso.get().load(
      ContentHelper.fetchString("i_points_banner", context)
    ).fetch()
    banners.add(bannerVideo3)


    // First pass: open campaigns that are not coming soon are split into regular ones and
    // time-limited ones.
    val campaigns = AppDatabase.APP_DATABASE!!.campaignDao().getCampaigns()
    for (campaign in campaigns) {
      if (!campaign.mIsComingSoon && !campaign.mIsClosed && !campaign.isTimeLimited) {
        liveCampaigns.add(campaign)
      }
      if (!campaign.mIsComingSoon && !campaign.mIsClosed && campaign.isTimeLimited) {
        closingSoonArray.add(campaign)
      }
    }
    // Regular live campaigns are ordered by localCampaignOrder. Time-limited ones flagged
    // mClosingSoon are sorted by closingSoonComparator and placed in front.
    liveCampaigns.sortWith { o1: Campaign, o2: Campaign -> localCampaignOrder(o1, o2) }

    val closingSoonLiveCampaigns = ArrayList<Campaign>()
    for (item in closingSoonArray) {
      if (item.mClosingSoon) {
        closingSoonLiveCampaigns.add(item)
      }
    }

    closingSoonLiveCampaigns.sortWith(closingSoonComparator)
    liveCampaigns.addAll(0, closingSoonLiveCampaigns)

    // Repeated campaign ids keep only their first entry. The carousel takes the head of this list,
    // so with one closing-soon campaign and five regular ones it shows that one and then the first
    // three regular ones.
    val seen = HashSet<String>()
    val uniqueList = ArrayList<Campaign>()
    for (item in liveCampaigns) {
      if (seen.add(item.mCampaignId)) {
        uniqueList.add(item)
      }
    }
    val closingSoonTempCampaigns = ArrayList<Campaign>(uniqueList)

    val closingSoonItem = HomeAdapterItem()
    closingSoonItem.isClosingSoonSection = true
    closingSoonItem.closingSoonItems.clear()
    // at most four closing-soon campaigns are shown
    if (closingSoonTempCampaigns.size > 3) {
      for (i in 0..3) {
        closingSoonItem.closingSoonItems.add(closingSoonTempCampaigns[i])
      }
    } else {
      for (i in 0..<closingSoonTempCampaigns.size) {
        closingSoonItem.closingSoonItems.add(closingSoonTempCampaigns[i])
      }
    }
    closingSoonItem.closingSoonTitle =
      ContentHelper.fetchString("closing_soon_title", context)
    campaignsArray.add(closingSoonItem)

    // banners always holds three rows here, since three were added above.
    banners[0].isBanner = true
    campaignsArray.add(banners[0]) // scroll to winners banner
    val sortingBanner = HomeAdapterItem()
    sortingBanner.isSortingBanner = true
    campaignsArray.add(sortingBanner)


    // Second pass over a fresh read. Closed campaigns go to the sold-out section and winners go to
    // the winner rows. Every other campaign, coming soon or live, becomes a plain campaign row in
    // table order.
    for (campaign in AppDatabase.APP_DATABASE!!.campaignDao().getCampaigns()) {
      if (campaign.mIsClosed) soldOutCampaigns.add(campaign)
      else if (campaign.mIsComingSoon) {
        val campaignHomeAdapterItem = HomeAdapterItem()
        campaignHomeAdapterItem.isCampaignItem = true
        campaignHomeAdapterItem.campaignItem = campaign
        comingSoonCampaigns.add(campaignHomeAdapterItem)
      } else if (campaign.mIsWinner) {
        val winnerHomeAdapterItem = HomeAdapterItem()
        winnerHomeAdapterItem.isWinnerItem = true
        winnerHomeAdapterItem.campaignItem = campaign
        winnersCampaigns.add(winnerHomeAdapterItem)
      } else {
        val campaignHomeAdapterItem = HomeAdapterItem()
        campaignHomeAdapterItem.isCampaignItem = true
        campaignHomeAdapterItem.campaignItem = campaign
        comingSoonCampaigns.add(campaignHomeAdapterItem)
      }
    }

    campaignsArray.addAll(comingSoonCampaigns)
    banners[1].isBanner = true
    campaignsArray.add(banners[1]) // referral banner

    if (soldOutCampaigns.isNotEmpty()) {
      val soldOutItem = HomeAdapterItem()
      soldOutItem.isSoldOutSection = true
      soldOutItem.soldOutTitle =
        ContentHelper.fetchString("sold_out_title", context)
      soldOutItem.soldOutCampaigns.addAll(soldOutCampaigns)
      campaignsArray.add(soldOutItem)
      // The same referral banner row object is added a second time, after the sold-out section.
      campaignsArray.add(banners[1]) // referral banner
    }
    banners[2].isBanner = true
    campaignsArray.add(banners[2]) // iPoints banner

    if (winnersCampaigns.isNotEmpty())
      // Only the first winner row carries the section title.
      winnersCampaigns[0].winnersTitle =
        ContentHelper.fetchString("winners_title", context)

    campaignsArray.addAll(winnersCampaigns)

    // The index passed is the size of the whole list, winner rows included, so it points one past
    // the last row.
    syncLocalTaskFinishedListener.onLocalCampaignsSynced(
      campaignsArray,
      banners,
      campaignsArray.size
    )
  }

  /**
   * Lays out the rows from a sync: closing-soon section, first banner, sorting bar, live and
   * coming-soon rows, second banner, then, if there are any, the sold-out section and a third
   * banner. Each banner is taken from banners by index when banners is not empty, and otherwise is
   * built from remote content strings. Runs on the executor and passes the rows to
   * syncHomeTaskFinishedListener on that thread.
   */
  private fun processSyncCampaignsParsing(
    context: Context,
    banners: ArrayList<HomeAdapterItem>,
    homeCombinedData: HomeCombinedData,
    syncHomeTaskFinishedListener: SyncHomeTaskFinishedListener
  ) {
    val closingSoonCampaigns = ArrayList<Campaign>()
    val campaignsArray = ArrayList<HomeAdapterItem>()
    val soldOutCampaigns = ArrayList<Campaign>()
    val combinedArrayList = ArrayList<HomeAdapterItem>()
    // Under the same disable_idealz condition used for hero banners, live hits whose product id
    // contains UAE are removed from the response before parsing.
    if (ContentHelper.fetchString(
        "disable_idealz",
        context
      ).equals("yes", ignoreCase = true) && ContentHelper.fetchString(
        "disable_idealz_version",
        context
      ).equals("188")
    ) {
      homeCombinedData.liveComingSoon.hits.removeIf {
        it.product_id.contains(
          "UAE", ignoreCase = true
        )
      }
    } else {
      homeCombinedData.liveComingSoon
    }

    // Live results are parsed before sold-out ones, so the sold-out section lists closed live hits
    // first and then the sold-out response. Every hit in the sold-out response counts as closed,
    // so that call adds nothing to the carousel or the campaign rows.
    processData(
      homeCombinedData.liveComingSoon,
      false,
      closingSoonCampaigns,
      campaignsArray,
      soldOutCampaigns
    )
    processData(
      homeCombinedData.soldOut,
      true,
      closingSoonCampaigns,
      campaignsArray,
      soldOutCampaigns
    )

    val closingSoonItem = HomeAdapterItem()
    closingSoonItem.isClosingSoonSection = true
    closingSoonItem.closingSoonItems.clear()
    // processData caps the carousel at four per call, and the sold-out call adds none, so this
    // section holds at most four campaigns.
    closingSoonItem.closingSoonItems.addAll(closingSoonCampaigns)
    closingSoonItem.closingSoonTitle =
      ContentHelper.fetchString("closing_soon_title", context)
    combinedArrayList.add(closingSoonItem)

    // A reused banner's image is prefetched again, so it is cached before display.
    if (banners.isEmpty()) {
        val banner1 = HomeAdapterItem()
        banner1.isBanner = true
        banner1.bannerPosition = 1
        banner1.bannerUrl =
          ContentHelper.fetchString("scroll_to_winners_banner", context)
        Picasso.get().load(
          ContentHelper.fetchString("scroll_to_winners_banner", context)
        ).fetch()
      combinedArrayList.add(banner1)
    } else {
      val heroBanner1 = banners[0]
      Picasso.get().load(heroBanner1.bannerUrl).fetch()
      combinedArrayList.add(heroBanner1)
    }

    // The sorting bar sits at index 2 and campaign rows start at index 3. sortCampaigns depends on
    // this layout.
    val sortingBanner = HomeAdapterItem()
    sortingBanner.isSortingBanner = true
    combinedArrayList.add(sortingBanner)

    combinedArrayList.addAll(campaignsArray)

    // The default second banner here is the iPoints banner at position 2, while the local layout
    // puts the referral banner second.
    if (banners.isEmpty()) {
      val banner2 = HomeAdapterItem()
      banner2.isBanner = true
      banner2.bannerPosition = 2
      banner2.bannerUrl =
        ContentHelper.fetchString("i_points_banner", context)
      Picasso.get().load(ContentHelper.fetchString("i_points_banner", context)).fetch()
      combinedArrayList.add(banner2)
    } else {
      val heroBanner2 = banners[1]
      Picasso.get().load(heroBanner2.bannerUrl).fetch()
      combinedArrayList.add(heroBanner2)
    }

    if (soldOutCampaigns.isNotEmpty()) {
      val soldOutItem = HomeAdapterItem()
      soldOutItem.isSoldOutSection = true
      soldOutItem.soldOutCampaigns.addAll(soldOutCampaigns)
      soldOutItem.soldOutTitle =
        ContentHelper.fetchString("sold_out_title", context)
      combinedArrayList.add(soldOutItem)

      if (banners.isEmpty()) {
          val banner3 = HomeAdapterItem()
          banner3.isBanner = true
          banner3.bannerPosition = 3
          banner3.bannerUrl =
            ContentHelper.fetchString("referral_banner", context)
        // The default third banner is the referral banner, and unlike the other defaults its image
        // is not prefetched.
        combinedArrayList.add(banner3)
      } else {
        val heroBanner3 = banners[2]
        combinedArrayList.add(heroBanner3)
      }
    }

    // The size is where winner rows will start once appended. For example, 5 campaign rows plus a
    // sold-out section give 3 + 5 + 1 + 1 + 1 = 11.
    syncHomeTaskFinishedListener.onSyncHomeTaskFinishedListener(
      combinedArrayList,
      combinedArrayList.size
    )
  }

  /**
   * Parses one product response into the shared output lists. Up to four Campaign objects go to
   * closingSoonArray for the carousel, closed campaigns go to soldOutCampaigns, and rows for all
   * other campaigns go to liveCampaigns. Every campaign parsed in the second loop is stored in the
   * database. It also rewrites each hit's c_marque list in place.
   */
  private fun processData(
    productsAPIResponse: DashboardProductsAPIResponse,
    soldOut: Boolean,
    closingSoonArray: ArrayList<Campaign>,
    liveCampaigns: ArrayList<HomeAdapterItem>,
    soldOutCampaigns: ArrayList<Campaign>
  ) {
    val liveCampaignsTempArray = ArrayList<DashboardProductsAPIResponse.Hit>()
    val closingSoonTempCampaigns = ArrayList<DashboardProductsAPIResponse.Hit>()
    for (hit in productsAPIResponse.hits) {
      // Each hit's marque list is rebuilt so that an early-bird entry comes first when slots
      // remain, followed by the original entries. For example, total 50 and used 48 leave 2, so
      // the entry is added. A missing or empty list becomes either an empty list or just the
      // early-bird entry.
      if (hit.c_marque != null && hit.c_marque!!.isNotEmpty()) {
        val temp = ArrayList(hit.c_marque!!)
        hit.c_marque = ArrayList()
        if (hit.c_totalEarlyBird - hit.c_usedEarlyBird > 0) {
          hit.c_marque!!.add(
            DashboardProductsAPIResponse.Marque(
              "early_bird_icon",
              ContentHelper.fetchString("early_bird_desc", context),
              ContentHelper.fetchString("early_bird_title", context)
            )
          )
        }
        hit.c_marque!!.addAll(temp)
      } else {
        hit.c_marque = (ArrayList())
        if (hit.c_totalEarlyBird - hit.c_usedEarlyBird > 0) {
          hit.c_marque!!.add(
            DashboardProductsAPIResponse.Marque(
              "early_bird_icon",
              ContentHelper.fetchString("early_bird_desc", context),
              ContentHelper.fetchString("early_bird_title", context)
            )
          )
        }
      }

      // A hit is closed when it comes from the sold-out response. Otherwise, a time-limited hit is
      // closed once its seconds to end reach 0 or less, and any other hit is closed when its
      // available stock truncates to 0.
      val isClosed = if (soldOut) true else if (hit.c_isTimeLimited) {
        if (hit.c_secondToEnd.toInt() <= 0) true else false
      } else {
        if (hit.c_ATS.toInt() == 0) true else false
      }


      // Open hits that are not coming soon are split by whether they are time-limited. Coming-soon
      // hits join neither list.
      if (!isClosed && !hit.c_isTimeLimited && !hit.c_isComingSoon) liveCampaignsTempArray.add(hit)
      if (!isClosed && !hit.c_isComingSoon && hit.c_isTimeLimited) closingSoonTempCampaigns.add(hit)
    }

    // Regular live hits are ordered by campaignOrder. Then time-limited hits with c_isClosingSoon
    // are placed in front, soonest end first.
    liveCampaignsTempArray.sortWith { o1, o2 ->
      campaignOrder(
        o1,
        o2
      )
    }

    val closingSoonTempCampaignsHitClosing = ArrayList<Hit>()
    for (item in closingSoonTempCampaigns) {
      if (item.c_isClosingSoon) {
        closingSoonTempCampaignsHitClosing.add(item)
      }
    }
    liveCampaignsTempArray.addAll(
      0,
      closingSoonTempCampaignsHitClosing.sortedBy { it.c_secondToEnd }
    )

    // Repeated product ids keep only their first entry. The carousel takes up to four from the
    // head of this list: with two closing-soon hits and six regular ones, it gets both
    // closing-soon hits and then the first two regular ones.
    val seen = HashSet<String>()
    val uniqueList = ArrayList<Hit>()
    for (item in liveCampaignsTempArray) {
      if (seen.add(item.product_id)) {
        uniqueList.add(item)
      }
    }
    val closingSoonTempCampaigns1 = ArrayList<Hit>(uniqueList)

    // at most four closing-soon campaigns are kept
    val endIndex =
      if (closingSoonTempCampaigns1.size > 3) 4 else closingSoonTempCampaigns1.size

    // The loop index i goes into each carousel Campaign in the same argument slot where the
    // full-list parse below passes 0.
    for (i in 0 until endIndex) {
      val dashboardProductHit = closingSoonTempCampaigns1[i]

      val dashboardProductCampaignImageCombinedArray = ArrayList<String>()

      val creditValue = dashboardProductHit.c_creditValue
      val creditFormattedValue: String =
        creditValue?.formattedValue ?: ""

      // Carousel campaigns are built without slider images and are not inserted into the database
      // here. The same hit is stored by the loop below.
      val campaign = Campaign(
        0,
        dashboardProductHit.product_id,
        dashboardProductHit.product_id,
        dashboardProductHit.c_productName,
        dashboardProductHit.c_prizeTitle ?: "",
        dashboardProductHit.price.toString(),
        dashboardProductHit.c_price,
        dashboardProductHit.c_campaignImages.combined.httpsURL,
        dashboardProductHit.c_allocation.toInt().toString(),
        dashboardProductHit.c_ATS.toInt().toString(),
        soldOut,
        dashboardProductHit.c_isComingSoon,
        Math.ceil(
          ((dashboardProductHit.c_allocation - dashboardProductHit.c_ATS) / dashboardProductHit.c_allocation) * 100
        ).toInt(),
        false,
        "",
        "",
        "",
        "",
        dashboardProductHit.c_winnerAnnounceTime ?: "",
        dashboardProductHit.c_totalEarlyBird,
        dashboardProductHit.c_usedEarlyBird,
        i,
        dashboardProductHit.c_drawTime ?: "",
        dashboardProductHit.c_campaignImages.product.httpsURL,
        dashboardProductHit.c_secondToEnd.toInt(),
        dashboardProductHit.c_isTimeLimited,
        dashboardProductHit.c_isNotDonatable,
        dashboardProductHit.c_partnerID ?: "",
        dashboardProductHit.c_endTime ?: "",
        dashboardProductHit.c_campaignApplicable,
        dashboardProductHit.adjusted_tax.toString(),
        dashboardProductHit.c_isShippingApplicable,
        dashboardProductHit.c_earnedDonatedIpoints.toInt()
          .toString(),
        try {
          Gson().toJson(
            dashboardProductHit.c_multiWinnerPrizeMapping
          )
        } catch (e: Exception) {
          "[]"
        },
        dashboardProductHit.c_top_promotional_text ?: "",
        dashboardProductHit.c_bottom_promotional_text ?: "",
        dashboardProductHit.c_bottom_bg_color_code ?: "",
        dashboardProductHit.c_bottom_text_color_code ?: "",
        dashboardProductHit.c_headingColorCode ?: "",
        dashboardProductHit.c_top_text_color_code ?: "",
        dashboardProductHit.c_additionalIpointsGuest.toString(),
        try {
          // Marque entries, including any early-bird entry added above, are stored as JSON text,
          // with an empty array on failure.
          Gson().toJson(
            dashboardProductHit.c_marque
          )
        } catch (e: Exception) {
          "[]"
        },
        dashboardProductHit.c_enableTimer,
        dashboardProductCampaignImageCombinedArray,
        dashboardProductHit.c_campaignImages.highlighted.httpsURL,
        dashboardProductHit.c_drawVideoUrl ?: "",
        dashboardProductHit.c_isCreditApplicable,
        creditFormattedValue,
        dashboardProductHit.c_startTime,
        (dashboardProductHit.c_prizeValues?: 0.0).toString(),
        dashboardProductHit.c_campaignImages.prize.httpsURL,
        dashboardProductHit.c_showTimerOnBottom,
        dashboardProductHit.c_draw_text ?: "",
        (dashboardProductHit.c_additionalTickets_value ?: 0.0).toInt(),
        dashboardProductHit.c_basic_image ?: "",
        dashboardProductHit.c_creditColorCode ?: "#696969",
        dashboardProductHit.c_allowedPurchaseQuantity.toInt(),
        dashboardProductHit.c_extra_ticket_text ?: "",
        dashboardProductHit.c_isClosingSoon,
        (dashboardProductHit.c_multipleEntry?:0.0).toInt(),
        dashboardProductHit.c_multipleEntryText ?: "",
        dashboardProductHit.c_modeshLogo ?: "",
        dashboardProductHit.c_creditTextColor ?: "",
        dashboardProductHit.c_modeshTextColor ?: "",
        dashboardProductHit.c_modeshBgColor ?: "",
        dashboardProductHit.c_modeshText ?: ""
      )

      closingSoonArray.add(campaign)
    }

    // Second pass: every hit in the response becomes a Campaign, including coming-soon and closed
    // ones.
    for (productHit in productsAPIResponse.hits) {
      val isClosed: Boolean = if (soldOut) true else if (productHit.c_isTimeLimited) {
        if (productHit.c_secondToEnd.toInt() <= 0) true else false
      } else {
        if (productHit.c_ATS.toInt() == 0) true else false
      }

      // An exception while building or storing one hit is caught, so the rest of the response
      // still parses.
      try {
        val dashboardProductCampaignImageCombinedArray: ArrayList<String> =
          ArrayList<String>()

        for (image in productHit.c_campaignImages.campaignSliderImages) {
          dashboardProductCampaignImageCombinedArray.add(image.httpsURL)
        }

        val campaign = Campaign(
          0,
          productHit.product_id,
          productHit.product_id,
          productHit.c_productName,
          productHit.c_prizeTitle ?: "",
          productHit.price.toString(),
          productHit.c_price,
          productHit.c_campaignImages.combined.httpsURL,
          productHit.c_allocation.toInt().toString(),
          productHit.c_ATS.toInt().toString(),
          isClosed,
          productHit.c_isComingSoon,
          Math.ceil((productHit.c_allocation - productHit.c_ATS) / productHit.c_allocation * 100).toInt(),
          false,
          "N/A",
          "",
          "",
          "",
          productHit.c_winnerAnnounceTime ?: "",
          productHit.c_totalEarlyBird,
          productHit.c_usedEarlyBird,
          0,
          productHit.c_drawTime ?: "",
          productHit.c_campaignImages.product.httpsURL,
          productHit.c_secondToEnd.toInt(),
          productHit.c_isTimeLimited,
          productHit.c_isNotDonatable,
          productHit.c_partnerID ?: "",
          productHit.c_endTime ?: "",
          productHit.c_campaignApplicable,
          productHit.adjusted_tax.toString(),
          productHit.c_isShippingApplicable,
          productHit.c_earnedDonatedIpoints.toInt().toString(),
          try {
            Gson().toJson(productHit.c_multiWinnerPrizeMapping)
          } catch (e: Exception) {
            "[]"
          },
          productHit.c_top_promotional_text ?: "",
          productHit.c_bottom_promotional_text ?: "",
          productHit.c_bottom_bg_color_code ?: "",
          productHit.c_bottom_text_color_code ?: "",
          productHit.c_headingColorCode ?: "",
          productHit.c_top_text_color_code ?: "",
          productHit.c_additionalIpointsGuest.toString(),
          try {
            Gson().toJson(productHit.c_marque)
          } catch (e: Exception) {
            "[]"
          },
          productHit.c_enableTimer,
          dashboardProductCampaignImageCombinedArray,
          productHit.c_campaignImages.highlighted.httpsURL,
          productHit.c_drawVideoUrl ?: "",
          productHit.c_isCreditApplicable,
          productHit.c_creditValue?.formattedValue ?: "",
          productHit.c_startTime,
          (productHit.c_prizeValues ?: 0.0).toString(),
          productHit.c_campaignImages.prize.httpsURL,
          productHit.c_showTimerOnBottom,
          productHit.c_draw_text ?: "",
          (productHit.c_additionalTickets_value ?: 0.0).toInt(),
          productHit.c_basic_image ?: "",
          productHit.c_creditColorCode ?: "#696969",
          productHit.c_allowedPurchaseQuantity.toInt(),
          productHit.c_extra_ticket_text ?: "",
          productHit.c_isClosingSoon,
          (productHit.c_multipleEntry ?: 0.0).toInt(),
          productHit.c_multipleEntryText ?: "",
          productHit.c_modeshLogo ?: "",
          productHit.c_creditTextColor ?: "",
          productHit.c_modeshTextColor ?: "",
          productHit.c_modeshBgColor ?: "",
          productHit.c_modeshText ?: ""
        )

        // keep the code of a campaign that is already in the cart
        val cartItem: CartItem? = AppDatabase.APP_DATABASE!!.cartDao().findCartItem(productHit.product_id)
        if (cartItem != null) {
          campaign.mCode = cartItem.mCode
        }

        // Closed campaigns go to the sold-out list. Open ones, whether live or coming soon, both
        // become campaign rows in response order.
        if (isClosed) {
          soldOutCampaigns.add(campaign)
        } else if (!productHit.c_isComingSoon) {
          val liveHomeAdapterItem = HomeAdapterItem()
          liveHomeAdapterItem.isCampaignItem = true
          liveHomeAdapterItem.campaignItem = campaign
          liveCampaigns.add(liveHomeAdapterItem)
        } else {
          val comingSoonHomeAdapterItem = HomeAdapterItem()
          comingSoonHomeAdapterItem.isCampaignItem = true
          comingSoonHomeAdapterItem.campaignItem = campaign
          liveCampaigns.add(comingSoonHomeAdapterItem)
        }

        // Both images are prefetched into Picasso's cache before the campaign is inserted.
        Picasso.get().load(productHit.c_campaignImages.combined.httpsURL).fetch()
        Picasso.get().load(productHit.c_campaignImages.highlighted.httpsURL).fetch()
        AppDatabase.APP_DATABASE!!.campaignDao().insert(campaign)
      } catch (e: Exception) {
        print("")
      }
    }
  }

  /**
   * Reorders open campaign rows by the given key and puts them back starting at index 3, after the
   * closing-soon section, first banner and sorting bar. Other rows keep their relative order.
   * mDataSet is changed in place and also returned. An unknown key keeps the current order but
   * still gathers all open campaign rows into one run at index 3.
   */
  fun sortCampaigns(
    mDataSet: ArrayList<HomeAdapterItem>,
    sorting: String
  ): ArrayList<HomeAdapterItem> {
    val campaignsTemp = mDataSet
      .filter { it.campaignItem != null && !it.campaignItem!!.mIsClosed }
    val campaigns = when (sorting) {
      "most_recent_first" -> campaignsTemp.sortedWith (mostRecentFirstComparator)
      "highest_prize_value" -> campaignsTemp.sortedWith(highestPrizeComparator)
      "low_to_high_price" -> campaignsTemp.sortedWith(lowToHighPriceComparator)
      "high_to_low_price" -> campaignsTemp.sortedWith(highToLowPriceComparator)
      "oldest_first" -> campaignsTemp.sortedWith(oldestFirstComparator)
      "lowest_prize_value" -> campaignsTemp.sortedWith(lowestPrizeComparator)
      else -> campaignsTemp
    }
    // For example, with rows closing, banner, sort, A, B, banner2 and a key that puts B first,
    // removal leaves closing, banner, sort, banner2, and insertion gives closing, banner, sort, B,
    // A, banner2. Fewer than three remaining rows make addAll at index 3 throw.
    mDataSet.removeAll { it.campaignItem != null && !it.campaignItem!!.mIsClosed }
    mDataSet.addAll(3, campaigns)

    return mDataSet
  }

  /**
   * Stores the view and context used by every callback and content lookup.
   */
  init {
    this.homeView = homeView
    this.context = context
  }
}
