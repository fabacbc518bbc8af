/*
 * Provides a Moshi instance with KotlinJsonAdapterFactory, so Kotlin classes are mapped by
 * reflection; the component caches it with DoubleCheck.
 */
package di.providers

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Factory
import dagger.internal.Preconditions

class MoshiFactory(
    private val module: PaymentEnvironmentModule
) : Factory<Moshi> {
    override fun get(): Moshi =
        Preconditions.checkNotNullFromProvides(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())


}
