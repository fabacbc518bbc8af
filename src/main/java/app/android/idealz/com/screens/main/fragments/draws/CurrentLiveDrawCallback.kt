package app.android.idealz.com.screens.main.fragments.draws

import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.network.models.response.DrawsAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Joins the draws list with the draw that is live now. The live draw comes first and replaces its
 * entry in the list (the live answer carries the stream URL); without an answer the list is used
 * alone. The draws table is then refilled and the view gets the stored draws.
 */
class CurrentLiveDrawCallback(
    private val drawsResponse: DrawsAPIResponse,
    private val drawsPresenter: DrawsPresenter
) : Callback<DrawsAPIResponse> {

    override fun onResponse(call: Call<DrawsAPIResponse>, response: Response<DrawsAPIResponse>) {
        val liveDraws = if (response.isSuccessful) response.body()?.hits?.filter { it.c_isLive } ?: listOf() else listOf()
        syncDraws(liveDraws)
    }

    override fun onFailure(call: Call<DrawsAPIResponse>, t: Throwable) {
        syncDraws(listOf())
    }

    private fun syncDraws(liveDraws: List<DrawsAPIResponse.Hit>) {
        val liveIds = liveDraws.map { it.id }
        val hits = ArrayList(liveDraws)
        hits.addAll(drawsResponse.hits.filter { it.id !in liveIds })
        AppDatabase.APP_DATABASE!!.drawsDao().nukeTable()
        drawsPresenter.drawsView.onLiveDrawsSynced(drawsPresenter.processLiveDraws(hits))
    }
}
