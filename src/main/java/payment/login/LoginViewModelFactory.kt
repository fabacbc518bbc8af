/*
 * Builds each LoginViewModel with the launcher the provider supplies at that get call.
 */
package payment.login

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import javax.inject.Provider
import login.LoginLauncher

class LoginViewModelFactory(
    private val launcherProvider: Provider<LoginLauncher>
) : Factory<ViewModel> {
    override fun get(): ViewModel = LoginViewModel(launcherProvider.get())
}
