/*
 * Dagger subcomponent that member-injects a ShopAddressFragment using ShopAddressModule, which
 * declares no bindings of its own.
 */
package app.di.fragment;

import com.telnemex.app.fragment.ShopAddressFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ShopAddressModule.class})
public interface ShopAddressFragmentSubcomponent extends AndroidInjector<ShopAddressFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShopAddressFragment> {
    }
}
