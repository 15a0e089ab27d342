/*
 * Dagger provider for OkHttpClient. Each get obtains a builder from the injected provider and
 * hands it to NetworkModule.provideOkHttpClient, which configures cache, interceptor and timeouts
 * on it, then null-checks the built client.
 */
package e.q.a.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModuleProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  public final NetworkModule module;

  /**
   * Source of the builder that provideOkHttpClient mutates and builds; it is fetched on every get.
   */
  public final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModuleProvideOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, builderProvider);
  }

  public static NetworkModuleProvideOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModuleProvideOkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      Provider<OkHttpClient.Builder> builderProvider) {
    // The builder is fetched first, so its provider runs before any client configuration starts.
    return checkNotNullOkHttpClient(instance, builderProvider.get());
  }

  public static OkHttpClient checkNotNullOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder client) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
