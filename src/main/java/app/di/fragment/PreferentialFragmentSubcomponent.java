/*
 * Dagger subcomponent that member-injects a PreferentialFragment using the binding-free
 * PreferentialModule, so dependencies come from the parent graph or constructors.
 */
package app.di.fragment;

import com.telnemex.app.fragment.PreferentialFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 优惠
 */
@Subcomponent(modules = {PreferentialModule.class})
public interface PreferentialFragmentSubcomponent extends AndroidInjector<PreferentialFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreferentialFragment> {
    }
}
