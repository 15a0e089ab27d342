package app.di.fragment;

import dagger.Module;

/**
 * @Description: 优惠活动
 */
@Module
public class PreferentialActivitiesModule {
}
