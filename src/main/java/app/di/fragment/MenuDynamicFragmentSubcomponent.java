/*
 * Dagger subcomponent that member-injects a MenuDynamicFragment from MenuDynamicModule bindings,
 * created through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.MenuDynamicFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {MenuDynamicModule.class})
public interface MenuDynamicFragmentSubcomponent extends AndroidInjector<MenuDynamicFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MenuDynamicFragment> {
    }
}
