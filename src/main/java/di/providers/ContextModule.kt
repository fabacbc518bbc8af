/*
 * Holds the Android Context that the component hands to its context-based providers.
 */
package di.providers

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@ContributesTo(scope = AppScope::class)
@Module
class ContextModule(val context: Context) {

}
