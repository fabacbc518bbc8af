package invoice

/**
 * The signed-in user as the checkout shows them. countryCode holds the phone number, digits only;
 * showEmail says the user may add an email.
 */
data class PaymentMethodOption(
    val userName: String = "",
    val countryCode: String = "",
    var userEmail: String = "",
    val iframeUrl: String = "",
    val showEmail: Boolean = false
)
