/*
 * Holds invoice display data: merchant, amount, currency and checkout configuration entries.
 */
package invoice

data class InvoiceDetails(
  val id: String?,
  val merchantLogo: String?,
  val merchantName: String?,
  val amount: Double,
  val currency: String?,
  val oneClickCheckoutConfiguration: List<String>,
)
