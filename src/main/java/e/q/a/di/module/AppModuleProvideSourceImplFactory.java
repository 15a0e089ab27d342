/*
 * Dagger provider for QueryBuilder. Each get fetches a ServiceDelegate from the injected provider
 * and passes it to AppModule.provideSourceImpl, which returns that delegate as the QueryBuilder,
 * and then null-checks the result.
 */
package e.q.a.di.module;

import app.api.provider.QueryBuilder;
import app.api.provider.ServiceDelegate;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleProvideSourceImplFactory implements Provider<QueryBuilder> {
    public final AppModule module;

    /**
     * Supplies the ServiceDelegate; it is read on every get, so what it returns decides whether
     * the QueryBuilder is shared or fresh.
     */
    public final Provider<ServiceDelegate> sourceProvider;

    public AppModuleProvideSourceImplFactory(AppModule module, Provider<ServiceDelegate> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public QueryBuilder get() {
        return proxyProvideSourceImpl(module, sourceProvider);
    }

    public static AppModuleProvideSourceImplFactory create(AppModule module, Provider<ServiceDelegate> sourceProvider) {
        return new AppModuleProvideSourceImplFactory(module, sourceProvider);
    }

    public static QueryBuilder proxyProvideSourceImpl(AppModule instance,
                                                            Provider<ServiceDelegate> sourceProvider) {
        return checkNotNullSourceImpl(instance, sourceProvider.get());
    }

    public static QueryBuilder checkNotNullSourceImpl(AppModule instance, ServiceDelegate serviceDelegate) {
        // provideSourceImpl returns its argument unchanged, so a null ServiceDelegate ends in a
        // NullPointerException here.
        return Preconditions.checkNotNull(instance.provideSourceImpl(serviceDelegate), "Cannot return null from a non-@Nullable @Provides method");
    }

}
