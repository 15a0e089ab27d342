/*
 * Dagger provider for ForwardingQuery. Each get pulls a QueryBuilder from the injected provider,
 * passes it to AppModule.provideSource and null-checks the result. The factory keeps no instance
 * of its own, so every get builds a new ForwardingQuery unless its caller caches one.
 */
package e.q.a.di.module;

import app.api.provider.QueryBuilder;
import query.forwarding.ForwardingQuery;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleProvideSourceFactory implements Provider<ForwardingQuery> {
    public final AppModule module;
    /**
     * Supplies the QueryBuilder argument; it is resolved on each get, not at construction.
     */
    public final Provider<QueryBuilder> sourceProvider;

    public AppModuleProvideSourceFactory(AppModule module, Provider<QueryBuilder> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ForwardingQuery get() {
        return proxyProvideSource(module, sourceProvider);
    }

    public static AppModuleProvideSourceFactory create(AppModule module, Provider<QueryBuilder> sourceProvider) {
        return new AppModuleProvideSourceFactory(module, sourceProvider);
    }

    public static ForwardingQuery proxyProvideSource(AppModule instance,
                                                    Provider<QueryBuilder> sourceProvider) {
        return checkNotNullSource(instance, sourceProvider.get());
    }

    public static ForwardingQuery checkNotNullSource(AppModule instance, QueryBuilder sourceImpl) {
        // A null result from provideSource throws a NullPointerException here rather than entering
        // the graph.
        return Preconditions.checkNotNull(instance.provideSource(sourceImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
