/*
 * Dagger provider for OkHttpClient.Builder. get calls NetworkModule.provideOkHttpBuilder through
 * the static proxy and null-checks the result, producing a fresh builder on every call.
 */
package e.q.a.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModuleProvideOkHttpBuilderFactory implements Provider<OkHttpClient.Builder> {
  public final NetworkModule module;

  public NetworkModuleProvideOkHttpBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return proxyProvideOkHttpBuilder(module);
  }

  public static NetworkModuleProvideOkHttpBuilderFactory create(NetworkModule module) {
    return new NetworkModuleProvideOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder(NetworkModule instance) {
    return checkNotNullOkHttpBuilder(instance);
  }

  public static OkHttpClient.Builder checkNotNullOkHttpBuilder(NetworkModule instance) {
    // Throws a NullPointerException with this message if the module returns a null builder.
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
