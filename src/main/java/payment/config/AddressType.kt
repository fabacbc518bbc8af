package payment.config

/**
 * Kinds of shipping address; the name is what is stored with the address, and the label what is
 * shown.
 */
enum class AddressType(val label: String) {
    Home("Home"),
    Work("Work"),
    Shop("Shop"),
    Custom("Custom")
}
