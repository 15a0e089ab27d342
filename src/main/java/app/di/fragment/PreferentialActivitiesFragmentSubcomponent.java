/*
 * Dagger subcomponent that member-injects a PreferentialActivitiesFragment using
 * PreferentialActivitiesModule, which declares no bindings, so injected types must come from the
 * parent graph or constructors.
 */
package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.PreferentialActivitiesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 优惠活动
 */
@Subcomponent(modules = {PreferentialActivitiesModule.class})
public interface PreferentialActivitiesFragmentSubcomponent extends AndroidInjector<PreferentialActivitiesFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreferentialActivitiesFragment> {
    }
}
