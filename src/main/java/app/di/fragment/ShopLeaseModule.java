package app.di.fragment;

import dagger.Module;

/**
 * @Description: 签约租赁
 */
@Module
public class ShopLeaseModule {
}
