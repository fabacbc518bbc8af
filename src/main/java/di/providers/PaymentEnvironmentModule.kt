/*
 * Module carrying the selected PaymentEnvironment, which the URL providers and createGateway read
 * to choose staging or live hosts.
 */
package di.providers

import com.calvator.oneclicksdk.utils.PaymentEnvironment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@ContributesTo(scope = AppScope::class)
@Module
class PaymentEnvironmentModule(@JvmField val environment: PaymentEnvironment)
