/*
 * Dagger provider for the MyApplication held by an AppModule. get calls the static proxy, which
 * null-checks the value returned by provideApplication.
 */
package e.q.a.di.module;

import com.telnemex.app.app.MyApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleProvideApplicationFactory implements Provider<MyApplication> {
    public final AppModule module;

    public AppModuleProvideApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public MyApplication get() {
        return proxyProvideApplication(module);
    }

    public static AppModuleProvideApplicationFactory create(AppModule module) {
        return new AppModuleProvideApplicationFactory(module);
    }

    public static MyApplication proxyProvideApplication(AppModule instance) {
        return checkNotNullApplication(instance);
    }

    public static MyApplication checkNotNullApplication(AppModule instance) {
        // If the module was built with a null application, this throws a NullPointerException with
        // the message below instead of returning null.
        return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
