/*
 * Turns a failed request's Throwable into one user-facing message and passes it to the view's
 * onNetworkFailure.
 */
package app.android.idealz.com.helpers

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a request that got no response at all into a message for the view.
 */
class NetworkFailureHelper(private val generalNetworkInterface: GeneralNetworkInterface) {

    fun generateNetworkException(throwable: Throwable) {
        // An unknown host and a refused connection both read as being offline. Any other error
        // uses its own localized message, or an empty string if it has none.
        val message = when (throwable) {
            is UnknownHostException, is ConnectException -> "No internet connection. Please check your connection and try again."
            is SocketTimeoutException -> "The server took too long to respond. Please try again."
            else -> throwable.localizedMessage ?: ""
        }
        generalNetworkInterface.onNetworkFailure(message)
    }
}
