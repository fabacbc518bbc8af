/*
 * Dagger factory for the consumer API base URL; get() delegates to a static resolver so the same
 * environment-to-URL choice can be made from a module without creating a factory.
 */
package di.providers;

import com.calvator.oneclicksdk.utils.PaymentEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.NoWhenBranchMatchedException;

public final class ConsumerApiUrlProvider implements Factory<String> {
  public final PaymentEnvironmentModule config;

  public ConsumerApiUrlProvider(PaymentEnvironmentModule config) {
    this.config = config;
  }

  @Override
  public final String get() {
    return resolveConsumerApiUrl(config);
  }

  /**
   * Reads the module's environment on each call; only STAGING and LIVE resolve, and anything else
   * throws NoWhenBranchMatchedException.
   */
  public static String resolveConsumerApiUrl(PaymentEnvironmentModule config) {
    PaymentEnvironment environment = config.environment;
    String url;
    switch (environment) {
      case STAGING:
        url = "https://consumer-api.corp-internal.example/";
        break;
      case LIVE:
        url = "https://consumer-edge-service.corp.example/";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return Preconditions.checkNotNullFromProvides(url);
  }
}
