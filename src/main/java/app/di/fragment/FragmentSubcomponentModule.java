package app.di.fragment;

import dagger.Module;

/**
 * One injector per fragment that extends BaseFragment; installed on AppComponent, so every
 * activity's injector reaches it through AndroidSupportInjection.
 */
@Module
public abstract class FragmentSubcomponentModule {
}
