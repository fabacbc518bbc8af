/*
 * Dagger factory that returns the Vgs base URL for the current environment, read from the shared
 * PaymentEnvironmentModule each time get() runs.
 */
package di.providers;

import com.calvator.oneclicksdk.utils.PaymentEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.NoWhenBranchMatchedException;

public final class VgsUrlProvider implements Factory<String> {
  public final PaymentEnvironmentModule config;

  public VgsUrlProvider(PaymentEnvironmentModule config) {
    this.config = config;
  }

  @Override
  public final String get() {
    PaymentEnvironment environment = config.environment;
    String url;
    // Only the two known environments resolve; a new PaymentEnvironment constant would throw here
    // until it gets its own case.
    switch (environment) {
      case STAGING:
        url = "https://vgs.team-staging.example/";
        break;
      case LIVE:
        url = "https://vgs.corp-pay.example/";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return Preconditions.checkNotNullFromProvides(url);
  }
}
