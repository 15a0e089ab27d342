/*
 * Dagger subcomponent that member-injects a MessageFragment from MessageModule bindings, built by
 * dagger.android through its Builder.
 */
package app.di.fragment;

import com.telnemex.app.fragment.MessageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {MessageModule.class})
public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageFragment> {
    }
}
