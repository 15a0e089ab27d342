/*
 * Dagger subcomponent that injects a BaseFragment through the AndroidInjector contract, using only
 * the Android injection module.
 */
package app.di.component;

import com.telnemex.app.base.fragment.BaseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AndroidInjectionModule.class)
public interface BaseFragmentComponent extends AndroidInjector<BaseFragment> {

}
