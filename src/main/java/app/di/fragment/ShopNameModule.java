package app.di.fragment;

import dagger.Module;

/**
 * @Description: 签约店名
 */
@Module
public class ShopNameModule {
}
