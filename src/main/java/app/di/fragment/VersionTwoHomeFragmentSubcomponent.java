/*
 * Dagger subcomponent that member-injects a VersionTwoHomeFragment from VersionTwoHomeModule
 * bindings; dagger.android creates it through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.VersionTwoHomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 首页
 */
@Subcomponent(modules = {VersionTwoHomeModule.class})
public interface VersionTwoHomeFragmentSubcomponent extends AndroidInjector<VersionTwoHomeFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VersionTwoHomeFragment> {
    }
}
