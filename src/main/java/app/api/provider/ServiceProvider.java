/*
 * Supplies ServiceDelegate instances for injection. Both get and the static provide build a new
 * delegate around provider.get(), so each call yields a fresh delegate and asks the ApiService
 * provider again.
 */
package app.api.provider;

public final class ServiceProvider implements javax.inject.Provider<app.api.provider.ServiceDelegate> {
  public final javax.inject.Provider<app.api.provider.impl.ApiService> provider;

  public ServiceProvider(javax.inject.Provider<app.api.provider.impl.ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public app.api.provider.ServiceDelegate get() {
    return provide(provider);
  }

  public static app.api.provider.ServiceProvider create(javax.inject.Provider<app.api.provider.impl.ApiService> provider) {
    return new app.api.provider.ServiceProvider(provider);
  }

  public static app.api.provider.ServiceDelegate provide(javax.inject.Provider<app.api.provider.impl.ApiService> provider) {
    return new app.api.provider.ServiceDelegate(provider.get());
  }
}
