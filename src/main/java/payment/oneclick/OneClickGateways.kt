/*
 * A Dagger factory that builds a PaymentRepository from the checkout API and the invoice, wallet,
 * purchase and 3-D Secure gateways. It calls each provider once per get.
 */
package payment.oneclick

import app.daltenex.Secure3dTransactionApi
import checkout.api.InvoiceApi
import checkout.api.OneClickApi
import checkout.api.PurchaseGateway
import checkout.api.WalletGateway
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Provides a PaymentRepository over the five checkout gateways.
 */
class OneClickGateways(
    private val apiProvider: Provider<OneClickApi>,
    private val invoiceGatewayProvider: Provider<InvoiceApi>,
    private val walletGatewayProvider: Provider<WalletGateway>,
    private val purchaseGatewayProvider: Provider<PurchaseGateway>,
    private val secure3dGatewayProvider: Provider<Secure3dTransactionApi>
) : Factory<PaymentRepository> {
    /**
     * The argument order must match PaymentRepository's constructor. A new repository is built on
     * every call, with nothing cached here.
     */
    override fun get(): PaymentRepository = PaymentRepository(
        apiProvider.get(),
        invoiceGatewayProvider.get(),
        walletGatewayProvider.get(),
        purchaseGatewayProvider.get(),
        secure3dGatewayProvider.get()
    )
}
