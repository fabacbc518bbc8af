/*
 * Dagger factory that builds a new OneClickViewModel on each get from the PaymentRepository its
 * provider gives then.
 */
package app.payment.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import javax.inject.Provider
import payment.oneclick.PaymentRepository

class OneClickViewModelFactory(
    private val repositoryProvider: Provider<PaymentRepository>
) : Factory<ViewModel> {
    override fun get(): ViewModel = OneClickViewModel(repositoryProvider.get())
}
