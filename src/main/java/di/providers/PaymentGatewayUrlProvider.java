/*
 * Dagger factory returning the payment gateway base URL for the environment held by the shared
 * PaymentEnvironmentModule, resolved again on each get() call.
 */
package di.providers;

import com.calvator.oneclicksdk.utils.PaymentEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.NoWhenBranchMatchedException;

public final class PaymentGatewayUrlProvider implements Factory<String> {
  public final PaymentEnvironmentModule config;

  public PaymentGatewayUrlProvider(PaymentEnvironmentModule config) {
    this.config = config;
  }

  @Override
  public final String get() {
    PaymentEnvironment environment = config.environment;
    String url;
    // STAGING and LIVE each map to their own URL with a trailing slash; other values throw, and
    // null fails at the switch.
    switch (environment) {
      case STAGING:
        url = "https://sagateway.corp-internal.example/";
        break;
      case LIVE:
        url = "https://sagateway.corp-engineering.example/";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return Preconditions.checkNotNullFromProvides(url);
  }
}
