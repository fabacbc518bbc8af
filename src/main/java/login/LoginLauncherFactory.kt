package login

import android.content.Context
import com.calvator.sdk.auth.AuthStateStorage
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each launcher gets its own callback proxy, so each sign-in reports to its own callback.
 */
class LoginLauncherFactory(
    private val contextProvider: Provider<Context>,
    private val authStateStorageProvider: Provider<AuthStateStorage>
) : Factory<LoginLauncher> {
    override fun get(): LoginLauncher =
        LoginLauncher(contextProvider.get(), authStateStorageProvider.get(), AuthCallbackProxy())
}
