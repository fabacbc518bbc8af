/*
 * Sends a customer care message and exposes the outcome as Compose state that the screen reads
 * directly. uiState starts in loading. sendMessage resets it to loading, then sets it from the
 * repository's Result once the coroutine finishes.
 */
package customercare

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.squareup.anvil.annotations.ContributesMultibinding

import di.providers.AppScope

import factory.CustomerCareRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

import resource.Resource

/**
 * This registers the class into the AppScope ViewModel multibinding, which is what lets the
 * injected factory build it.
 */
@ContributesMultibinding(AppScope::class, boundType = ViewModel::class)
class CustomerCareViewModel @Inject constructor(
    val customerCareRepo: CustomerCareRepository
) : ViewModel() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * It starts in loading, so the screen shows no dialog until a send completes.
     */
    val uiState: MutableState<Resource<Int>> = mutableStateOf(
        Resource.ResourceLoading(DEFAULT_VALUE)
    )

    /**
     * Sends the message to customer care; uiState ends in success or error.
     */
    fun sendMessage(message: String) {
        // The reset comes before launch, so a repeated send shows loading again instead of the
        // last outcome.
        uiState.value = Resource.ResourceLoading(DEFAULT_VALUE)
        viewModelScope.launch {
            // fold maps success to a payload of 1 and failure to an error that carries the
            // throwable. The job is cancelled if the view model is cleared.
            uiState.value = customerCareRepo.sendMessage(message).fold(
                onSuccess = { Resource.ResourceSuccess(1) },
                onFailure = { Resource.ResourceError(it, DEFAULT_VALUE) }
            )
        }
    }
}
