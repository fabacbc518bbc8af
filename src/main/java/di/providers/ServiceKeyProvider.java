/*
 * Dagger factory that returns the service key matching the environment in the shared
 * PaymentEnvironmentModule, chosen afresh on every get() call.
 */
package di.providers;

import com.calvator.oneclicksdk.utils.PaymentEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.NoWhenBranchMatchedException;

public final class ServiceKeyProvider implements Factory<String> {
  public final PaymentEnvironmentModule config;

  public ServiceKeyProvider(PaymentEnvironmentModule config) {
    this.config = config;
  }

  @Override
  public final String get() {
    PaymentEnvironment environment = config.environment;
    String serviceKey;
    // Staging and live use separate keys; any other environment throws
    // NoWhenBranchMatchedException rather than falling back to one of them.
    switch (environment) {
      case STAGING:
        serviceKey = "YOUR_STAGING_SERVICE_KEY";
        break;
      case LIVE:
        serviceKey = "YOUR_LIVE_SERVICE_KEY";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return Preconditions.checkNotNullFromProvides(serviceKey);
  }
}
