package app.android.idealz.com.network.interfaces

/**
 * Base of the view interfaces whose presenters pass transport failures (a request that got no
 * response at all) to NetworkFailureHelper, which turns the Throwable into a message for the view.
 * The default does nothing, so a view that shows nothing for such failures need not override it.
 */
interface GeneralNetworkInterface {
    fun onNetworkFailure(message: String) {}
}
