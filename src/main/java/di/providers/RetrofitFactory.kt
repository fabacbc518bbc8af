/*
 * Dagger factory producing a Retrofit instance. Each get() call pulls a builder and base URL from
 * its providers, sets the URL, builds, and fails if the result is null.
 */
package di.providers

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class RetrofitFactory(
  val module: PaymentEnvironmentModule,
  val baseUrlProvider: Provider<String>,
  val retrofitBuilderProvider: Provider<Retrofit.Builder>
) : Factory<Retrofit> {
  override fun get(): Retrofit {
    val baseUrl = baseUrlProvider.get()
    val retrofitBuilder = retrofitBuilderProvider.get()
    return Preconditions.checkNotNullFromProvides(retrofitBuilder.baseUrl(baseUrl)
        .build())
  }
}
