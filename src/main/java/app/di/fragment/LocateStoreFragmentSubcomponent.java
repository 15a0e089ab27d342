/*
 * Dagger subcomponent that member-injects a LocateStoreFragment from LocateStoreModule bindings;
 * dagger.android creates it through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.LocateStoreFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 定位门店
 */
@Subcomponent(modules = {LocateStoreModule.class})
public interface LocateStoreFragmentSubcomponent extends AndroidInjector<LocateStoreFragment> {

    // The builder seeds the fragment being injected.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocateStoreFragment> {
    }
}
