/*
 * Forwards payment-flow requests from callers to five injected network clients and hands back each
 * client's Result unchanged. Location search, update, lookup, listing and serviceability checks go
 * to the main API. Invoice fetch, cancel and per-invoice user configuration go to the invoice
 * client. Payment instruments and user info go to the wallet client. Purchases and 3-D Secure
 * purchase cancellation each use their own gateway. No state is shared between calls, and no call
 * order is enforced here.
 */
package payment.oneclick

import checkout.api.InvoiceApi
import checkout.api.OneClickApi
import checkout.api.PurchaseGateway
import checkout.api.WalletGateway
import app.daltenex.Secure3dTransactionApi
import com.calvator.oneclicksdk.payment.network.model.request.LocationRequest
import com.calvator.oneclicksdk.payment.network.model.request.PurchaseRequest
import com.calvator.oneclicksdk.payment.network.model.request.UpdateLocationRequest
import com.calvator.oneclicksdk.payment.network.model.response.InvoiceResponse
import com.calvator.oneclicksdk.payment.network.model.response.Location
import com.calvator.oneclicksdk.payment.network.model.response.PaymentInstruments
import com.calvator.oneclicksdk.payment.network.model.response.PurchaseResponse
import com.calvator.oneclicksdk.payment.network.model.response.ServiceabilityResponse
import com.calvator.oneclicksdk.payment.network.model.response.UserConfiguration
import com.calvator.oneclicksdk.payment.network.model.response.UserInfo
import com.calvator.oneclicksdk.daltenex.service.model.Secure3dPurchaseCancelRequest
import javax.inject.Inject

/**
 * Holds only the injected clients and no mutable state. Each method is a single delegating call
 * with no retry, caching or mapping of the result.
 */
class PaymentRepository @Inject constructor(
    private val api: OneClickApi,
    private val invoiceGateway: InvoiceApi,
    private val walletGateway: WalletGateway,
    private val purchaseGateway: PurchaseGateway,
    private val secure3dPurchaseGateway: Secure3dTransactionApi,
) {

    suspend fun searchLocations(
        latitude: Double,
        longitude: Double,
        query: String?,
        country: String?,
    ): Result<List<Location>> = api.searchLocations(latitude, longitude, query, country)

    suspend fun updateLocation(
        locationId: Long,
        request: UpdateLocationRequest?,
    ): Result<Unit> = api.updateLocation(locationId, request)

    suspend fun fetchLocation(request: LocationRequest?): Result<Location> = api.fetchLocation(request)

    /**
     * Pairs an invoice with a location id; a null invoiceId is passed through as is.
     */
    suspend fun checkServiceability(
        invoiceId: String?,
        locationId: Long,
    ): Result<ServiceabilityResponse> = api.checkServiceability(invoiceId, locationId)

    /**
     * The key and the request may both be null and go through unchecked, in the same order the
     * gateway takes them.
     */
    suspend fun purchase(
        idempotencyKey: String?,
        request: PurchaseRequest?,
    ): Result<PurchaseResponse> = purchaseGateway.purchase(idempotencyKey, request)

    /**
     * The gateway takes the idempotency key first, the reverse of this method's order. Both are
     * String, so swapping them would still compile and send the wrong values.
     */
    suspend fun cancelSecure3dPurchase(
        transactionId: String,
        idempotencyKey: String,
        request: Secure3dPurchaseCancelRequest,
    ): Result<Unit> = secure3dPurchaseGateway.cancelPurchase(idempotencyKey, transactionId, request)

    /**
     * Calls the gateway's cancel operation; here both arguments keep the gateway's order, unlike
     * the 3-D Secure cancel above.
     */
    suspend fun removeInvoice(idempotencyKey: String, invoiceId: String): Result<Unit> =
        invoiceGateway.cancelInvoice(idempotencyKey, invoiceId)

    suspend fun getPaymentInstruments(invoiceId: String?): Result<PaymentInstruments> =
        walletGateway.getPaymentInstruments(invoiceId)

    suspend fun getLocations(): Result<List<Location>> = api.getLocations()

    suspend fun getInvoice(invoiceId: String): Result<InvoiceResponse> =
        invoiceGateway.fetchInvoice(invoiceId)

    suspend fun getUserInfo(): Result<UserInfo> = walletGateway.getUserInfo()

    /**
     * Configuration is read per invoice from the invoice client, while getUserInfo above reads
     * from the wallet client.
     */
    suspend fun getUserConfiguration(invoiceId: String): Result<UserConfiguration> =
        invoiceGateway.fetchUserConfiguration(invoiceId)
}
