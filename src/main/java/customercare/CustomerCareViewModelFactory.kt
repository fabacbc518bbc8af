/*
 * Dagger factory that makes a new CustomerCareViewModel on each get(), using the repository the
 * provider yields at that moment.
 */
package customercare

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import factory.CustomerCareRepository
import javax.inject.Provider

class CustomerCareViewModelFactory(
    private val repositoryProvider: Provider<CustomerCareRepository>
) : Factory<ViewModel> {
    override fun get(): ViewModel = CustomerCareViewModel(repositoryProvider.get())
}
