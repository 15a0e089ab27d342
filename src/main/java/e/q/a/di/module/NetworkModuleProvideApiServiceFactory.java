/*
 * Dagger provider for ApiService. Each get takes a Retrofit from the injected provider, asks
 * NetworkModule.provideApiService to create the service proxy from it, and null-checks the result.
 */
package e.q.a.di.module;

import app.api.provider.impl.ApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModuleProvideApiServiceFactory implements Provider<ApiService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModuleProvideApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return proxyProvideApiService(module, retrofitProvider);
  }

  public static NetworkModuleProvideApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModuleProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService proxyProvideApiService(NetworkModule instance,
      Provider<Retrofit> retrofitProvider) {
    return checkNotNullApiService(instance, retrofitProvider.get());
  }

  public static ApiService checkNotNullApiService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
