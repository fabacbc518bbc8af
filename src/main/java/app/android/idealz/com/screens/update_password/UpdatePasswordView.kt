/*
 * Outcomes the presenter reports from its callback; network failures come through the inherited
 * GeneralNetworkInterface.
 */
package app.android.idealz.com.screens.update_password

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface

/**
 * Results of UpdatePasswordPresenter.
 */
interface UpdatePasswordView : GeneralNetworkInterface {
    fun onPasswordUpdatedSuccessfully()
    fun onPasswordUpdateFailed(message: String)
}
