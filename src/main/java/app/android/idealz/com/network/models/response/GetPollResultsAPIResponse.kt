package app.android.idealz.com.network.models.response

/**
 * Vote counts of a poll, one entry per option: value is the option's value (PollsAPIResponse
 * CBody.value), selected the votes for it and total_count the votes of the whole poll.
 */
data class GetPollResultsAPIResponse(
    val response: List<Response> = ArrayList()
) {
    data class Response(
        val value: String = "",
        val selected: Int = 0,
        val total_count: Int = 0
    )
}
