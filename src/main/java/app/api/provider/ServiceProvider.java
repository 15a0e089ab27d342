package app.api.provider;

public final class ServiceProvider implements h.a.a_2<app.api.provider.ServiceDelegate> {
  public final h.a.a_2<app.api.provider.impl.ApiService> provider;

  public ServiceProvider(h.a.a_2<app.api.provider.impl.ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public app.api.provider.ServiceDelegate get() {
    return provide(provider);
  }

  public static app.api.provider.ServiceProvider create(h.a.a_2<app.api.provider.impl.ApiService> provider) {
    return new app.api.provider.ServiceProvider(provider);
  }

  public static app.api.provider.ServiceDelegate provide(h.a.a_2<app.api.provider.impl.ApiService> provider) {
    return new app.api.provider.ServiceDelegate(provider.get());
  }
}
