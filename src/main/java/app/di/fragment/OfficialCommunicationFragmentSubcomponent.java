/*
 * Dagger subcomponent that member-injects an OfficialCommunicationFragment using
 * OfficialCommunicationModule, which declares no bindings, so only constructor-injectable or
 * parent-graph types can be injected.
 */
package app.di.fragment;

import com.telnemex.app.fragment.OfficialCommunicationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * @Description: 官方通讯
 */
@Subcomponent(modules = {OfficialCommunicationModule.class})
public interface OfficialCommunicationFragmentSubcomponent extends AndroidInjector<OfficialCommunicationFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OfficialCommunicationFragment> {
    }
}
