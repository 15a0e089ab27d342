/*
 * Dagger subcomponent that member-injects a MyFragment from MyModule bindings, created by
 * dagger.android through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.fragment.MyFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 我的页面
 */
@Subcomponent(modules = {MyModule.class})
public interface MyFragmentSubcomponent extends AndroidInjector<MyFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyFragment> {
    }
}
