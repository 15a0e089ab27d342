/*
 * Dagger provider for Retrofit.Builder. get calls NetworkModule.provideRetrofitBuilder through the
 * static proxy and null-checks the result, producing a new builder on every call.
 */
package e.q.a.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModuleProvideRetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  public final NetworkModule module;

  public NetworkModuleProvideRetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return proxyProvideRetrofitBuilder(module);
  }

  public static NetworkModuleProvideRetrofitBuilderFactory create(NetworkModule module) {
    return new NetworkModuleProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(NetworkModule instance) {
    return checkNotNullRetrofitBuilder(instance);
  }

  public static Retrofit.Builder checkNotNullRetrofitBuilder(NetworkModule instance) {
    // Throws a NullPointerException with this message if the module returns a null builder.
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
