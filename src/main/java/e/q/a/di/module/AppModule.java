/*
 * Supplies application-level singletons. These are the MyApplication handed in at construction,
 * and a ForwardingQuery wrapped around a QueryBuilder, which in turn is bound to the injected
 * ServiceDelegate.
 */
package e.q.a.di.module;

import com.telnemex.app.app.MyApplication;

import app.api.provider.QueryBuilder;
import app.api.provider.ServiceDelegate;
import query.forwarding.ForwardingQuery;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    public final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Singleton
    @Provides
    public MyApplication provideApplication() {
        return application;
    }

    @Singleton
    @Provides
    public ForwardingQuery provideSource(QueryBuilder sourceImpl) {
        return new ForwardingQuery(sourceImpl);
    }

    @Singleton
    @Provides
    public QueryBuilder provideSourceImpl(ServiceDelegate serviceDelegate) {
        // Binds the QueryBuilder type to the ServiceDelegate instance, so provideSource ends up
        // wrapping that delegate.
        return serviceDelegate;
    }
}
