/*
 * Dagger subcomponent that member-injects a NewStoreNearbyStoreFragment from
 * NewStoreNearbyStoreModule bindings; dagger.android creates it through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.NewStoreNearbyStoreFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {NewStoreNearbyStoreModule.class})
public interface NewStoreNearbyStoreFragmentSubcomponent extends AndroidInjector<NewStoreNearbyStoreFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewStoreNearbyStoreFragment> {
    }
}
