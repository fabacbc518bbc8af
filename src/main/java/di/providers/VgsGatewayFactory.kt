/*
 * Dagger factory that builds a Retrofit on its own injected URL and creates the VgsGateway proxy
 * from it.
 */
package di.providers

import checkout.api.VgsGateway
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Provides a VgsGateway built on the given url.
 */
class VgsGatewayFactory(
  val module: PaymentEnvironmentModule,
  val retrofitBuilderProvider: Provider<Retrofit.Builder>,
  val urlProvider: Provider<String>,
) : Factory<VgsGateway> {
  override fun get(): VgsGateway {
    val retrofitBuilder = retrofitBuilderProvider.get()
    val url = urlProvider.get()
    // The gateway gets its own Retrofit built on the injected url, so its calls resolve against
    // that host rather than another base URL.
    val retrofit = retrofitBuilder.baseUrl(url).build()
    return Preconditions.checkNotNullFromProvides(retrofit.create(VgsGateway::class.java))
  }
}
