/*
 * Dagger subcomponent that member-injects a StoreSpecialTodayFragment from StoreSpecialTodayModule
 * bindings; dagger.android creates it through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.StoreSpecialTodayFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {StoreSpecialTodayModule.class})
public interface StoreSpecialTodayFragmentSubcomponent extends AndroidInjector<StoreSpecialTodayFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreSpecialTodayFragment> {
    }
}
