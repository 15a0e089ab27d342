/*
 * Dagger subcomponent that member-injects a VipCouponFragment from VipCouponModule bindings,
 * created through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.VipCouponFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {VipCouponModule.class})
public interface VipCouponFragmentSubcomponent extends AndroidInjector<VipCouponFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VipCouponFragment> {
    }
}
