package customercare

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import com.calvator.oneclicksdk.customercare.views.OneclickCustomerCareActivity

/**
 * Sends the typed message from the care screen; the button stays disabled while a message is
 * being sent.
 */
class CustomerCareBindingListener(
    private val isLoading: MutableState<Boolean>,
    private val activity: OneclickCustomerCareActivity
) : (CustomerCareViewBinding) -> Unit {

    override fun invoke(binding: CustomerCareViewBinding) {
        binding.sendMessageButton.isEnabled = !isLoading.value
        binding.sendMessageButton.setOnClickListener {
            val message = binding.message.text.toString().trim()
            if (message.isNotEmpty()) {
                isLoading.value = true
                ViewModelProvider(activity, activity.viewModelFactory)[CustomerCareViewModel::class.java]
                    .sendMessage(message)
            }
        }
    }
}
