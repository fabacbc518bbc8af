/*
 * Dagger factory that builds a new AddCardViewModel on each get, with the VgsRepository and
 * ThreeDsConfig its providers give at that call.
 */
package app.payment.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import javax.inject.Provider
import payment.config.ThreeDsConfig
import payment.oneclick.VgsRepository

class AddCardViewModelFactory(
    private val repositoryProvider: Provider<VgsRepository>,
    private val configProvider: Provider<ThreeDsConfig>
) : Factory<ViewModel> {
    override fun get(): ViewModel = AddCardViewModel(repositoryProvider.get(), configProvider.get())
}
