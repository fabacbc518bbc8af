/*
 * Hosts the customer care screen in Compose. onCreate gets the view-model factory from the
 * checkout component, then sets the content to ShowCareUI. ShowCareUI inflates the view-binding
 * layout, and its listener receives the loading flag and the activity. It then reads the view
 * model's uiState on every composition. A success or error state clears loading, sets the error
 * flag to match and shows a dialog. The loading state draws nothing extra.
 */
package com.calvator.oneclicksdk.customercare.views

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.window.Dialog

import customercare.CustomerCareBindingListener
import customercare.CustomerCareViewBinding
import customercare.CustomerCareViewModel

import di.providers.PayViewModelFactory
import di.providers.oneClickCheckoutComponent

import javax.inject.Inject

import resource.Resource

class OneclickCustomerCareActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: PayViewModelFactory

    /**
     * The viewModels delegate is lazy, so the factory is first used when composition reads
     * uiState.
     */
    private val viewModel by
    viewModels<CustomerCareViewModel> { viewModelFactory }

    companion object {

        @Composable
        fun ShowCareUI(activity: OneclickCustomerCareActivity) {
            // remember keeps these flags across recompositions; they are shared between the
            // binding listener and the dialog logic.
            val isLoading = remember { mutableStateOf(false) }
            val isDialogVisible = remember { mutableStateOf(false) }
            val isError = remember { mutableStateOf(false) }
            AndroidViewBinding(
                CustomerCareViewBinding::inflate,
                update = CustomerCareBindingListener(isLoading, activity)
            )
            // This runs after the binding is set up, so the dialog is composed on top of the
            // inflated layout.
            activity.UpdateUIAsPerServerResponse(isLoading, isDialogVisible, isError)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must be assigned before setContent; otherwise the first read of viewModel touches
        // an unset lateinit field and throws.
        viewModelFactory = oneClickCheckoutComponent.createViewModelFactory()

        setContent {
            ShowCareUI(this@OneclickCustomerCareActivity)
        }
    }


    @Composable
    private fun UpdateUIAsPerServerResponse(
        isLoading: MutableState<Boolean>,
        isDialogVisible: MutableState<Boolean>,
        isError: MutableState<Boolean>
    ) {
        // Reading uiState.value subscribes this composable, so each state change from the view
        // model recomposes it.
        when (viewModel.uiState.value) {
            is Resource.ResourceSuccess -> {
                isLoading.value = false;
                isError.value = false;
                // On success the error flag is cleared and the dialog is opened in its non-error
                // form.
                isDialogVisible.value = true;
                ShowDialog(
                    isDialogVisible = isDialogVisible,
                    isError = isError
                )
            }
            is Resource.ResourceError -> {
                isLoading.value = false;
                isDialogVisible.value = true;
                // On error the same dialog opens with isError true, so DialogContent can tell the
                // two outcomes apart.
                isError.value = true;
                ShowDialog(
                    isDialogVisible = isDialogVisible,
                    isError = isError
                )
            }
            is Resource.ResourceLoading -> {}
        }

    }

    @Composable
    private fun ShowDialog(isDialogVisible: MutableState<Boolean>, isError: MutableState<Boolean>) {
        // The dialog is composed only while the flag is true. The dismiss handler is remembered
        // per flag, so it is not recreated on each recomposition.
        if (isDialogVisible.value) {
            Dialog(
                onDismissRequest = remember(isDialogVisible) { DialogDismissHandler(isDialogVisible) },
                content = DialogContent(isError, isDialogVisible, this)
            )
        }
    }
}
