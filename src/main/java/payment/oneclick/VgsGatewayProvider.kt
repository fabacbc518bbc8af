package payment.oneclick

import checkout.api.VgsGateway
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Provides a VgsRepository over the VGS gateway.
 */
class VgsGatewayProvider(private val gatewayProvider: Provider<VgsGateway>) : Factory<VgsRepository> {
    override fun get(): VgsRepository = VgsRepository(gatewayProvider.get())
}
