package app.android.idealz.com.screens_idealz_basics

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.screens_idealz_basics.account_menu.IBLoginPresenter
import app.android.idealz.com.screens_idealz_basics.account_menu.IBLoginView

import org.junit.Assert.assertNull

import org.robolectric.RuntimeEnvironment

/**
 * Shared steps of the Basics shop tests.
 */
object IBTestSupport {

    const val EMAIL = "demo@example.com"
    const val PASSWORD = "Passw0rd!"

    fun waitUntil(done: () -> Boolean) = AppDriver.waitFor("the Basics shop", done = done)

    fun View.texts(): List<String> = AppDriver.texts(this)

    /** The row at position as its adapter builds it, whether or not the list has laid it out. */
    fun RecyclerView.boundItem(position: Int): View {
        val holder = adapter!!.createViewHolder(this, adapter!!.getItemViewType(position))
        adapter!!.bindViewHolder(holder, position)
        return holder.itemView
    }

    fun RecyclerView.itemTexts(): List<String> = (0 until (adapter?.itemCount ?: 0)).flatMap { boundItem(it).texts() }

    /** Signs the demo customer in through the sign-in presenter (token, profile, basket, wish list). */
    fun signIn(password: String = PASSWORD) {
        var signedIn = false
        var failure: String? = null
        IBLoginPresenter(object : IBLoginView {
            override fun onLoginSuccessful() {
                signedIn = true
            }

            override fun onLoginFailed(failureException: String) {
                failure = failureException
            }
        }, RuntimeEnvironment.getApplication()).signInUser(EMAIL, password)
        waitUntil { signedIn || failure != null }
        assertNull(failure)
    }
}
