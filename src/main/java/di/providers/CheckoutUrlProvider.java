/*
 * Dagger factory that returns the checkout service base URL, picked on every get() call from the
 * environment stored in the shared PaymentEnvironmentModule.
 */
package di.providers;

import com.calvator.oneclicksdk.utils.PaymentEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.NoWhenBranchMatchedException;

public final class CheckoutUrlProvider implements Factory<String> {
  public final PaymentEnvironmentModule config;

  public CheckoutUrlProvider(PaymentEnvironmentModule config) {
    this.config = config;
  }

  @Override
  public final String get() {
    PaymentEnvironment environment = config.environment;
    String url;
    // Only STAGING and LIVE map to a URL; any other constant throws, and a null environment fails
    // at the switch itself.
    switch (environment) {
      case STAGING:
        url = "https://one-click-checkout.core.gw.staging.team-staging.example/";
        break;
      case LIVE:
        url = "https://one-click-checkout.core.gw.prod.corp-pay.example/";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return Preconditions.checkNotNullFromProvides(url);
  }
}
