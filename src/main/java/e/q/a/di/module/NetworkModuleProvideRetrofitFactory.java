/*
 * Dagger provider for the app's Retrofit. Each get resolves a Retrofit.Builder and an OkHttpClient
 * from their providers, passes both to NetworkModule.provideAppRetrofit, and null-checks the
 * result. The base URL therefore follows provideAppRetrofit, including its system property lookup.
 */
package e.q.a.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModuleProvideRetrofitFactory implements Provider<Retrofit> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  /**
   * Supplies the configured OkHttpClient; it is fetched on every get, together with the builder.
   */
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModuleProvideRetrofitFactory(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return proxyProvideRetrofit(module, builderProvider, clientProvider);
  }

  public static NetworkModuleProvideRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModuleProvideRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    // Java evaluates the arguments left to right, so the Retrofit builder is resolved before the
    // client.
    return checkNotNullRetrofit(instance, builderProvider.get(), clientProvider.get());
  }

  public static Retrofit checkNotNullRetrofit(NetworkModule instance, Retrofit.Builder builder,
      OkHttpClient client) {
    // Calls provideAppRetrofit rather than createRetrofit directly, so the base URL comes from
    // that method's choice.
    return Preconditions.checkNotNull(instance.provideAppRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
