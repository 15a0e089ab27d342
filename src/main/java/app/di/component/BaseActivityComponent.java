/*
 * Dagger subcomponent that injects a BaseActivity through the AndroidInjector contract, using only
 * the Android injection module.
 */
package app.di.component;

import com.telnemex.app.base.activity.BaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AndroidInjectionModule.class)
public interface BaseActivityComponent extends AndroidInjector<BaseActivity> {
}
