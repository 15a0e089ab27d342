/*
 * Dagger subcomponent that injects members into a MessageFragmentBinding using whatever bindings
 * ContentModule supplies.
 */
package app.di.fragment;

import app.ui.fragment.MessageFragmentBinding;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ContentModule.class})
public interface ContentSubcomponent extends AndroidInjector<MessageFragmentBinding> {

    // dagger.android uses this builder to seed the target instance before building the
    // subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageFragmentBinding> {
    }
}
