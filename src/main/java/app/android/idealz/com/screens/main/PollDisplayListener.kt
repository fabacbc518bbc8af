/*
 * Bridges MainPresenter's poll callback to the UI: it shows a poll dialog built from the first hit
 * of the polls response plus the two optional poll results.
 */
package app.android.idealz.com.screens.main

import app.android.idealz.com.helpers.DialogHelper
import app.android.idealz.com.network.models.response.GetPollResultsAPIResponse
import app.android.idealz.com.network.models.response.PollsAPIResponse

class PollDisplayListener(private val activity: MainActivity) : MainPresenter.DisplayPollListener {
  override fun displayPoll(
    apiResponse: PollsAPIResponse,
    poll1Result: GetPollResultsAPIResponse.Response?,
    poll2Result: GetPollResultsAPIResponse.Response?
  ) {
    // Only hits[0] is read, and an empty hits list throws IndexOutOfBoundsException here.
    DialogHelper.showPollDialog(
      apiResponse.hits[0].c_body,
      apiResponse.hits[0].id,
      apiResponse.hits[0].description,
      poll1Result,
      poll2Result,
      activity
    )
  }
}
