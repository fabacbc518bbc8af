package app.android.idealz.com.screens.main

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.DrawsAPIResponse
import app.android.idealz.com.network.models.response.GetPollResultsAPIResponse
import app.android.idealz.com.network.models.response.HeroBannerVideosAPIResponse
import app.android.idealz.com.network.models.response.PollsAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Network side of the main screen: the draw streaming live now (for the mini player), the stories
 * shortcut and the in-app poll. Each listener is told only when there is something to show.
 */
class MainPresenter {

    interface LiveDrawListener {
        fun onLiveDrawFetched(liveDraw: DrawsAPIResponse.Hit)
    }

    interface StoriesListener {
        fun onStoriesFetched(stories: List<HeroBannerVideosAPIResponse.Hit>)
    }

    interface DisplayPollListener {
        fun displayPoll(
            apiResponse: PollsAPIResponse,
            poll1Result: GetPollResultsAPIResponse.Response?,
            poll2Result: GetPollResultsAPIResponse.Response?
        )
    }

    /**
     * The live video path takes "ar" for Arabic and an empty segment for every other language, as
     * in DrawsPresenter. The first hit that is live and has a video is reported.
     */
    fun getCurrentLiveDraw(liveDrawListener: LiveDrawListener) {
        val languageParameter = if (AppSharedPreferences.userLanguage == "ar") "ar" else ""
        RestClient.basicAdapterNonCached.getCurrentLiveDraw(languageParameter).enqueue(object : Callback<DrawsAPIResponse> {
            override fun onResponse(call: Call<DrawsAPIResponse>, response: Response<DrawsAPIResponse>) {
                val liveDraw = response.body()?.hits?.firstOrNull { it.c_isLive && !it.c_videoURL.isNullOrEmpty() }
                if (response.isSuccessful && liveDraw != null) {
                    liveDrawListener.onLiveDrawFetched(liveDraw)
                }
            }

            override fun onFailure(call: Call<DrawsAPIResponse>, t: Throwable) {}
        })
    }

    fun getStories(storiesListener: StoriesListener) {
        RestClient.basicAdapterNonCached.getStories("fdid=stories", AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<HeroBannerVideosAPIResponse> {
                override fun onResponse(call: Call<HeroBannerVideosAPIResponse>, response: Response<HeroBannerVideosAPIResponse>) {
                    val stories = response.body()?.hits
                    if (response.isSuccessful && !stories.isNullOrEmpty()) {
                        storiesListener.onStoriesFetched(stories)
                    }
                }

                override fun onFailure(call: Call<HeroBannerVideosAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * The newest poll is shown once: a poll whose id was already displayed (previousPollId) is
     * skipped. Its vote counts are fetched next and matched to the two options by value; when they
     * cannot be had, the poll still shows, without results.
     */
    fun getPolls(displayPollListener: DisplayPollListener) {
        RestClient.basicAdapterNonCached.getPolls("fdid=polls", "creationDate=desc", AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<PollsAPIResponse> {
                override fun onResponse(call: Call<PollsAPIResponse>, response: Response<PollsAPIResponse>) {
                    val polls = response.body() ?: return
                    val poll = polls.hits.firstOrNull() ?: return
                    if (!response.isSuccessful || poll.c_body.size < 2 || poll.id == AppSharedPreferences.previousPollId) return

                    RestClient.basicAdapterNonCached.getPollResults(poll.id).enqueue(object : Callback<GetPollResultsAPIResponse> {
                        override fun onResponse(call: Call<GetPollResultsAPIResponse>, response: Response<GetPollResultsAPIResponse>) {
                            val results = response.body()?.response ?: emptyList()
                            displayPollListener.displayPoll(
                                polls,
                                results.firstOrNull { it.value == poll.c_body[0].value },
                                results.firstOrNull { it.value == poll.c_body[1].value }
                            )
                        }

                        override fun onFailure(call: Call<GetPollResultsAPIResponse>, t: Throwable) {
                            displayPollListener.displayPoll(polls, null, null)
                        }
                    })
                }

                override fun onFailure(call: Call<PollsAPIResponse>, t: Throwable) {}
            })
    }
}
