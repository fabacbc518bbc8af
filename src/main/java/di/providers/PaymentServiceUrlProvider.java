/*
 * Dagger factory returning the payment service base URL, chosen per call from the environment in
 * the shared PaymentEnvironmentModule.
 */
package di.providers;

import com.calvator.oneclicksdk.utils.PaymentEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.NoWhenBranchMatchedException;

public final class PaymentServiceUrlProvider implements Factory<String> {
  public final PaymentEnvironmentModule config;

  public PaymentServiceUrlProvider(PaymentEnvironmentModule config) {
    this.config = config;
  }

  @Override
  public final String get() {
    PaymentEnvironment environment = config.environment;
    String url;
    // Unlike the other URL providers here, neither value ends with a slash, so any path joined to
    // it must bring its own separator; unknown environments throw.
    switch (environment) {
      case STAGING:
        url = "https://payment-processing-payment-service.core.gw.staging.team-staging.example";
        break;
      case LIVE:
        url = "https://payment-processing-payment-service.core.gw.prod.corp-pay.example";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return Preconditions.checkNotNullFromProvides(url);
  }
}
