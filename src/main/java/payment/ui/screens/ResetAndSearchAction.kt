package payment.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.payment.viewmodel.OneClickViewModel
import app.payment.viewmodel.clearFoundLocations
import kotlinx.coroutines.launch

/**
 * `ResetAndSearchAction` is a functional class that implements the `invoke` method.
 * It resets both flags and launches `clearFoundLocations` in the view model's scope.
 */
class ResetAndSearchAction(
    private val searchingState: MutableState<Boolean>,
    private val viewModel: OneClickViewModel,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {

    /**
     * Both flags are cleared at once, before the coroutine starts.
     */
    override fun invoke() {
        // Reset both flags
        showDialog.value = false
        searchingState.value = false
        // Launch in ViewModel scope
        viewModel.viewModelScope.launch {
            // Runs in viewModelScope, so it continues after this screen leaves composition and is
            // cancelled only when the ViewModel is cleared.
            viewModel.clearFoundLocations()
        }
    }
}
