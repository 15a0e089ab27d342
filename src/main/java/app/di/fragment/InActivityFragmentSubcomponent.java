/*
 * Dagger subcomponent that member-injects an InActivityFragment from InActivityModule bindings,
 * built by dagger.android through its Builder.
 */
package app.di.fragment;

import com.telnemex.app.fragment.InActivityFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {InActivityModule.class})
public interface InActivityFragmentSubcomponent extends AndroidInjector<InActivityFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InActivityFragment> {
    }
}
