/*
 * Dagger subcomponent that member-injects a ShopNameFragment using the binding-free
 * ShopNameModule, built by dagger.android through its Builder.
 */
package app.di.fragment;

import com.telnemex.app.fragment.ShopNameFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 签约店名
 */
@Subcomponent(modules = {ShopNameModule.class})
public interface ShopNameFragmentSubcomponent extends AndroidInjector<ShopNameFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShopNameFragment> {
    }
}
