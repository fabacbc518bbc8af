/*
 * Dagger factory that builds a new OkHttp logging interceptor on each call with level NONE, so
 * requests and responses pass through without being logged in either environment.
 */
package di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Factory<Interceptor> {
  public final PaymentEnvironmentModule config;

  public LoggingInterceptorProvider(PaymentEnvironmentModule config) {
    this.config = config;
  }

  @Override
  public final Interceptor get() {
    return Preconditions.checkNotNullFromProvides(new HttpLoggingInterceptor()
        .setLevel(HttpLoggingInterceptor.Level.NONE));
  }
}
