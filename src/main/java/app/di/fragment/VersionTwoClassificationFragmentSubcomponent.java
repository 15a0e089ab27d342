/*
 * Dagger subcomponent that member-injects a VersionTowClassIficationFragment from
 * VersionTwoClassificationModule bindings; dagger.android creates it through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.VersionTowClassIficationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 分类列表
 */
@Subcomponent(modules = {VersionTwoClassificationModule.class})
public interface VersionTwoClassificationFragmentSubcomponent extends AndroidInjector<VersionTowClassIficationFragment> {

    // The builder seeds the fragment being injected.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VersionTowClassIficationFragment> {
    }
}
