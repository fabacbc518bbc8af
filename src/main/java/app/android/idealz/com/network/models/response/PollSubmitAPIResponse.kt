package app.android.idealz.com.network.models.response

/**
 * The stored vote; only the status matters.
 */
class PollSubmitAPIResponse
