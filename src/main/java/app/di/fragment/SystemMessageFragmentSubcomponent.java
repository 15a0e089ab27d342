/*
 * Dagger subcomponent that member-injects a SystemMessageFragment from SystemMessageModule
 * bindings, created through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.fragment.SystemMessageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {SystemMessageModule.class})
public interface SystemMessageFragmentSubcomponent extends AndroidInjector<SystemMessageFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SystemMessageFragment> {
    }
}
