/*
 * Declares the application-wide singleton Dagger graph. It is built from the Android injection
 * modules, the activity and fragment subcomponent host modules, and the app and network modules,
 * and it injects into MyApplication.
 */
package app.di.component;

import com.telnemex.app.app.MyApplication;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import e.q.a.di.module.AppModule;
import e.q.a.di.module.NetworkModule;
import app.di.activity.SubcomponentHostModule;
import app.di.fragment.FragmentSubcomponentModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AndroidSupportInjectionModule.class, SubcomponentHostModule.class, FragmentSubcomponentModule.class, AppModule.class, NetworkModule.class})
public interface AppComponent {
    void inject(MyApplication app);
}
