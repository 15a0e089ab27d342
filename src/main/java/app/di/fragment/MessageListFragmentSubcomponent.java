/*
 * Dagger subcomponent that member-injects a MessageListFragment from MessageListModule bindings;
 * dagger.android creates it through the nested Builder.
 */
package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.MessageListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 消息列表
 */
@Subcomponent(modules = {MessageListModule.class})
public interface MessageListFragmentSubcomponent extends AndroidInjector<MessageListFragment> {

    // The builder seeds the fragment being injected.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageListFragment> {
    }
}
