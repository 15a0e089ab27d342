package app.di.fragment;

import dagger.Module;

/**
 * @Description: 官方通讯
 */
@Module
public class OfficialCommunicationModule {
}
