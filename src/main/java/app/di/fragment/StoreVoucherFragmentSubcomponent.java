/*
 * Dagger subcomponent that member-injects a StoreVoucherFragment from StoreVoucherModule bindings;
 * dagger.android creates it through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.StoreVoucherFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 券包门店卡券
 */
@Subcomponent(modules = {StoreVoucherModule.class})
public interface StoreVoucherFragmentSubcomponent extends AndroidInjector<StoreVoucherFragment> {

    // The builder seeds the fragment being injected.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreVoucherFragment> {
    }
}
