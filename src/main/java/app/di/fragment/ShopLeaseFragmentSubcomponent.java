/*
 * Dagger subcomponent that member-injects a ShopLeaseFragment using the binding-free
 * ShopLeaseModule, so dependencies come from the parent graph or constructors.
 */
package app.di.fragment;

import com.telnemex.app.fragment.ShopLeaseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 签约租赁
 */
@Subcomponent(modules = {ShopLeaseModule.class})
public interface ShopLeaseFragmentSubcomponent extends AndroidInjector<ShopLeaseFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShopLeaseFragment> {
    }
}
