/*
 * Dagger subcomponent that member-injects a NewStoreOpeningFragment from NewStoreOpeningModule
 * bindings; dagger.android creates it through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.NewStoreOpeningFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 新店开业配置
 */
@Subcomponent(modules = {NewStoreOpeningModule.class})
public interface NewStoreOpeningFragmentSubcomponent extends AndroidInjector<NewStoreOpeningFragment> {

    // The builder seeds the fragment being injected.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewStoreOpeningFragment> {
    }
}
