package app.di.fragment;

import dagger.Module;

/**
 * @Description: 优惠Module
 */
@Module
public class PreferentialModule {
}
