/*
 * ViewModelProvider.Factory that creates view models from a class-to-provider map, looking up the
 * exact class first and then any registered subclass.
 */
package di.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(scope = AppScope::class)
class PayViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var viewModel = creators[modelClass]
        if (viewModel == null) {
            // Fallback for supertype requests: the first registered subclass in map iteration
            // order wins, e.g. asking for ViewModel itself returns whichever entry comes first.
            for ((key, value) in creators.entries) {
                if (modelClass.isAssignableFrom(key)) {
                    viewModel = value
                    break
                }
            }
        }
        // Throws IllegalArgumentException when no entry matches.
        requireNotNull(viewModel) { "unknown model class $modelClass" }

        // Unchecked cast; a provider returning the wrong type surfaces as ClassCastException at
        // the caller.
        return viewModel.get() as T
    }
}
