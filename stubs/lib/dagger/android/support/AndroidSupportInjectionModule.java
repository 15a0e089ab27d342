// Stand-in for dagger-android-support 2.23.x's AndroidSupportInjectionModule (the served one is built on the pre-AndroidX support library): only the members this app calls.
package dagger.android.support;

import dagger.Module;

/**
 * Installed in the app component beside dagger.android.AndroidInjectionModule. In dagger 2.23 the
 * multibound injector-factory maps that fragment injection needs are declared by
 * AndroidInjectionModule, so this module adds no bindings.
 */
@Module
public abstract class AndroidSupportInjectionModule {

    private AndroidSupportInjectionModule() {
    }
}
